package com.google.firebase.components;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** A component: the interfaces it provides, its dependencies, when it is made, and its factory. */
public final class a_2<T> {
    // When ComponentRuntime makes it: on first request, at a(boolean), or at a(true) only.
    public static final int LAZY = 0, ALWAYS_EAGER = 1, EAGER_IN_DEFAULT_APP = 2;

    private final Set<Class<? super T>> providedInterfaces;
    private final Set<e_2> dependencies;
    private final int instantiation;
    private final g<T> factory;

    public a_2(Set<Class<? super T>> providedInterfaces, Set<e_2> dependencies, int instantiation, g<T> factory) {
        this.providedInterfaces = Collections.unmodifiableSet(new HashSet<>(providedInterfaces));
        this.dependencies = Collections.unmodifiableSet(new HashSet<>(dependencies));
        this.instantiation = instantiation;
        this.factory = factory;
    }

    @SafeVarargs
    public static <T> a_2<T> a(T instance, Class<T> iface, Class<? super T>... moreInterfaces) {
        Set<Class<? super T>> interfaces = new HashSet<>(Arrays.asList(moreInterfaces));
        interfaces.add(iface);
        return new a_2<>(interfaces, Collections.emptySet(), LAZY, container -> instance);
    }

    public Set<Class<? super T>> a() {
        return providedInterfaces;
    }

    public Set<e_2> b() {
        return dependencies;
    }

    public g<T> c() {
        return factory;
    }

    public boolean e() {
        return instantiation == ALWAYS_EAGER;
    }

    public boolean f() {
        return instantiation == EAGER_IN_DEFAULT_APP;
    }

    @Override
    public String toString() {
        return "Component<" + providedInterfaces + ">";
    }
}
