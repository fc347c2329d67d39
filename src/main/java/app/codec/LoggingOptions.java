/*
 * Pairs a library name with an event type number and gives them value semantics, with equality,
 * hashing and a text form all built from both.
 */
package app.codec;

import app.text.Strings;

public final class LoggingOptions {
    public final String libraryName;
    public final int firelogEventType;

    public LoggingOptions(String libraryName, int firelogEventType) {
        this.libraryName = libraryName;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoggingOptions) {
            LoggingOptions loggingOptions = (LoggingOptions) obj;
            // A null libraryName makes this throw NullPointerException.
            if (this.libraryName.equals(loggingOptions.libraryName)
                    && this.firelogEventType == loggingOptions.firelogEventType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash, the constant 1231 and the event type, multiplying by 1000003 after
        // each step. 1231 is the hash of Boolean true, which matches the fixed enableFirelog=true
        // in the text form.
        return this.firelogEventType ^ ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ 1231) * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MLKitLoggingOptions{libraryName=").append(this.libraryName)
                .append(", enableFirelog=true, firelogEventType=");
        return Strings.appendAndBuild(this.firelogEventType, "}", builder);
    }
}
