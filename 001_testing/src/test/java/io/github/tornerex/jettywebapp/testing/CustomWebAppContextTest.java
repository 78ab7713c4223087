/*
 * Checks that CustomWebAppContext takes its WEB-INF from the URI given to its constructor, and
 * falls back to the WEB-INF inside its resource base when that URI is null.
 */
package io.github.tornerex.jettywebapp.testing;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CustomWebAppContextTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void webInfComesFromTheGivenUriOrTheWebapp() throws Exception {
        File webapp = tmp.newFolder("webapp");
        File ownWebInf = new File(webapp, "WEB-INF");
        ownWebInf.mkdir();
        File otherWebInf = tmp.newFolder("other");

        // The server and the other collaborators are left null, since only the WEB-INF lookup is
        // exercised and no server is built.
        CustomWebAppContext custom = new CustomWebAppContext(otherWebInf.toURI(), null, "/", null, null, null, null, WebAppContext.SESSIONS);
        custom.setResourceBase(webapp.toURI().toString());
        // Canonical files are compared so that differences in how the two paths are written, such
        // as relative parts or links, do not fail the match.
        assertEquals(otherWebInf.getCanonicalFile(), custom.getWebInf().getFile().getCanonicalFile());

        CustomWebAppContext own = new CustomWebAppContext(null, null, "/", null, null, null, null, WebAppContext.SESSIONS);
        own.setResourceBase(webapp.toURI().toString());
        assertEquals(ownWebInf.getCanonicalFile(), own.getWebInf().getFile().getCanonicalFile());
    }
}
