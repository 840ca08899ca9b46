package com.google.firebase.components;

import java.util.List;

/** Lists the components that a library adds to the registry. */
public interface d_2 {
    List<a_2<?>> getComponents();
}
