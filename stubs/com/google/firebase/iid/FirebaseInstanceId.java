// Stand-in for Firebase Instance ID, which needs Google Play services and Google's server.
// ComponentRuntime makes its instance through a registrar; the token is made once, at random.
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
            a_2<FirebaseInstanceId> component = new a_2<>(Collections.singleton(FirebaseInstanceId.class),
                    Collections.emptySet(), a_2.LAZY, container -> new FirebaseInstanceId());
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
