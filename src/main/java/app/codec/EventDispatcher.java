/*
 * Sends each request to one of two transports, chosen by the configured firelogEventType. Both
 * transports are built in the constructor from one factory and differ only in the argument 2 or 3
 * they pass to TransportProvider. An event type of 0 uses the JSON transport, which exists only if
 * JSON is supported. Any other event type uses the transport that is always built. In both paths
 * the request is treated as a TaskHolder, encoded with the event type, and given a priority from
 * its count.
 */
package app.codec;

import android.content.Context;
import app.bridge.TransportProvider;
import app.platform.TaskHolder;
import app.webview.bridge.PigeonHandler;

public final class EventDispatcher implements EventSender {
    public final LoggingOptions config;
    public final j7.n_2 transport;
    public j7.n_2 jsonTransport;

    public EventDispatcher(Context context, LoggingOptions logOptions) {
        this.config = logOptions;
        h4.a_2 eProto = h4.a_2.e;
        j4.r_2.b(context);
        j4.p_2 transportFactory = j4.r_2.a().c(eProto);
        // The JSON transport exists only when the destination supports that encoding.
        if (h4.a_2.d.contains(new g4.b_2("json"))) {
            // When this branch is skipped, jsonTransport stays null, and send then ignores event
            // type 0.
            this.jsonTransport = new j7.n_2(new TransportProvider(transportFactory, 2));
        }
        this.transport = new j7.n_2(new TransportProvider(transportFactory, 3));
    }

    @Override // app.codec.EventSender
    public final void send(ResultItem request) {
        LoggingOptions logOptions = this.config;
        int eventCode = logOptions.firelogEventType;
        // With event type 0 and no JSON transport, the method returns without sending anything and
        // without any error.
        if (eventCode == 0) {
            j7.n_2 transport = this.jsonTransport;
            if (transport != null) {
                j4.q_2 target = (j4.q_2) transport.get();
                // The cast throws ClassCastException if the request is not a TaskHolder.
                TaskHolder context = (TaskHolder) request;
                g4.c_2 priority4;
                g4.a_2 payload;
                // A nonzero count sends at DEFAULT priority and a zero count at VERY_LOW. The
                // encoding is the same in both cases, and on this path it always uses event code
                // 0.
                if (context.count != 0) {
                    priority4 = g4.c_2.DEFAULT;
                    payload = new g4.a_2(context.encodeLog(eventCode), priority4);
                } else {
                    priority4 = g4.c_2.VERY_LOW;
                    payload = new g4.a_2(context.encodeLog(eventCode), priority4);
                }
                target.a(payload, new PigeonHandler(10));
            }
        } else {
            // Any nonzero event type, for example 5, lands here and is encoded with that same
            // code.
            j4.q_2 target = (j4.q_2) this.transport.get();
            TaskHolder context = (TaskHolder) request;
            g4.c_2 priority3;
            g4.a_2 payload;
            if (context.count != 0) {
                priority3 = g4.c_2.DEFAULT;
                payload = new g4.a_2(context.encodeLog(eventCode), priority3);
            } else {
                priority3 = g4.c_2.VERY_LOW;
                payload = new g4.a_2(context.encodeLog(eventCode), priority3);
            }
            target.a(payload, new PigeonHandler(10));
        }
    }
}
