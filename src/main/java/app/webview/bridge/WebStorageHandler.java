/*
 * Answers WebStorage channel messages, with kind picking the operation: kind 0 registers the
 * WebStorage instance with the instance manager under a Long identifier, kind 1 calls
 * deleteAllData on a passed WebStorage, and any other kind requests browsing-data deletion through
 * the androidx WebKit boundary interface. Kinds 0 and 1 reply once through channel.e, with a
 * success list or an error list built from the caught throwable. The default kind replies through
 * a ReplyWrapper, directly with false when DELETE_BROWSING_DATA is unsupported, otherwise via a
 * TaskRunnable given to deleteBrowsingData.
 */
package app.webview.bridge;

import android.util.Log;
import android.webkit.WebStorage;

import androidx.webkit.WebViewFeature;

import java.util.List;

import app.bridge.ListUtils;
import app.tasks.TaskRunnable;

import org.chromium.support_lib_boundary.WebStorageBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class WebStorageHandler implements fa.b_2 {
    public final int kind;
    public final ProxyApi host;

    public WebStorageHandler(ProxyApi host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void f(Object args, fa.c_2 channel) {
        switch (kind) {
            case 0:
                ProxyApi api = this.host;
                // Unpacking precedes the try, so a null argument list or a non-Long identifier
                // throws out of f and no reply is sent.
                args.getClass();
                List argList = (List) args;
                Object identifierArg = argList.get(0);
                identifierArg.getClass();
                long identifier = ((Long) identifierArg).longValue();
                List<Object> list;
                try {
                    ((InstanceApi) api.registrar.Z).register(identifier, WebStorage.getInstance());
                    list = ListUtils.singletonListOf(null);
                } catch (Throwable e) {
                    // FlutterError keeps its code, message and details; any other throwable
                    // reports its simple class name, its toString and its cause with stack trace.
                    list = e instanceof FlutterError
                        ? sa.k_2.c(((FlutterError) e).code, ((FlutterError) e).message, ((FlutterError) e).details)
                        : sa.k_2.c(
                            e.getClass().getSimpleName(),
                            e.toString(),
                            "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e)
                        );
                }
                channel.e(list);
                return;
            case 1:
                ProxyApi api2 = this.host;
                args.getClass();
                List argList2 = (List) args;
                Object storageArg = argList2.get(0);
                storageArg.getClass();
                // Element 0 must already be a WebStorage object; anything else throws
                // ClassCastException outside the try.
                WebStorage webStorage = (WebStorage) storageArg;
                List<Object> list2;
                try {
                    api2.getClass();
                    webStorage.deleteAllData();
                    list2 = ListUtils.singletonListOf(null);
                } catch (Throwable e) {
                    list2 = e instanceof FlutterError
                        ? sa.k_2.c(((FlutterError) e).code, ((FlutterError) e).message, ((FlutterError) e).details)
                        : sa.k_2.c(
                            e.getClass().getSimpleName(),
                            e.toString(),
                            "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e)
                        );
                }
                channel.e(list2);
                return;
            default:
                args.getClass();
                List argList3 = (List) args;
                Object storageArg2 = argList3.get(0);
                storageArg2.getClass();
                WebStorage webStorage2 = (WebStorage) storageArg2;
                ReplyWrapper replyWrapper = new ReplyWrapper(channel, 1);
                this.host.getClass();
                // The feature check runs first, so unsupported WebView versions answer false
                // without touching the boundary interface.
                if (!WebViewFeature.isFeatureSupported("DELETE_BROWSING_DATA")) {
                    AsyncResult.resumeWithValue(replyWrapper, Boolean.FALSE);
                } else {
                    TaskRunnable taskRunnable = new TaskRunnable(replyWrapper, 9);
                    n2.c_2 executor = new n2.c_2(1);
                    // If this check fails, UnsupportedOperationException escapes f and no reply is
                    // sent on this path.
                    if (!x2.j_2.d.b()) {
                        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                    }
                    // The framework WebStorage is converted through the converter in x2.k_2.a.X
                    // and cast via sa.a_2.a to WebStorageBoundaryInterface, whose
                    // deleteBrowsingData receives the n2.c_2 executor and the TaskRunnable.
                    WebkitToCompatConverterBoundaryInterface webkitToCompatConverterBoundaryInterface = (WebkitToCompatConverterBoundaryInterface) x2.k_2.a.X;
                    ((WebStorageBoundaryInterface) sc.a_2.a(WebStorageBoundaryInterface.class, webkitToCompatConverterBoundaryInterface.convertWebStorage(webStorage2)))
                        .deleteBrowsingData(executor, taskRunnable);
                }
                return;
        }
    }
}
