// Stands in for Flutter's EventChannel.EventSink as a queue's end: drain ends the stream.
package app.messaging;

public interface MessageQueue {
    void drain();
}
