// Stand-in for Flutter's EventChannel.EventSinkImplementation: sends a stream's events on the channel while it is the active sink.
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.plugin.TaggedHandler;
import messaging.EventEmitter;

public final class EventSinkAdapter implements EventEmitter {
    private final TaggedHandler handler;
    private final AtomicBoolean ended = new AtomicBoolean(false);

    public EventSinkAdapter(TaggedHandler handler) {
        this.handler = handler;
    }

    /**
     * Unlike Flutter, which skips encoding once ended or inactive, this stub encodes the event
     * before send drops it.
     */
    public void success(Object event) {
        send(codec().encodeSuccessEnvelope(event));
    }

    public void error(String code, String message, Object details) {
        send(codec().encodeErrorEnvelope(code, message, details));
    }

    public void endOfStream() {
        send(null);
        ended.set(true);
    }

    private fa.o_2 codec() {
        return (fa.o_2) ((TaggedHandler) handler.slotThree).slotThree;
    }

    private void send(java.nio.ByteBuffer message) {
        TaggedHandler channel = (TaggedHandler) handler.slotThree;
        if (!ended.get() && ((AtomicReference) handler.slotTwo).get() == this) {
            ((w9.b_2) channel.slotOne).send((String) channel.slotTwo, message, null);
        }
    }
}
