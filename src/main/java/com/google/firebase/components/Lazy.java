/*
 * get is synchronized, so two threads asking at once still trigger only one factory call, and
 * later calls return the cached object.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/** Makes the instance once, on the first request. */
final class Lazy<T> implements Provider<T> {
    private final ComponentFactory<T> factory;
    private final ComponentContainer container;
    private T instance;

    Lazy(ComponentFactory<T> factory, ComponentContainer container) {
        this.factory = factory;
        this.container = container;
    }

    @Override
    public synchronized T get() {
        // Null marks an instance as not yet built, so a factory that returns null is called again
        // on the next get.
        if (this.instance == null) {
            this.instance = this.factory.create(this.container);
        }
        return this.instance;
    }
}
