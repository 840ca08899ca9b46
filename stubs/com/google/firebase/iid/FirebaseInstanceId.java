// Stand-in for Firebase Instance ID: ComponentRuntime hands out its instance through a registrar;
// the token is made once, at random.
package com.google.firebase.iid;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.a_2;

import java.util.Collections;
import java.util.UUID;

public class FirebaseInstanceId {
    private static ComponentRuntime runtime;
    private String token;

    public static synchronized FirebaseInstanceId j() {
        if (runtime == null) {
            a_2<FirebaseInstanceId> component = a_2.a(new FirebaseInstanceId(), FirebaseInstanceId.class);
            runtime = new ComponentRuntime(Runnable::run, Collections.singletonList(() -> Collections.singletonList(component)));
            runtime.a(true);
        }
        return runtime.a(FirebaseInstanceId.class);
    }

    /** The device token. */
    public synchronized String a() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
