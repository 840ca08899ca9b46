/*
 * Builds a dependency container from registrar-supplied components. The constructor gathers them,
 * sorts them with ComponentSorter, maps each provided interface to a shared Lazy holder and then
 * checks required dependencies. An EventBus is itself registered as a component, so other
 * components can ask for it as EventBus, Subscriber or Publisher. Callers look up providers by
 * interface through getProvider. initializeEagerComponents is meant to run after construction, so
 * events published while eager components start are held and then delivered.
 */
package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ComponentRuntime extends ComponentContainer
{
    private final Map<Class<?>, Lazy<?>> componentsByInterface = new HashMap();
    private final EventBus eventBus;
    private final List<Component<?>> sortedComponents;

    public ComponentRuntime(Executor executor, Iterable<ComponentRegistrar> registrars, Component<?>... extraComponents) {
        this.eventBus = new EventBus(executor);
        ArrayList components = new ArrayList();
        // Added first, so the bus comes before every registrar component in the list handed to the
        // sorter.
        components.add(Component.of(this.eventBus, EventBus.class, Subscriber.class, Publisher.class));
        Iterator<ComponentRegistrar> it = registrars.iterator();
        while (it.hasNext()) {
            components.addAll(it.next().getComponents());
        }
        Collections.addAll(components, extraComponents);
        this.sortedComponents = Collections.unmodifiableList(ComponentSorter.sorted(components));
        Iterator<Component<?>> componentIt = this.sortedComponents.iterator();
        while (componentIt.hasNext()) {
            this.registerComponent(componentIt.next());
        }
        // Runs only after every component is registered, so a dependency on a component placed
        // later in the sorted list still counts as satisfied.
        this.validateDependencies();
    }

    private void validateDependencies() {
        Iterator<Component<?>> it = this.sortedComponents.iterator();
        while (it.hasNext()) {
            Component<?> component = it.next();
            Iterator<Dependency> dependencyIt = component.getDependencies().iterator();
            while (dependencyIt.hasNext()) {
                Dependency dependency = dependencyIt.next();
                // Only required dependencies fail here; others may have no provider.
                if (dependency.isRequired() && !this.componentsByInterface.containsKey(dependency.getInterface())) {
                    throw new DependencyException(String.format("Unsatisfied dependency for component %s: %s", component, dependency.getInterface()));
                }
            }
        }
    }

    private <T> void registerComponent(Component<T> component) {
        // Each component gets a RestrictedComponentContainer wrapping this runtime, which the Lazy
        // hands to the component's factory.
        Lazy lazy = new Lazy(component.getFactory(), new RestrictedComponentContainer(component, this));
        Iterator<Class<? super T>> it = component.getProvidedInterfaces().iterator();
        while (it.hasNext()) {
            // All interfaces of one component map to the same Lazy object; a later component with the
            // same interface overwrites the entry.
            this.componentsByInterface.put(it.next(), lazy);
        }
    }

    // instantiates the eager components, then delivers the events queued so far
    public final void initializeEagerComponents(boolean isDefaultApp) {
        for (Component<?> component : this.sortedComponents) {
            if (component.isAlwaysEager() || (component.isEagerInDefaultApp() && isDefaultApp)) {
                // Requests only the first provided interface; every interface of a component was
                // mapped to one Lazy, so one lookup is enough.
                this.get(component.getProvidedInterfaces().iterator().next());
            }
        }
        this.eventBus.dispatchPendingEvents();
    }

    @Override
    public final <T> Provider<T> getProvider(Class<T> cls) {
        Preconditions.checkNotNull(cls, "Null interface requested.");
        // HashMap.get yields null for an interface that no component provides, so callers must
        // handle a null provider.
        return (Provider<T>) this.componentsByInterface.get(cls);
    }
}
