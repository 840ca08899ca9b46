package com.google.firebase.components;

/** A component's dependency on an interface, required or optional. */
public final class e_2 {
    private final Class<?> iface;
    private final boolean required;

    public e_2(Class<?> iface, boolean required) {
        this.iface = iface;
        this.required = required;
    }

    public Class<?> a() {
        return iface;
    }

    public boolean b() {
        return required;
    }
}
