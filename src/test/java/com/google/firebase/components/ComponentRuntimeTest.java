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

    private <T> a_2<T> component(Class<T> iface, int instantiation, g<T> factory, e_2... dependencies) {
        return new a_2<T>(Collections.singleton(iface), new HashSet<>(Arrays.asList(dependencies)), instantiation,
                container -> {
                    T instance = factory.a(container);
                    made.add(iface);
                    return instance;
                });
    }

    private static ComponentRuntime runtime(a_2<?>... components) {
        return new ComponentRuntime(Runnable::run, Collections.emptyList(), components);
    }

    @Test
    public void componentsAreMadeOnceAndEagerOnesAtStart() {
        d_2 registrar = () -> Collections.singletonList(a_2.a("text", String.class, CharSequence.class));
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.singletonList(registrar));
        assertSame(runtime.a(String.class), runtime.b(CharSequence.class).get());
        assertNull(runtime.b(Integer.class));

        a_2<Object> always = component(Object.class, a_2.ALWAYS_EAGER, container -> {
            assertThrows(IllegalArgumentException.class, () -> container.a(Long.class));
            return container.a(Integer.class);
        }, new e_2(Integer.class, true));
        a_2<Long> inDefaultApp = component(Long.class, a_2.EAGER_IN_DEFAULT_APP, container -> 2L);
        a_2<Integer> lazy = component(Integer.class, a_2.LAZY, container -> 1);
        runtime(always, inDefaultApp, lazy).a(false);
        assertEquals(Arrays.asList(Integer.class, Object.class), made);
        made.clear();
        runtime = runtime(always, inDefaultApp, lazy);
        runtime.a(true);
        assertEquals(1, runtime.a(Object.class));
        assertEquals(Arrays.asList(Integer.class, Object.class, Long.class), made);
    }

    @Test
    public void missingRequiredDependenciesAndCyclesThrow() {
        h missing = assertThrows(h.class, () -> runtime(component(Long.class, a_2.LAZY, container -> 2L, new e_2(Integer.class, true))));
        assertTrue(missing.getMessage().endsWith(Integer.class.toString()));
        assertEquals(2L, (long) runtime(component(Long.class, a_2.LAZY, container -> 2L, new e_2(Integer.class, false))).a(Long.class));

        assertThrows(h.class, () -> runtime(component(Long.class, a_2.LAZY, container -> 2L, new e_2(Integer.class, true)),
                component(Integer.class, a_2.LAZY, container -> 1, new e_2(Long.class, false))));
    }

    @Test
    public void eventsWaitForStartThenReachEachSubscriberOnItsExecutor() {
        List<Runnable> queued = new ArrayList<>();
        ComponentRuntime runtime = runtime();
        Subscriber subscriber = runtime.a(Subscriber.class);
        subscriber.subscribe(String.class, event -> made.add("default " + event.getPayload()));
        subscriber.subscribe(String.class, queued::add, event -> made.add("own " + event.getPayload()));
        subscriber.subscribe(Integer.class, event -> made.add("int " + event.getPayload()));
        Publisher publisher = runtime.a(Publisher.class);

        publisher.publish(new Event<>(String.class, "early"));
        assertTrue(made.isEmpty());
        runtime.a(false);
        assertEquals(Collections.singletonList("default early"), made);
        queued.remove(0).run();
        publisher.publish(new Event<>(Integer.class, 7));
        assertEquals(Arrays.asList("default early", "own early", "int 7"), made);
        assertTrue(queued.isEmpty());
    }
}
