package com.google.firebase.components;

import java.util.Set;

/**
 * Stands in for Firebase's ComponentContainer (not served): the lookup a component factory reads
 * its dependencies from. Nothing registers components here, so no container is ever handed out.
 */
public interface ComponentContainer {
    <T> T get(Class<T> anInterface);

    <T> T get(Qualified<T> anInterface);

    <T> Set<T> setOf(Class<T> anInterface);
}
