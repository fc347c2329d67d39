// Stand-in for an atomic state holder's initial marker (kotlinx-atomicfu style).
package app.plugin;

public final class Defaults {
    public static final Object INITIAL = new Object();
}
