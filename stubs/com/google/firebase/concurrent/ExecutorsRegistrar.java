// Stands in for Firebase's ExecutorsRegistrar: its lazily made background, lite and blocking executors.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import j7.n_2;

public final class ExecutorsRegistrar {
    public static final n_2 a = new n_2(() -> Executors.newScheduledThreadPool(2));
    public static final n_2 b = new n_2(() -> Executors.newScheduledThreadPool(4));
    public static final n_2 c = new n_2(Executors::newSingleThreadScheduledExecutor);
}
