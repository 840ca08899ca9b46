package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/** Makes the instance once, on the first request, from the component's factory. */
final class q<T> implements Provider<T> {
    private final g<T> factory;
    private final i container;
    private T instance;

    q(g<T> factory, i container) {
        this.factory = factory;
        this.container = container;
    }

    @Override
    public synchronized T get() {
        if (this.instance == null) {
            this.instance = this.factory.a(this.container);
        }
        return this.instance;
    }
}
