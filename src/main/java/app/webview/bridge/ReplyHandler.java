package app.webview.bridge;

import java.util.List;

import functions.Function1;

/**
 * The Dart side's reply to a Pigeon call made from here: the callback gets the call's Result,
 * success for a list of one element or none, the FlutterError for a list of code, message and
 * details, and a channel error for anything else. kind picks the call's channel.
 */
public final class ReplyHandler implements fa.c_2 {
    public final Function1 callback;
    public final int kind;

    public ReplyHandler(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    private String channelName() {
        switch (kind) {
            case 5:
                return "dev.flutter.pigeon.webview_all_android.JavaScriptChannel.postMessage";
            case 21:
                return "dev.flutter.pigeon.webview_all_android.WebViewClient.onReceivedHttpError";
            case 22:
                return "dev.flutter.pigeon.webview_all_android.WebViewClient.onReceivedRequestError";
            default:
                return null;
        }
    }

    @Override
    public void e(Object reply) {
        Object result;
        if (reply instanceof List) {
            List list = (List) reply;
            result = list.size() > 1
                    ? kotlin.ResultKt.createFailure(new FlutterError((String) list.get(0), (String) list.get(1), list.get(2)))
                    : kotlin.Unit.INSTANCE;
        } else {
            result = kotlin.ResultKt.createFailure(new FlutterError("channel-error", "Unable to establish connection on channel: '" + channelName() + "'.", ""));
        }
        callback.apply(new ra.i_2(result));
    }
}
