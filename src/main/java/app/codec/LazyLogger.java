/*
 * Creates the java.util.logging Logger for a class name only when it is first requested, then
 * returns the same Logger on every later call.
 */
package app.codec;

import java.util.logging.Logger;

public final class LazyLogger {
    public final String loggerName;
    public volatile Logger logger;
    public final LoggerLock lock = new LoggerLock();

    public LazyLogger(Class<?> clazz) {
        this.loggerName = clazz.getName();
    }

    public final Logger getLogger() {
        Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        // The check is repeated under the lock, so threads that race past the volatile read still
        // assign the field only once.
        synchronized (this.lock) {
            if (this.logger == null) {
                this.logger = Logger.getLogger(this.loggerName);
            }
            return this.logger;
        }
    }
}
