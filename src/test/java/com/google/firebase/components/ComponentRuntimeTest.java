/*
 * Checks ComponentRuntime through its public calls: lookup by each provided interface, one build
 * per component, which components initializeEagerComponents builds, dependency errors and event
 * delivery around start. The component helper makes made record build order. The runtime helper
 * passes an executor that runs tasks on the calling thread, so default deliveries happen inside
 * the call that triggers them.
 */
package com.google.firebase.components;

import static org.junit.Assert.*;

import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class ComponentRuntimeTest {
    private final List<Object> made = new ArrayList<>();

    private <T> Component<T> component(Class<T> iface, int instantiation, ComponentFactory<T> factory, Dependency... dependencies) {
        // Each test component provides one interface, and made receives it only after the wrapped
        // factory returns, so a factory that pulls in a dependency records that dependency first.
        return new Component<T>(Collections.singleton(iface), new HashSet<>(Arrays.asList(dependencies)), instantiation,
                container -> {
                    T instance = factory.create(container);
                    made.add(iface);
                    return instance;
                });
    }

    private static ComponentRuntime runtime(Component<?>... components) {
        return new ComponentRuntime(Runnable::run, Collections.emptyList(), components);
    }

    @Test
    public void componentsAreMadeOnceAndEagerOnesAtStart() {
        ComponentRegistrar registrar = () -> Collections.singletonList(Component.of("text", String.class, CharSequence.class));
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.singletonList(registrar));
        // Both interfaces given to Component.of return the one object, and an interface that
        // nobody provides gives a null provider rather than an exception.
        assertSame(runtime.get(String.class), runtime.getProvider(CharSequence.class).get());
        assertNull(runtime.getProvider(Integer.class));

        Component<Object> always = component(Object.class, Component.ALWAYS_EAGER, container -> {
            // Long is registered in that runtime but not declared by this factory, so its
            // restricted container refuses the lookup.
            assertThrows(IllegalArgumentException.class, () -> container.get(Long.class));
            return container.get(Integer.class);
        }, new Dependency(Integer.class, true));
        Component<Long> inDefaultApp = component(Long.class, Component.EAGER_IN_DEFAULT_APP, container -> 2L);
        Component<Integer> lazy = component(Integer.class, Component.LAZY, container -> 1);
        runtime(always, inDefaultApp, lazy).initializeEagerComponents(false);
        // With false only the ALWAYS_EAGER component is built, and it builds its lazy Integer
        // dependency first, so made reads Integer then Object and the Long component is skipped.
        assertEquals(Arrays.asList(Integer.class, Object.class), made);
        made.clear();
        runtime = runtime(always, inDefaultApp, lazy);
        runtime.initializeEagerComponents(true);
        // get returns the cached instance, so Object is not built a second time; with true, the
        // EAGER_IN_DEFAULT_APP Long follows the first two.
        assertEquals(1, runtime.get(Object.class));
        assertEquals(Arrays.asList(Integer.class, Object.class, Long.class), made);
    }

    @Test
    public void missingRequiredDependenciesAndCyclesThrow() {
        DependencyException missing = assertThrows(DependencyException.class, () -> runtime(component(Long.class, Component.LAZY, container -> 2L, new Dependency(Integer.class, true))));
        assertTrue(missing.getMessage().endsWith(Integer.class.toString()));
        // Once marked optional, the same missing Integer no longer stops the runtime.
        assertEquals(2L, (long) runtime(component(Long.class, Component.LAZY, container -> 2L, new Dependency(Integer.class, false))).get(Long.class));

        // The two form a cycle even though one edge is optional, and building the runtime throws.
        assertThrows(DependencyException.class, () -> runtime(component(Long.class, Component.LAZY, container -> 2L, new Dependency(Integer.class, true)),
                component(Integer.class, Component.LAZY, container -> 1, new Dependency(Long.class, false))));
    }

    @Test
    public void eventsWaitForStartThenReachEachSubscriberOnItsExecutor() {
        List<Runnable> queued = new ArrayList<>();
        ComponentRuntime runtime = runtime();
        Subscriber subscriber = runtime.get(Subscriber.class);
        subscriber.subscribe(String.class, event -> made.add("default " + event.getPayload()));
        subscriber.subscribe(String.class, queued::add, event -> made.add("own " + event.getPayload()));
        subscriber.subscribe(Integer.class, event -> made.add("int " + event.getPayload()));
        Publisher publisher = runtime.get(Publisher.class);

        publisher.publish(new Event<>(String.class, "early"));
        assertTrue(made.isEmpty());
        runtime.initializeEagerComponents(false);
        assertEquals(Collections.singletonList("default early"), made);
        // An event published before start is held; start delivers it at once to the
        // default-executor handler, while the other handler's task waits in queued until it is run
        // here.
        queued.remove(0).run();
        publisher.publish(new Event<>(Integer.class, 7));
        // The Integer event reaches only the Integer handler.
        assertEquals(Arrays.asList("default early", "own early", "int 7"), made);
        assertTrue(queued.isEmpty());
    }
}
