package app.codec;

/** One-time set-up before a logger starts; nothing is needed beyond class loading. */
public final class Bootstrap {
    public static void initialize() {
    }
}
