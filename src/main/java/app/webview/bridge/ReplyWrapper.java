package app.webview.bridge;

import java.util.Collections;

/**
 * A Pigeon call's reply as a Kotlin result callback: a success is replied as a one-element list,
 * a failure as code, message and details.
 */
public final class ReplyWrapper implements db.l_2 {
    public final fa.c_2 reply;
    public final int kind;

    public ReplyWrapper(fa.c_2 reply, int kind) {
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public Object g(Object result) {
        Object value = ((ra.i_2) result).X;
        Throwable error = ra.i_2.a(value);
        reply.e(error == null ? Collections.singletonList(value) : FlutterError.replyOf(error));
        return kotlin.Unit.INSTANCE;
    }
}
