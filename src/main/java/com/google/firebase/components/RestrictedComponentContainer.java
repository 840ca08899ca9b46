/*
 * Wraps the full container and forwards a lookup only for interfaces listed among the component's
 * dependencies, required or optional; any other interface throws IllegalArgumentException. The
 * allowed set is fixed at construction.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.HashSet;
import java.util.Set;

/** The container handed to a component's factory: it answers only for declared dependencies. */
final class RestrictedComponentContainer extends ComponentContainer {
    private final Set<Class<?>> allowedInterfaces = new HashSet<>();
    private final ComponentContainer delegate;

    RestrictedComponentContainer(Component<?> component, ComponentContainer delegate) {
        for (Dependency dependency : component.getDependencies()) {
            this.allowedInterfaces.add(dependency.getInterface());
        }
        this.delegate = delegate;
    }

    @Override
    public <T> Provider<T> getProvider(Class<T> cls) {
        // Matching is by exact Class, so a supertype of a declared interface is refused; in the
        // test, a factory that declares Integer gets an exception when it asks for Long.
        if (!this.allowedInterfaces.contains(cls)) {
            throw new IllegalArgumentException(String.format("Attempting to request an undeclared dependency %s.", cls));
        }
        return this.delegate.getProvider(cls);
    }
}
