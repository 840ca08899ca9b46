// Stand-in for Firebase Cloud Messaging: an incoming message with its data payload.
package com.google.firebase.messaging;

import java.util.Map;

public class d_2 {
    private final Map<String, String> data;

    public d_2(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> b() {
        return data;
    }
}
