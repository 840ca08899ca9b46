package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.HashSet;
import java.util.Set;

/** The container handed to a component's factory: it answers only for declared dependencies. */
final class s extends i {
    private final Set<Class<?>> allowedInterfaces = new HashSet<>();
    private final i delegate;

    s(a_2<?> component, i delegate) {
        for (e_2 dependency : component.b()) {
            this.allowedInterfaces.add(dependency.a());
        }
        this.delegate = delegate;
    }

    @Override
    public <T> Provider<T> b(Class<T> cls) {
        if (!this.allowedInterfaces.contains(cls)) {
            throw new IllegalArgumentException(String.format("Attempting to request an undeclared dependency %s.", cls));
        }
        return this.delegate.b(cls);
    }
}
