/*
 * One class implements ten callback interfaces, and the kind given to the constructor selects
 * behaviour inside the methods that switch on it. e reads Flutter channel replies for
 * WebViewClient callbacks, f answers pigeon messages that set the shouldOverrideUrlLoading return
 * value or check WebView feature support, create returns Firebase component instances, and d
 * accepts tasks only for kind 12. Methods without a switch behave the same for every kind. The
 * static helpers build a message and always throw.
 */
package app.webview.bridge;

import android.util.Log;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewFeature;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;

import app.bridge.ListUtils;

public final class PigeonHandler implements fa.c_2, fa.b_2, o1.g_2, j7.d_2, g4.f, j7.e_2, h8.a_2, jc.b_2, OnFailureListener, j.a_2 {
    /**
     * Each switching method matches its own values, so a kind matched in one falls to the default
     * of the others, e.g. kind 5 reaches the onPageFinished branch of e and kind 0 the feature
     * check in f.
     */
    public final int kind;

    public PigeonHandler(Object obj, int i) {
        this.kind = i;
    }

    public PigeonHandler(int i) {
        this.kind = i;
    }

    private final void ignore(h8.b_2 provider) {
    }

    // Shared throw helpers
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The message is the executor's string form followed by " is shutting down".
     */
    public static void throwShuttingDown(Object executor) {
        throw new RejectedExecutionException(executor + " is shutting down");
    }

    /**
     * The message is prefix, first and second joined with no separator.
     */
    public static void throwMeasurementError(Object first, Object second, String prefix) {
        throw new com.google.android.gms.internal.measurement.e0_2(new StringBuilder(prefix).append(first).append(second).toString(),
                2);
    }

