// Stand-in for Flutter's EventChannel.EventSink: where a stream's events go to the Dart side.
package messaging;

public interface EventEmitter {
    void success(Object event);
}
