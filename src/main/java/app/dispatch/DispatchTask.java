/*
 * Runs one deferred call picked by an integer selector, using up to four untyped slots captured at
 * construction. run() casts the slots to the types each case expects, so whoever builds a task
 * must pair each selector with matching objects or the cast throws ClassCastException. Selectors 0
 * and 5 forward an error to a dispatcher's wrapped result, 1 to 4 forward web view client events
 * over a message channel, 6 schedules an event record on a named backend, 7 and 8 relay camera
 * capture outcomes, and any other value writes session metadata to files.
 */
package app.dispatch;

import a2.w_2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.net.http.SslError;
import android.os.Message;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.ue;

import w9.b_2;

import app.ui.UserMetadata;

import app.webview.bridge.ReplyHandler;
import app.webview.bridge.DartWebViewClient;
import app.webview.bridge.FlutterError;
import app.webview.bridge.HostBridge;
import app.webview.bridge.InstanceApi;
import app.webview.bridge.PigeonHandler;

import camera.CaptureListener;

import app.collections.Lists;

import common.IoUtils;

import compat.ReceiverFilterFunction;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

public final class DispatchTask implements Runnable {
    // Chooses which deferred call run() performs.
    public final int selector;
    /**
     * Target of the call, whose type depends on selector: a MainThreadDispatcher for 0 and 5, a
     * DartWebViewClient for 1 to 4, a scheduler for 6, a CaptureListener for 7 and 8, and
     * UserMetadata otherwise.
     */
    public final Object receiver;
    /**
     * The three argument slots only fix the order in which each case reads its values; their
     * meaning changes per case, for example error code, message and details for selectors 0 and 5.
     */
    public final Object argument;
    public final Object secondArgument;
    public final Object thirdArgument;

    /**
     * Stores the slots without checks, and the selector comes last, so new DispatchTask(d, code,
     * msg, details, 0) later calls d's wrapped callback with that error.
     */
    public DispatchTask(Object receiver, Object argument, Object secondArgument, Object thirdArgument, int selector) {
        this.selector = selector;
        this.receiver = receiver;
        this.argument = argument;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
    }

