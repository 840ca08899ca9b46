/*
 * Describes one injectable unit: the interfaces it answers for, the interfaces it needs, when it
 * should be built, and the factory that builds it. The constructor copies both sets into
 * unmodifiable sets, so later changes to the caller's sets never reach the component. Component.of
 * wraps an existing object as a lazy component with no dependencies, whose factory ignores the
 * container and returns that same object on every call.
 */
package com.google.firebase.components;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component<T> {
    // When it is made: on first request, at each eager start, or at the default app's only.
    public static final int LAZY = 0, ALWAYS_EAGER = 1, EAGER_IN_DEFAULT_APP = 2;

    private final Set<Class<? super T>> providedInterfaces;
    private final Set<Dependency> dependencies;
    private final int instantiation;
    private final ComponentFactory<T> factory;

    public Component(Set<Class<? super T>> providedInterfaces, Set<Dependency> dependencies, int instantiation, ComponentFactory<T> factory) {
        this.providedInterfaces = Collections.unmodifiableSet(new HashSet<>(providedInterfaces));
        this.dependencies = Collections.unmodifiableSet(new HashSet<>(dependencies));
        this.instantiation = instantiation;
        this.factory = factory;
    }

    @SafeVarargs
    public static <T> Component<T> of(T instance, Class<T> iface, Class<? super T>... moreInterfaces) {
        // The extra interfaces seed the set and iface is added after them, so listing iface among
        // them again still leaves a single entry.
        Set<Class<? super T>> interfaces = new HashSet<>(Arrays.asList(moreInterfaces));
        interfaces.add(iface);
        return new Component<>(interfaces, Collections.emptySet(), LAZY, container -> instance);
    }

    public Set<Class<? super T>> getProvidedInterfaces() {
        return providedInterfaces;
    }

    public Set<Dependency> getDependencies() {
        return dependencies;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }

    public boolean isAlwaysEager() {
        return instantiation == ALWAYS_EAGER;
    }

    public boolean isEagerInDefaultApp() {
        return instantiation == EAGER_IN_DEFAULT_APP;
    }

    @Override
    public String toString() {
        return "Component<" + providedInterfaces + ">";
    }
}
