// Stands in for AndroidX tracing's section-name helper: a label is used as it is.
package app.codec;

public final class TraceLabels {
    public static String label(String name) {
        return name;
    }
}