    @Override
    public final void run() {
        // Every case returns after its call, so no case falls through into the next.
        switch (this.selector) {
            case 0: {
                MainThreadDispatcher dispatcher = (MainThreadDispatcher) this.receiver;
                String errorCode = (String) this.argument;
                String errorMessage = (String) this.secondArgument;
                // The error reaches the wrapped result on whatever thread runs this task, which
                // for a MainThreadDispatcher is the main looper.
                dispatcher.callback.error(errorCode, errorMessage, this.thirdArgument);
                return;
            }
            case 1: {
                DartWebViewClient webViewClient = (DartWebViewClient) this.receiver;
                WebView webView = (WebView) this.argument;
                Message dontResend = (Message) this.secondArgument;
                Message resend = (Message) this.thirdArgument;
                HostBridge hostBridge = webViewClient.bridge;
                // All four web view cases build this callback with the same argument and give it
                // to the reply handler for the channel message.
                ReceiverFilterFunction resultCallback = new ReceiverFilterFunction(9);
                // These getClass calls act as null checks: a null bridge, web view or event
                // argument throws NullPointerException before any message is sent.
                hostBridge.getClass();
                webView.getClass();
                dontResend.getClass();
                resend.getClass();
                ue registrar = hostBridge.registrar;
                registrar.getClass();
                // Only a client still held by the instance registry is forwarded; otherwise an
                // error object is built and run() returns with nothing sent.
                if (!((InstanceApi) registrar.Z).containsInstance(webViewClient)) {
                    new FlutterError("missing-instance-error", "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.", "");
                    return;
                } else {
                    // Sends client, web view and both resend messages as a four-element list on
                    // the channel named for onFormResubmission, with the reply going to a handler
                    // that wraps resultCallback.
                    new w_2((b_2) registrar.Y, "dev.flutter.pigeon.webview_all_android.WebViewClient.onFormResubmission", registrar.h(), null, 7, false).send(Lists.listOf(webViewClient, webView, dontResend, resend), new PigeonHandler(resultCallback, 3));
                    return;
                }
            }
            case 2: {
                DartWebViewClient webViewClient = (DartWebViewClient) this.receiver;
                WebView webView = (WebView) this.argument;
                WebResourceRequest webResourceRequest = (WebResourceRequest) this.secondArgument;
                WebResourceResponse webResourceResponse = (WebResourceResponse) this.thirdArgument;
                HostBridge hostBridge = webViewClient.bridge;
                ReceiverFilterFunction resultCallback = new ReceiverFilterFunction(9);
                hostBridge.getClass();
                webView.getClass();
                webResourceRequest.getClass();
                webResourceResponse.getClass();
                ue registrar = hostBridge.registrar;
                registrar.getClass();
                if (!((InstanceApi) registrar.Z).containsInstance(webViewClient)) {
                    new FlutterError("missing-instance-error", "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.", "");
                    return;
                } else {
                    // Same path as the form resubmission case, but the list carries the request
                    // and the HTTP response, and the channel is the one for onReceivedHttpError.
                    new w_2((b_2) registrar.Y, "dev.flutter.pigeon.webview_all_android.WebViewClient.onReceivedHttpError", registrar.h(), null, 7, false).send(Lists.listOf(webViewClient, webView, webResourceRequest, webResourceResponse), new ReplyHandler(resultCallback, 21));
                    return;
                }
            }
            case 3: {
                DartWebViewClient webViewClient = (DartWebViewClient) this.receiver;
                WebView webView = (WebView) this.argument;
                SslErrorHandler sslErrorHandler = (SslErrorHandler) this.secondArgument;
                SslError sslError = (SslError) this.thirdArgument;
                HostBridge hostBridge = webViewClient.bridge;
                ReceiverFilterFunction resultCallback = new ReceiverFilterFunction(9);
                hostBridge.getClass();
                webView.getClass();
                sslErrorHandler.getClass();
                sslError.getClass();
                ue registrar = hostBridge.registrar;
                registrar.getClass();
                if (!((InstanceApi) registrar.Z).containsInstance(webViewClient)) {
                    new FlutterError("missing-instance-error", "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.", "");
                    return;
                } else {
                    // The SSL error handler itself is sent along with the error, so the receiving
                    // side gets the object on which a decision can be made.
                    new w_2((b_2) registrar.Y, "dev.flutter.pigeon.webview_all_android.WebViewClient.onReceivedSslError", registrar.h(), null, 7, false).send(Lists.listOf(webViewClient, webView, sslErrorHandler, sslError), new PigeonHandler(resultCallback, 0));
                    return;
                }
            }
            case 4: {
                DartWebViewClient webViewClient = (DartWebViewClient) this.receiver;
                WebView webView = (WebView) this.argument;
                WebResourceRequest webResourceRequest = (WebResourceRequest) this.secondArgument;
                WebResourceError webResourceError = (WebResourceError) this.thirdArgument;
                HostBridge hostBridge = webViewClient.bridge;
                ReceiverFilterFunction resultCallback = new ReceiverFilterFunction(9);
                hostBridge.getClass();
                webView.getClass();
                webResourceRequest.getClass();
                webResourceError.getClass();
                ue registrar = hostBridge.registrar;
                registrar.getClass();
                if (!((InstanceApi) registrar.Z).containsInstance(webViewClient)) {
                    new FlutterError("missing-instance-error", "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.", "");
                    return;
                } else {
                    // Request errors take the same route, with the WebResourceError as the fourth
                    // list element.
                    new w_2((b_2) registrar.Y, "dev.flutter.pigeon.webview_all_android.WebViewClient.onReceivedRequestError", registrar.h(), null, 7, false).send(Lists.listOf(webViewClient, webView, webResourceRequest, webResourceError), new ReplyHandler(resultCallback, 22));
                    return;
                }
            }
            case 5: {
                MainThreadDispatcher dispatcher = (MainThreadDispatcher) this.receiver;
                String errorCode = (String) this.argument;
                String errorMessage = (String) this.secondArgument;
                dispatcher.callback.error(errorCode, errorMessage, this.thirdArgument);
                return;
            }
            case 6: {
                // Looks up the backend by the key's name, passes the record through the backend's
                // decorate step, then schedules it under the guard; callback gets null on success
                // or the exception on failure.
                scheduling.Scheduler scheduler = (scheduling.Scheduler) this.receiver;
                app.transport.BackendContext recordKey = (app.transport.BackendContext) this.argument;
                String backendName = recordKey.backendName;
                g4.f callback = (g4.f) this.secondArgument;
                transport.EventRecord recordData = (transport.EventRecord) this.thirdArgument;
                scheduler.getClass();
                Logger logger = scheduling.Scheduler.LOGGER;
                try {
                    backends.Backend backend = scheduler.backendRegistry.get(backendName);
                    // An unregistered backend name is reported through callback as an
                    // IllegalArgumentException rather than thrown out of run().
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.a(new IllegalArgumentException(message));
                    } else {
                        // A registered backend that is not a DeliveryBackend throws
                        // ClassCastException here, which the catch below logs and reports through
                        // callback.
                        transport.EventRecord decorated = ((delivery.DeliveryBackend) backend).decorate(recordData);
                        scheduler.guard.runGuarded(new scheduling.ScheduleTask(scheduler, recordKey, decorated, 0));
                        // callback is told of success once runGuarded returns, not after the event
                        // has been delivered.
                        callback.a(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.a(e);
                }
                return;
            }
            case 7: {
                ((CaptureListener) this.receiver).callback.onCaptureCompleted((CameraCaptureSession) this.argument, (CaptureRequest) this.secondArgument, (TotalCaptureResult) this.thirdArgument);
                return;
            }
            case 8: {
                ((CaptureListener) this.receiver).callback.onCaptureFailed((CameraCaptureSession) this.argument, (CaptureRequest) this.secondArgument, (CaptureFailure) this.thirdArgument);
                return;
            }
            default: {
                // Writes up to three kinds of session metadata in turn, the pending user id, the
                // key map and the rollout list, skipping each one that is null or empty.
                UserMetadata userMetadata = (UserMetadata) this.receiver;
                String sessionId = (String) this.argument;
                Map map = (Map) this.secondArgument;
                List list = (List) this.thirdArgument;
                app.store.MetadataStore metadataStore = (app.store.MetadataStore) userMetadata.store;
                AtomicMarkableReference userId = (AtomicMarkableReference) userMetadata.pendingValue;
                // A null reference in the pending-value holder writes no user id; otherwise the id
                // is read a second time for the write.
                if (((String) userId.getReference()) != null) {
                    metadataStore.writeValue(sessionId, (String) userId.getReference());
                }
                if (!map.isEmpty()) {
                    metadataStore.writeKeys(sessionId, map, false);
                }
                if (!list.isEmpty()) {
                    File state = metadataStore.fileStore.getSessionFile(sessionId, "rollouts-state");
                    if (list.isEmpty()) {
                        app.store.MetadataStore.deleteFile(state, "Rollout state is empty for session: " + sessionId);
                        return;
                    }
                    // Starts null so that, if the writer is never created, the finally block
                    // passes null to closeOrLog.
                    BufferedWriter bufferedWriter = null;
                    try {
                        // Serializing before the FileOutputStream opens, since opening truncates
                        // the file; a failure in either step deletes the state file in the catch.
                        String serializedRolloutsState = app.store.MetadataStore.serializeRollouts(list);
                        // Encodes with the store's CHARSET constant, not the platform default.
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(state), app.store.MetadataStore.CHARSET));
                        bufferedWriter.write(serializedRolloutsState);
                        // Flushing here, inside the try, lets a write error be caught and the file
                        // deleted before the finally block closes the writer.
                        bufferedWriter.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                        app.store.MetadataStore.deleteRolloutsFile(state);
                    } finally {
                        IoUtils.closeOrLog(bufferedWriter, "Failed to close rollouts state file.");
                    }
                } else {
                    return;
                }
            }
        }
    }
}