    /**
     * e.g. prefix "bad id: " and value 7 throw IllegalArgumentException("bad id: 7"); a null value
     * is appended as "null".
     */
    public static void throwIllegalArgument(Object value, String prefix) {
        String text = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwNullPointer(String text) {
        throw new NullPointerException(text);
    }

    /**
     * The four values follow prefix without separators, so any spacing must be inside the
     * arguments.
     */
    public static void throwIllegalArgumentJoined(String prefix, Object first, Object second, Object third, Object fourth) {
        String text = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(text);
    }

    /**
     * value.toString() is called directly, so a null value throws NullPointerException instead.
     */
    public static void throwIllegalArgumentOf(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    /**
     * Same joining as throwIllegalArgument, but raising IllegalStateException.
     */
    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    @Override
    public void d(h8.b_2 task) {
        // Kind 12 returns without touching the task; every other kind calls task.get() and then
        // always throws ClassCastException.
        switch (kind) {
            case 12:
                break;
            default:
                task.get().getClass();
                throw new ClassCastException();
        }
    }

    /**
     * Ignores the exception for every kind.
     */
    @Override
    public void a(Exception exception) {
    }

    /**
     * Logs the settings failure with its stack trace and does not rethrow.
     */
    @Override
    public void onFailure(Exception e) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
    }

    /**
     * Returns the same insets object for every kind.
     */
    @Override
    public o1.q0_2 b(o1.q0_2 insets) {
        return insets;
    }

    /**
     * Reads a channel reply: a List with more than one element is unpacked as code, message and
     * details, while a non-List reply builds a channel-error whose text names the callback for
     * this kind.
     */
    @Override
    public void e(Object obj) {
        switch (kind) {
            // Kind 0: the error text names the onReceivedSslError channel.
            case 0:
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object codeArg = list.get(0);
                        // getClass() forces NullPointerException on a null code; message gets the
                        // same check, while details may be null.
                        codeArg.getClass();
                        String code = (String) codeArg;
                        Object messageArg = list.get(1);
                        messageArg.getClass();
                        String message = (String) messageArg;
                        // Each element is cast to String, so a non-String entry throws
                        // ClassCastException.
                        String details = (String) list.get(2);
                        new FlutterError(code, message, details);
                        int state = DartWebViewClient.c;
                        break;
                    } else {
                        int state = DartWebViewClient.c;
                        break;
                    }
                } else {
                    new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.WebViewClient.onReceivedSslError'.", "");
                    int state = DartWebViewClient.c;
                    break;
                }
            // Kind 1: the error text names the onReceivedLoginRequest channel.
            case 1:
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object codeArg = list.get(0);
                        codeArg.getClass();
                        String code = (String) codeArg;
                        Object messageArg = list.get(1);
                        messageArg.getClass();
                        String message = (String) messageArg;
                        String details = (String) list.get(2);
                        new FlutterError(code, message, details);
                        int state = DartWebViewClient.c;
                        break;
                    } else {
                        int state = DartWebViewClient.c;
                        break;
                    }
                } else {
                    new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.WebViewClient.onReceivedLoginRequest'.", "");
                    int state = DartWebViewClient.c;
                    break;
                }
            // Kind 2: the error text names the onReceivedClientCertRequest channel.
            case 2:
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object codeArg = list.get(0);
                        codeArg.getClass();
                        String code = (String) codeArg;
                        Object messageArg = list.get(1);
                        messageArg.getClass();
                        String message = (String) messageArg;
                        String details = (String) list.get(2);
                        new FlutterError(code, message, details);
                        int state = DartWebViewClient.c;
                        break;
                    } else {
                        int state = DartWebViewClient.c;
                        break;
                    }
                } else {
                    new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.WebViewClient.onReceivedClientCertRequest'.", "");
                    int state = DartWebViewClient.c;
                    break;
                }
            // Kind 3: the error text names the onFormResubmission channel.
            case 3:
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object codeArg = list.get(0);
                        codeArg.getClass();
                        String code = (String) codeArg;
                        Object messageArg = list.get(1);
                        messageArg.getClass();
                        String message = (String) messageArg;
                        String details = (String) list.get(2);
                        new FlutterError(code, message, details);
                        int state = DartWebViewClient.c;
                        break;
                    } else {
                        int state = DartWebViewClient.c;
                        break;
                    }
                } else {
                    new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.WebViewClient.onFormResubmission'.", "");
                    int state = DartWebViewClient.c;
                    break;
                }
            // Every other kind, including those used by f, d and create, lands here and names the
            // onPageFinished channel.
            default:
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object codeArg = list.get(0);
                        codeArg.getClass();
                        String code = (String) codeArg;
                        Object messageArg = list.get(1);
                        messageArg.getClass();
                        String message = (String) messageArg;
                        String details = (String) list.get(2);
                        new FlutterError(code, message, details);
                        int state = DartWebViewClient.c;
                        break;
                    } else {
                        int state = DartWebViewClient.c;
                        break;
                    }
                } else {
                    new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.WebViewClient.onPageFinished'.", "");
                    int state = DartWebViewClient.c;
                    break;
                }
        }
    }

    /**
     * Every path that gets past argument unpacking replies exactly once through reply.e and then
     * returns.
     */
    @Override
    public void f(Object message, fa.c_2 reply) {
        List featureReply;
        switch (kind) {
            case 5:
                // Unpacking runs before the try, so a null message, a short list or a mistyped
                // element throws out of f instead of becoming an error reply.
                message.getClass();
                List list = (List) message;
                Object clientArg = list.get(0);
                clientArg.getClass();
                WebViewClient webViewClient = (WebViewClient) clientArg;
                // Element 1 must be a non-null Boolean; the flag takes its unboxed value.
                Object valueArg = list.get(1);
                valueArg.getClass();
                boolean returnValue = ((Boolean) valueArg).booleanValue();
                List<Object> clientReply;
                try {
                    // Only DartWebViewClient clients hold this flag; any other client gets an
                    // IllegalStateException, which the catch turns into an error reply.
                    if (webViewClient instanceof DartWebViewClient) {
                        ((DartWebViewClient) webViewClient).returnValueForShouldOverrideUrlLoading = returnValue;
                        clientReply = ListUtils.singletonListOf(null);
                    } else {
                        throw new IllegalStateException("This WebViewClient doesn't support setting the returnValueForShouldOverrideUrlLoading.");
                    }
                } catch (Throwable error) {
                    // FlutterError keeps its own code, message and details; any other throwable is
                    // reported by simple class name, toString, and a details string of cause and
                    // stack trace, e.g. code "IllegalStateException" when the client is not a
                    // DartWebViewClient.
                    clientReply = error instanceof FlutterError
                        ? sa.k_2.c(((FlutterError) error).code, ((FlutterError) error).message, ((FlutterError) error).details)
                        : sa.k_2.c(
                            error.getClass().getSimpleName(),
                            error.toString(),
                            "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error)
                        );
                }
                reply.e(clientReply);
                return;
            default:
                message.getClass();
                // Default kind: element 0 is the feature name string given to
                // WebViewFeature.isFeatureSupported, and the Boolean answer is wrapped by
                // ListUtils.singletonListOf as the reply.
                Object featureArg = ((List) message).get(0);
                featureArg.getClass();
                String feature = (String) featureArg;
                try {
                    featureReply = ListUtils.singletonListOf(WebViewFeature.isFeatureSupported(feature));
                } catch (Throwable error) {
                    // Same error mapping as the kind 5 branch.
                    featureReply = error instanceof FlutterError
                        ? sa.k_2.c(((FlutterError) error).code, ((FlutterError) error).message, ((FlutterError) error).details)
                        : sa.k_2.c(
                            error.getClass().getSimpleName(),
                            error.toString(),
                            "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error)
                        );
                }
                reply.e(featureReply);
                return;
        }
    }

    /**
     * Returns null for every kind and any input.
     */
    @Override
    public Object apply_2(Object obj) {
        return null;
    }

    /**
     * Returns the registrar's own component list for every kind.
     */
    @Override
    public List c(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public Object create(j7.c_2 container) {
        switch (kind) {
            // The container must be an a5.f, or this cast throws ClassCastException.
            case 8:
                return FirebaseInstallationsRegistrar.a((a5.f) container);
            // Kinds 17, 18 and 19 read ExecutorsRegistrar fields a, c and b in that order, not
            // alphabetical, so keep the pairing when editing; each value is cast to
            // ScheduledExecutorService.
            case 17:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 18:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 19:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            // Kinds without a case, such as 0 or 12, return k7.l_2.INSTANCE.
            default:
                // read only for its side effect of loading ExecutorsRegistrar
                j7.n_2 registrarLazy = ExecutorsRegistrar.a;
                return k7.l_2.INSTANCE;
        }
    }
}
