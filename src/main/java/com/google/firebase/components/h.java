package com.google.firebase.components;

/** Thrown when a component's dependencies cannot be satisfied. */
public class h extends RuntimeException {
    public h(String message) {
        super(message);
    }
}
