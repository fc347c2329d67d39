// Stand-in for Flutter's JSONMethodCodec: method calls as {"method", "args"} and envelopes as JSON arrays.
package fa;

import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import channels.ChannelHandler;
import embedding.FlutterException;
import messaging.JsonCodec;

public final class k_2 implements o_2 {
    public static final k_2 a = new k_2();

    @Override
    public ChannelHandler d(ByteBuffer methodCall) {
        Object json = JsonCodec.INSTANCE.b(methodCall);
        if (json instanceof JSONObject) {
            JSONObject map = (JSONObject) json;
            Object method = map.opt("method");
            Object arguments = map.opt("args");
            if (method instanceof String) {
                ChannelHandler call = new ChannelHandler((String) method);
                call.secondary = arguments == JSONObject.NULL ? null : arguments;
                return call;
            }
        }
        throw new IllegalArgumentException("Invalid method call: " + json);
    }

    @Override
    public ByteBuffer b(String errorMessage, String stacktrace) {
        return JsonCodec.INSTANCE.a(new JSONArray().put("error").put(JSONObject.wrap(errorMessage))
                .put(JSONObject.NULL).put(JSONObject.wrap(stacktrace)));
    }

    @Override
    public ByteBuffer encodeMethodCall(ChannelHandler methodCall) {
        try {
            JSONObject map = new JSONObject();
            map.put("method", methodCall.primary);
            map.put("args", JSONObject.wrap(methodCall.secondary));
            return JsonCodec.INSTANCE.a(map);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return JsonCodec.INSTANCE.a(new JSONArray().put(JSONObject.wrap(result)));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return JsonCodec.INSTANCE.a(new JSONArray().put(errorCode).put(JSONObject.wrap(errorMessage))
                .put(JSONObject.wrap(errorDetails)));
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        Object json = JsonCodec.INSTANCE.b(envelope);
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            if (array.length() == 1) {
                return array.opt(0) == JSONObject.NULL ? null : array.opt(0);
            }
            Object code = array.opt(0);
            Object message = array.opt(1);
            if (array.length() >= 3 && code instanceof String) {
                Object details = array.opt(2);
                // A message that is neither null nor a String is turned into its text here,
                // whereas Flutter's JSONMethodCodec raises FlutterException only for a String or
                // null message and otherwise reports the envelope as invalid with
                // IllegalArgumentException.
                throw new FlutterException((String) code, message == JSONObject.NULL ? null : String.valueOf(message),
                        details == JSONObject.NULL ? null : details);
            }
        }
        throw new IllegalArgumentException("Invalid envelope: " + json);
    }
}
