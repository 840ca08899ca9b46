/*
 * Hands an event to the bus, which passes it to the subscribers of its type.
 */
package com.google.firebase.events;

public interface Publisher {
    void publish(Event<?> event);
}
