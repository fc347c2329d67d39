/*
 * Singleton that writes the three fields of an InferenceLogEvent to the given b8.e_2 through
 * context.a. Each field is paired with a descriptor holding its name and field number 1, 2 or 3,
 * all in DEFAULT mode.
 */
package app.codec;

import java.io.IOException;
import app.camera.capture.Util;
import app.bridge.PropertyMaps;

public final class InferenceStatsEncoder implements b8.d_2 {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    public static final b8.c_2 LOG_EVENT_KEY = new b8.c_2("logEventKey", Util.unmodifiableCopy(PropertyMaps.of(ProtoField.class, new ProtoFieldImpl(1, EncodingMode.DEFAULT))));
    public static final b8.c_2 EVENT_COUNT = new b8.c_2("eventCount", Util.unmodifiableCopy(PropertyMaps.of(ProtoField.class, new ProtoFieldImpl(2, EncodingMode.DEFAULT))));
    public static final b8.c_2 INFERENCE_DURATION_STATS = new b8.c_2("inferenceDurationStats", Util.unmodifiableCopy(PropertyMaps.of(ProtoField.class, new ProtoFieldImpl(3, EncodingMode.DEFAULT))));

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // Wrong argument types fail here with ClassCastException before anything is written.
        InferenceLogEvent event = (InferenceLogEvent) obj;
        b8.e_2 context = (b8.e_2) obj2;
        // Fields are written in field-number order: logEventKey, eventCount, then
        // inferenceDurationStats.
        context.a(LOG_EVENT_KEY, event.logEventKey);
        context.a(EVENT_COUNT, event.eventCount);
        context.a(INFERENCE_DURATION_STATS, event.inferenceDurationStats);
    }
}
