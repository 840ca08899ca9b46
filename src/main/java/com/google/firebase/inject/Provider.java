/*
 * Supplies an instance on demand; each implementation decides whether it caches.
 */
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
