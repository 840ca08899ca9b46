package com.google.firebase.components;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Orders components so that each comes after the components that provide its dependencies. */
final class a_2$a {
    static List<a_2<?>> a(List<a_2<?>> components) {
        List<a_2<?>> sorted = new ArrayList<>();
        for (a_2<?> component : components) {
            visit(component, components, new HashSet<>(), sorted);
        }
        return sorted;
    }

    private static void visit(a_2<?> component, List<a_2<?>> all, Set<a_2<?>> path, List<a_2<?>> sorted) {
        if (sorted.contains(component)) {
            return;
        }
        if (!path.add(component)) {
            throw new h("Dependency cycle detected: " + path);
        }
        for (e_2 dependency : component.b()) {
            for (a_2<?> provider : all) {
                if (provider.a().contains(dependency.a())) {
                    visit(provider, all, path, sorted);
                }
            }
        }
        path.remove(component);
        sorted.add(component);
    }
}
