package app.codec;

/** TaskConfig under the name EventDispatcher implements. */
public interface EventSender extends TaskConfig {
}
