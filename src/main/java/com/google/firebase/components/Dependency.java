/*
 * Names one interface a component needs; a required one with no provider stops the runtime, and an
 * optional one does not.
 */
package com.google.firebase.components;

public final class Dependency {
    private final Class<?> iface;
    private final boolean required;

    public Dependency(Class<?> iface, boolean required) {
        this.iface = iface;
        this.required = required;
    }

    public Class<?> getInterface() {
        return iface;
    }

    public boolean isRequired() {
        return required;
    }
}
