// Stands in for AndroidX tracing's level check (read for its class load only).
package app.trace;

public final class TraceSupport {
    public static int level;
}
