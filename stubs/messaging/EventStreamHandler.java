// Stand-in for Flutter's EventChannel.StreamHandler: told when the Dart side starts and stops listening.
package messaging;

public interface EventStreamHandler {
    void setListener(EventEmitter listener);

    void onCancel();
}
