/*
 * Answers one kind of HttpAuthHandler call from the Dart side: the message is an argument list,
 * and the reply is a one-element list with the result, or with null when the call has no value. A
 * wrong cast, a short list or a throwing handler call is turned into FlutterError.replyOf's
 * three-element error reply and not rethrown.
 */
package app.webview.bridge;

import android.webkit.HttpAuthHandler;

import java.util.Collections;
import java.util.List;

/**
 * The HttpAuthHandler channels, by kind: 0 useHttpAuthUsernamePassword, 1 cancel, 2 proceed with
 * username and password. The first argument is the handler, sent as its instance identifier.
 */
public final class AuthRequestHandler implements fa.b_2 {
    public final ProxyApi api;
    public final int kind;

    public AuthRequestHandler(ProxyApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void f(Object message, fa.c_2 reply) {
        List<Object> result;
        try {
            List<?> args = (List<?>) message;
            HttpAuthHandler handler = (HttpAuthHandler) args.get(0);
            switch (kind) {
                case 0:
                    result = Collections.singletonList(handler.useHttpAuthUsernamePassword());
                    break;
                case 1:
                    handler.cancel();
                    result = Collections.singletonList(null);
                    break;
                // Any kind other than 0 and 1 proceeds; index 1 is taken as the username and index
                // 2 as the password.
                default:
                    handler.proceed((String) args.get(1), (String) args.get(2));
                    result = Collections.singletonList(null);
                    break;
            }
        } catch (Throwable error) {
            result = FlutterError.replyOf(error);
        }
        // The success list and the error list both reach this single call.
        reply.e(result);
    }
}
