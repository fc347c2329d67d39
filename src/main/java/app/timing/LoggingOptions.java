/*
 * A value type with no fields. Its toString prints a fixed set of logging settings, and its equals
 * and hashCode treat every LoggingOptions instance as the same value.
 */
package app.timing;

public final class LoggingOptions {

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MLKitLoggingOptions{");
        stringBuilder.append("libraryName=vision-common");
        stringBuilder.append(", ");
        stringBuilder.append("enableFirelog=true");
        stringBuilder.append(", ");
        stringBuilder.append("firelogEventType=1");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any other LoggingOptions is equal because there is no state to compare, which matches
        // the constant hashCode.
        if (!(object instanceof LoggingOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant keeps hash codes equal for all equal instances.
        return 1269983555;
    }

    public LoggingOptions() {
    }
}
