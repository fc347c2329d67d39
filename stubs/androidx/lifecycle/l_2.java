// Stands in for AndroidX lifecycle's Lifecycle.Event under R8's name (the events that the process owner's pause runnable sends).
package androidx.lifecycle;

public enum l_2 {
    ON_PAUSE,
    ON_STOP
}
