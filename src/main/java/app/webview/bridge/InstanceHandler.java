package app.webview.bridge;

import java.util.Collections;
import java.util.List;

/**
 * The channels that make and drop the Dart side's instances, by kind: 0 removeStrongReference drops
 * the strong reference under the identifier, 1 clear empties the instance manager, 2
 * WebViewClient.pigeon_defaultConstructor makes a client under the identifier.
 */
public final class InstanceHandler implements fa.b_2 {
    public final ProxyApi api;
    public final int kind;

    public InstanceHandler(ProxyApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void f(Object message, fa.c_2 reply) {
        List<Object> result;
        try {
            InstanceApi instances = (InstanceApi) api.registrar.Z;
            if (kind == 0) {
                instances.remove((Long) ((List<?>) message).get(0));
            } else if (kind == 1) {
                instances.clear();
            } else {
                instances.register((Long) ((List<?>) message).get(0), new DartWebViewClient((HostBridge) api));
            }
            result = Collections.singletonList(null);
        } catch (Throwable error) {
            result = FlutterError.replyOf(error);
        }
        reply.e(result);
    }
}
