package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Holds published events in a queue until dispatchPendingEvents(); after that it hands each event
 * straight to the subscribers.
 */
class EventBus implements c.a.b.e.c_2, c.a.b.e.d_2 {
    private final Executor executor;
    // events published before dispatchPendingEvents() are held here
    private Queue<c.a.b.e.a_2<?>> pendingEvents;
    private final Map<Class<?>, ConcurrentHashMap<c.a.b.e.b_2<Object>, Executor>> subscribers;

    EventBus(Executor executor) {
        this.subscribers = new HashMap();
        this.pendingEvents = new ArrayDeque();
        this.executor = executor;
    }

    private synchronized Set<Map.Entry<c.a.b.e.b_2<Object>, Executor>> getSubscribers(c.a.b.e.a_2<?> event) {
        Map<c.a.b.e.b_2<Object>, Executor> handlers = this.subscribers.get(event.a());
        if (handlers == null) {
            return Collections.emptySet();
        }
        // The entry set of a ConcurrentHashMap can be iterated outside the lock while new handlers
        // subscribe.
        return handlers.entrySet();
    }

    final void dispatchPendingEvents() {
        Queue<c.a.b.e.a_2<?>> queue;
        synchronized (this) {
            if (this.pendingEvents != null) {
                queue = this.pendingEvents;
                // Setting the queue to null switches to direct delivery for good, so a second call
                // does nothing.
                this.pendingEvents = null;
            } else {
                queue = null;
            }
        }
        if (queue != null) {
            for (c.a.b.e.a_2<?> event : queue) {
                // Delivery runs outside the lock; pendingEvents is already null, so a(event) no
                // longer queues.
                this.a(event);
            }
        }
    }

    public void a(final c.a.b.e.a_2<?> event) {
        Preconditions.checkNotNull(event);
        synchronized (this) {
            if (this.pendingEvents != null) {
                this.pendingEvents.add(event);
                return;
            }
        }
        for (Map.Entry<c.a.b.e.b_2<Object>, Executor> entry : this.getSubscribers(event)) {
            // Each handler runs on the executor it subscribed with.
            entry.getValue().execute(() -> ((c.a.b.e.b_2) entry.getKey()).a(event));
        }
    }

    @Override
    public <T> void a(Class<T> cls, c.a.b.e.b_2<? super T> eventHandler) {
        this.a(cls, this.executor, eventHandler);
    }

    public synchronized <T> void a(Class<T> cls, Executor executor, c.a.b.e.b_2<? super T> eventHandler) {
        Preconditions.checkNotNull(cls);
        Preconditions.checkNotNull(eventHandler);
        Preconditions.checkNotNull(executor);
        if (!this.subscribers.containsKey(cls)) {
            this.subscribers.put(cls, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.subscribers.get(cls)).put(eventHandler, executor);
    }
}
