package com.google.firebase.components;

/** A container that hands out the providers and instances of registered interfaces. */
public abstract class i {
    public abstract <T> c.a.b.f.a_2<T> b(Class<T> cls);

    /** The instance registered under the interface, or null when nobody provides it. */
    public <T> T a(Class<T> cls) {
        c.a.b.f.a_2<T> provider = this.b(cls);
        return provider == null ? null : provider.get();
    }
}
