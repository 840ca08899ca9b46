// Stand-in for Firebase Instance ID: ComponentRuntime hands out its instance through a registrar;
// the token is made once, at random.
package com.google.firebase.iid;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.Collections;
import java.util.UUID;

public class FirebaseInstanceId {
    private static ComponentRuntime runtime;
    private String token;

    public static synchronized FirebaseInstanceId getInstance() {
        if (runtime == null) {
            Component<FirebaseInstanceId> component = Component.of(new FirebaseInstanceId(), FirebaseInstanceId.class);
            runtime = new ComponentRuntime(Runnable::run, Collections.singletonList(() -> Collections.singletonList(component)));
            runtime.initializeEagerComponents(true);
        }
        return runtime.get(FirebaseInstanceId.class);
    }

    public synchronized String getToken() {
        if (token == null) {
            // Made at once; the real getToken fetches it remotely and returns null until it is
            // ready.
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
