/*
 * Publishes events to handlers subscribed by exact event type, running each handler on its own
 * Executor. Until dispatchPendingEvents is first called, publish only queues events. That call
 * swaps the queue for null under the lock and replays it, after which publish delivers at once.
 * Subscriptions live in a HashMap guarded by this object's lock, each holding a ConcurrentHashMap
 * from handler to executor.
 */
package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class EventBus implements Publisher, Subscriber {
    private final Executor executor;
    // events published before dispatchPendingEvents() are held here
    private Queue<Event<?>> pendingEvents;
    /**
     * Keyed by the class returned from Event.getType(); lookups match that exact class, not its
     * supertypes.
     */
    private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> subscribers;

    EventBus(Executor executor) {
        this.subscribers = new HashMap();
        this.pendingEvents = new ArrayDeque();
        this.executor = executor;
    }

    private synchronized Set<Map.Entry<EventHandler<Object>, Executor>> getSubscribers(Event<?> event) {
        Map<EventHandler<Object>, Executor> handlers = this.subscribers.get(event.getType());
        if (handlers == null) {
            return Collections.emptySet();
        }
        // Returns the live entry set of a ConcurrentHashMap; iterating it after the lock is
        // released gives a weakly consistent view, so a concurrent subscribe does not throw.
        return handlers.entrySet();
    }

    final void dispatchPendingEvents() {
        Queue<Event<?>> queue;
        synchronized (this) {
            if (this.pendingEvents != null) {
                queue = this.pendingEvents;
                this.pendingEvents = null;
            } else {
                queue = null;
            }
        }
        // Example: events A then B published before dispatch sit in the ArrayDeque in that order
        // and are handed to publish in that order; a second dispatch call finds null and does
        // nothing.
        if (queue != null) {
            for (Event<?> event : queue) {
                // Delivery runs outside the lock; pendingEvents is already null, so publish(event) no
                // longer queues.
                this.publish(event);
            }
        }
    }

    public void publish(final Event<?> event) {
        Preconditions.checkNotNull(event);
        synchronized (this) {
            if (this.pendingEvents != null) {
                this.pendingEvents.add(event);
                return;
            }
        }
        for (Map.Entry<EventHandler<Object>, Executor> entry : this.getSubscribers(event)) {
            // Each handler is scheduled on the executor it subscribed with, and this thread does
            // not wait for it to run.
            entry.getValue().execute(() -> ((EventHandler) entry.getKey()).handle(event));
        }
    }

    @Override
    public <T> void subscribe(Class<T> cls, EventHandler<? super T> eventHandler) {
        this.subscribe(cls, this.executor, eventHandler);
    }

    public synchronized <T> void subscribe(Class<T> cls, Executor executor, EventHandler<? super T> eventHandler) {
        Preconditions.checkNotNull(cls);
        Preconditions.checkNotNull(eventHandler);
        Preconditions.checkNotNull(executor);
        // Subscribing the same handler again for a type replaces its executor rather than adding a
        // second entry.
        if (!this.subscribers.containsKey(cls)) {
            this.subscribers.put(cls, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.subscribers.get(cls)).put(eventHandler, executor);
    }
}
