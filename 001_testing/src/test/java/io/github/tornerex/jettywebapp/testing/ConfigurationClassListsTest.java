/*
 * Checks by example where ConfigurationClassLists.addBeforeAll places a new entry.
 */
package io.github.tornerex.jettywebapp.testing;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ConfigurationClassListsTest {

    @Test
    public void addsBeforeFirstFollowerOrAppends() {
        List<String> list = new ArrayList<>(Arrays.asList("A", "B", "C"));
        // B sits at index 1 and C at 2, so X goes in at index 1, before both, whatever order the
        // followers are given in; absent Z then makes Y go last.
        ConfigurationClassLists.addBeforeAll(list, "X", Arrays.asList("C", "B"));
        assertEquals(Arrays.asList("A", "X", "B", "C"), list);

        ConfigurationClassLists.addBeforeAll(list, "Y", Arrays.asList("Z"));
        assertEquals(Arrays.asList("A", "X", "B", "C", "Y"), list);
    }
}
