/*
 * Subclasses decide which provider answers each interface; get only unwraps the provider, so each
 * call asks that provider again.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public abstract class ComponentContainer {
    public abstract <T> Provider<T> getProvider(Class<T> cls);

    /** The instance registered under the interface, or null when nobody provides it. */
    public <T> T get(Class<T> cls) {
        Provider<T> provider = this.getProvider(cls);
        return provider == null ? null : provider.get();
    }
}
