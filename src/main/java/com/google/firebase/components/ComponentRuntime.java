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

/**
 * Builds one registry from the event bus, every registrar's components and the extra components,
 * then checks that each required dependency has a provider.
 */
public final class ComponentRuntime extends i
{
    private final Map<Class<?>, q<?>> componentsByInterface = new HashMap();
    private final EventBus eventBus;
    private final List<a_2<?>> sortedComponents;

    public ComponentRuntime(Executor executor, Iterable<d_2> registrars, a_2<?>... componentArr) {
        this.eventBus = new EventBus(executor);
        ArrayList arrayList = new ArrayList();
        // The bus is registered first, under the two interfaces EventBus implements, so other
        // components can depend on it.
        arrayList.add(a_2.a(this.eventBus, EventBus.class, new Class[]{Subscriber.class, Publisher.class}));
        Iterator<d_2> it = registrars.iterator();
        while (it.hasNext()) {
            arrayList.addAll(it.next().getComponents());
        }
        Collections.addAll(arrayList, componentArr);
        this.sortedComponents = Collections.unmodifiableList(a_2$a.a(arrayList));
        Iterator<a_2<?>> componentIt = this.sortedComponents.iterator();
        while (componentIt.hasNext()) {
            // Every component is registered before validation runs, so a dependency on a component
            // listed later still resolves.
            this.registerComponent(componentIt.next());
        }
        this.validateDependencies();
    }

    private void validateDependencies() {
        Iterator<a_2<?>> it = this.sortedComponents.iterator();
        while (it.hasNext()) {
            a_2<?> component = it.next();
            Iterator<e_2> dependencyIt = component.b().iterator();
            while (dependencyIt.hasNext()) {
                e_2 dependency = dependencyIt.next();
                // Only dependencies whose b() is true fail here; others may have no provider.
                if (dependency.b() && !this.componentsByInterface.containsKey(dependency.a())) {
                    throw new h(String.format("Unsatisfied dependency for component %s: %s", new Object[]{component, dependency.a()}));
                }
            }
        }
    }

    private <T> void registerComponent(a_2<T> component) {
        q lazy = new q(component.c(), new s(component, this));
        Iterator<Class<? super T>> it = component.a().iterator();
        while (it.hasNext()) {
            // All interfaces of one component map to the same q object; a later component with the
            // same interface overwrites the entry.
            this.componentsByInterface.put(it.next(), lazy);
        }
    }

    // instantiates the eager components, then delivers the events queued so far
    public final void a(boolean z) {
        for (a_2<?> component : this.sortedComponents) {
            if (component.e() || (component.f() && z)) {
                this.a((Class) component.a().iterator().next());
            }
        }
        // Events queued during startup are delivered only after the eager components above exist.
        this.eventBus.dispatchPendingEvents();
    }

    @Override
    public final <T> Provider<T> b(Class<T> cls) {
        Preconditions.checkNotNull(cls, "Null interface requested.");
        // Returns null for an interface nobody registered.
        return (Provider<T>) this.componentsByInterface.get(cls);
    }
}
