package io.github.tornerex.jettywebapp.testing;

import java.util.Collection;
import java.util.List;

/**
 * Utility class for managing lists of configuration classes.
 */
class ConfigurationClassLists {

    private ConfigurationClassLists() {}

    /**
     * Given a list to modify, adds a class to the list, inserting it immediately
     * before the first element that is one of the given followers, or at the end
     * of the list if none of the followers is present.
     * @param listToModify the classes
     * @param classToAdd the class to add
     * @param followers classes that must come after the added class
     * @param <T> the type
     */
    static <T> void addBeforeAll(List<T> listToModify, T classToAdd, Collection<T> followers) {
        // Declared outside the loop so its final value survives: with no follower present, i
        // equals size() and the add appends.
        int i;
        for (i = 0; i < listToModify.size(); i++) {
            T element = listToModify.get(i);
            if (followers.contains(element)) {
                break;
            }
        }
        // Example: [A, B, C] with followers {C, B} gives [A, X, B, C].
        listToModify.add(i, classToAdd);
    }

}
