package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/** A container that hands out the providers and instances of registered interfaces. */
public abstract class i {
    public abstract <T> Provider<T> b(Class<T> cls);

    /** The instance registered under the interface, or null when nobody provides it. */
    public <T> T a(Class<T> cls) {
        Provider<T> provider = this.b(cls);
        return provider == null ? null : provider.get();
    }
}
