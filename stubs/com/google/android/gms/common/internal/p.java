// Stand-in for Google Play services' null check, which no registry serves under this name.
package com.google.android.gms.common.internal;

import java.util.Objects;

public final class p {
    public static <T> T a(T reference) {
        return Objects.requireNonNull(reference);
    }

    public static <T> T a(T reference, Object errorMessage) {
        return Objects.requireNonNull(reference, String.valueOf(errorMessage));
    }
}
