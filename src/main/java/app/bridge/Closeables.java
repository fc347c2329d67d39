/*
 * Closes a possibly null Closeable. With no pending cause, any close error propagates; otherwise
 * any Throwable from close is attached to cause through ExceptionUtils.addSuppressed and not
 * rethrown.
 */
package app.bridge;

import androidx.annotation.Nullable;
import java.io.Closeable;
import java.io.IOException;

public abstract class Closeables {
    public static final void closeWithSuppressed(@Nullable Closeable closeable, @Nullable Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }

        if (cause == null) {
            closeable.close();
        } else {
            try {
                closeable.close();
            } catch (Throwable closeError) {
                ExceptionUtils.addSuppressed(cause, closeError);
            }
        }
    }
}
