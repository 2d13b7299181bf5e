package com.google.firebase.components;

/**
 * Stands in for Firebase's ComponentFactory (not served): builds one component from a container.
 */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
