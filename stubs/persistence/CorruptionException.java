// Stands in for androidx.datastore's CorruptionException: stored data that can't be read.
package persistence;

import java.io.IOException;

public final class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
