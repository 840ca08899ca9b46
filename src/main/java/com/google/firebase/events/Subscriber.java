/*
 * Registers handlers by event type; the second form runs the handler through the executor given to
 * it.
 */
package com.google.firebase.events;

import java.util.concurrent.Executor;

public interface Subscriber {
    /** The handler runs on the bus's default executor. */
    <T> void subscribe(Class<T> cls, EventHandler<? super T> eventHandler);

    <T> void subscribe(Class<T> cls, Executor executor, EventHandler<? super T> eventHandler);
}
