package com.google.firebase.components;

/** Makes a component's instance from the container of its dependencies. */
public interface g<T> {
    T a(i container);
}
