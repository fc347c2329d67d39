/*
 * RuntimeException that carries a growing text buffer of context lines, printed after the stack
 * trace. withContext wraps any other exception once and then keeps appending to that same object.
 */
package range;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ContextualException extends RuntimeException {
    public final StringBuffer context;

    public ContextualException(Exception baseException, String message, Object... args) {
        // The message is the formatted message if one is given, otherwise the cause's message,
        // otherwise null.
        super(message != null ? String.format(message, args) : baseException != null ? baseException.getMessage() : null, baseException);
        // Wrapping another ContextualException copies its context text, so its earlier lines are
        // kept.
        if (baseException instanceof ContextualException) {
            ContextualException contextualException = (ContextualException) baseException;
            String previousContext = contextualException.context.toString();
            this.context = new StringBuffer(previousContext.length() + 200);
            this.context.append(previousContext);
            return;
        }
        this.context = new StringBuffer(200);
    }

    public static ContextualException withContext(Exception exception, String message, Object... args) {
        ContextualException contextual;
        if (exception instanceof ContextualException) {
            contextual = (ContextualException) exception;
        } else {
            contextual = new ContextualException(exception, null, new Object[0]);
        }
        // The message always goes through String.format, so a literal % must be written as %%.
        // Example: withContext(e, "id=%d", 5) appends "id=5" and then a newline.
        String format = String.format(message, args);
        StringBuffer stringBuffer = contextual.context;
        stringBuffer.append(format);
        if (!format.endsWith("\n")) {
            stringBuffer.append('\n');
        }
        return contextual;
    }

    @Override
    public final void printStackTrace(PrintStream printStream) {
        super.printStackTrace(printStream);
        printStream.println(this.context);
    }

    @Override
    public final void printStackTrace(PrintWriter printWriter) {
        super.printStackTrace(printWriter);
        printWriter.println(this.context);
    }
}
