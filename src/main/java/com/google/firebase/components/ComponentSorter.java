/*
 * Works as a depth-first sort: a component first visits every component that provides one of its
 * dependencies and only then appends itself, so providers land earlier in the result. The path set
 * holds the chain being visited, and reaching a component already on it means a cycle. Each
 * top-level call starts with a fresh path.
 */
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Orders components so that each comes after the components that provide its dependencies. */
final class ComponentSorter {
    static List<Component<?>> sorted(List<Component<?>> components) {
        List<Component<?>> sorted = new ArrayList<>();
        for (Component<?> component : components) {
            visit(component, components, new HashSet<>(), sorted);
        }
        return sorted;
    }

    private static void visit(Component<?> component, List<Component<?>> all, Set<Component<?>> path, List<Component<?>> sorted) {
        // A component that is already placed is skipped, so it appears once even when several
        // components depend on it.
        if (sorted.contains(component)) {
            return;
        }
        if (!path.add(component)) {
            throw new DependencyException("Dependency cycle detected: " + path);
        }
        // Optional dependencies are followed too, so a cycle through an optional edge also throws,
        // and interfaces that nobody provides are passed over.
        for (Dependency dependency : component.getDependencies()) {
            for (Component<?> provider : all) {
                if (provider.getProvidedInterfaces().contains(dependency.getInterface())) {
                    visit(provider, all, path, sorted);
                }
            }
        }
        path.remove(component);
        sorted.add(component);
    }
}
