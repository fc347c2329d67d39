/*
 * Routes several unrelated callbacks through one class: an HTTP POST that sends a gzip-compressed,
 * encoded log request and turns the reply into a status, redirect URL and wait time; a factory for
 * DefaultHeartBeatController; reply and call handlers for channel messages; a reference-count
 * hook; and completer-driven work on a camera runtime. Each instance pairs a target object with a
 * caseId, and each method other than the constructor casts target to the type it needs and
 * delegates to it. In execute, caseId 1 closes the camera runtime, releases every registered
 * camera, and attaches the caller's completer to the registry's release future. That future is
 * built through CallbackFutures.create from a second instance of this class with caseId 7. The
 * only fields are the two final ones, and the counters, sessions and camera maps it changes belong
 * to the targets and are changed under their own lock objects.
 */
package app.camera.capture;

import android.content.Context;
import android.net.http.SslError;
import android.util.Log;

import app.callbacks.ActionDispatcher;
import app.plugin.TaggedHandler;
import app.tasks2.CameraX;
import app.tasks2.CameraState;
import app.tasks2.CameraStateListener;
import app.tasks2.CaptureSession;
import app.tasks2.ReferenceTracker;
import app.tasks2.TaskRunnable;
import app.webview.bridge.ChannelApi;
import app.webview.bridge.DownloadListenerAdapter;
import app.webview.bridge.FlutterError;
import app.webview.bridge.HostBridge;
import app.webview.bridge.InstanceApi;
import app.webview.bridge.JsBridge;
import app.webview.bridge.KeyEventBridge;
import app.webview.bridge.ProxyApi;
import app.webview.bridge.SslErrorType;

import com.google.firebase.encoders.EncodingException;

import com.google.common.util.concurrent.ListenableFuture;

import encoding.EncoderConfig;
import encoding.EncoderContext;

import app.support.AppIdProvider;
import app.support.CallbackFutures;

import app.input.KeyEventHandler;

import app.callbacks.InstanceHolder;
import app.factory.UserAgentPublisher;
import app.factory.DefaultHeartBeatController;

import camera.CameraRegistry;
import camera.CameraUnit;

import app.cameracore.ConnectionEvent;
import app.cameracore.HttpResponse;
import app.cameracore.ReferenceCounter;

import app.transport.BackendConfig;

import app.encoding.DataEncoder;

import app.logging.LogRequest;
import app.logging.LogResponseParser;

import app.components.Qualified;

import app.completer.Completer;
import app.futures.Resolver;

import app.container.Holder;

import app.heartbeat.HeartbeatProvider;

import kotlinx.coroutines.Deferred;

import app.bridge.ListUtils;

import com.google.common.util.concurrent.MoreExecutors;

import app.util.TransportLogger;

import app.result.ErrorWrapper;
import app.result.Outcome;
import kotlin.Unit;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves several callback interfaces, and caseId chooses the behaviour in
 * e (replies), f (calls) and execute. The target must have the type that the chosen case
 * casts it to, or a ClassCastException is thrown. sendRequest, forward, create and
 * incrementRefCount ignore caseId and always cast target the same way.
 */
public final class MultiChannelHandler implements Resolver, CameraStateListener, ReferenceCounter, fa.c_2, j7.d_2, fa.b_2 {
    /**
     * Required type per method: in e, caseId 4 needs KeyEventBridge, 9 needs InstanceHolder, any
     * other needs ChannelApi; in f, 21 needs HostBridge and any other ProxyApi; in execute, 0
     * needs Deferred, 1 needs CameraX and any other CameraRegistry.
     */
    public final Object target;
    /**
     * The same number means different things in e, f and execute: 16 is a call branch in f but
     * falls to e's default View reply, and 7 is only meaningful to execute's default branch.
     */
    public final int caseId;

    /**
     * Stores both values with no check, so a target of the wrong type for its caseId is only found
     * by the ClassCastException of the first method that casts it.
     */
    public MultiChannelHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Passes each state straight on; nothing is filtered, copied or kept here.
     */
    @Override
    public void forward(CameraState state) {
        ((CameraStateListener) this.target).forward(state);
    }

    /**
     * Reads the URL from request.slotOne, the LogRequest body from slotTwo and an optional key
     * from slotThree, and takes the read timeout and encoder from the BackendConfig target.
     * Returns an HttpResponse of status, redirect URL or null, and wait in milliseconds, with 500
     * or 400 standing in when connecting or writing fails.
     */
    public HttpResponse sendRequest(TaggedHandler request) throws IOException {
        BackendConfig backendConfig = (BackendConfig) this.target;
        URL url = (URL)request.slotOne;
        String tag = TransportLogger.tag("CctTransportBackend");
        // The isLoggable guard means the URL is only formatted into a string when INFO logging is
        // on for this tag.
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        // openConnection sits outside the try below, so an IOException it raises leaves this
        // method instead of being turned into a 500 or 400 response.
        HttpURLConnection connection = (HttpURLConnection)url.openConnection();
        // The connect timeout is fixed at 30000 ms while the read timeout comes from the config;
        // both are in milliseconds.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backendConfig.readTimeout);
        boolean redirect = true;
        // Output must be enabled before getOutputStream is called, or HttpURLConnection refuses to
        // hand out a stream for the request body.
        connection.setDoOutput(true);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", ("datatransport/3.3.0 android/"));
        // Matches the gzip wrapping applied to the body below, and Accept-Encoding lets the server
        // compress its reply, which is undone where the response stream is chosen.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String)request.slotThree;
        // A null key leaves the header off entirely rather than sending an empty value.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            // getOutputStream opens the connection implicitly, so an unreachable host or
            // unresolved name surfaces here and is caught below as a 500.
            OutputStream outputStream = connection.getOutputStream();
            try {
                // Writes go BufferedWriter, then OutputStreamWriter with the platform default
                // charset, UTF-8 on Android, then gzip, then the connection stream.
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                try {
                    DataEncoder dataEncoder = backendConfig.encoder;
                    LogRequest logRequest = (LogRequest)request.slotTwo;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                    EncoderConfig settings = (EncoderConfig) dataEncoder.payload;
                    // A fresh encoder context is built per request from the shared settings, so
                    // the writer it holds never outlives this call.
                    EncoderContext jsonEncoder = new EncoderContext(bufferedWriter, settings.objectEncoders, settings.valueEncoders, settings.fallbackEncoder, settings.ignoreNullValues);
                    jsonEncoder.add(logRequest);
                    // Flushing before gzipOutputStream.close matters because only the gzip stream
                    // is closed, never the BufferedWriter over it, so text still buffered there
                    // would be lost.
                    jsonEncoder.finish();
                    jsonEncoder.output.flush();
                } catch (Throwable writeError) {
                    try {
                        gzipOutputStream.close();
                    } catch (Throwable closeError) {
                        writeError.addSuppressed(closeError);
                    }
                    throw writeError;
                }
                // Closing the gzip stream writes its trailer; this must happen before the outer
                // stream is closed or the server receives a truncated gzip body.
                gzipOutputStream.close();
            } catch (Throwable streamError) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        streamError.addSuppressed(closeError);
                    }
                }
                throw streamError;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException connectError) {
            TransportLogger.logWithThrowable("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
            return new HttpResponse(500, null, 0);
        } catch (EncodingException | IOException encodeError) {
            TransportLogger.logWithThrowable("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
            return new HttpResponse(400, null, 0);
        }
        // Reading the status only after the body is fully written and closed; an IOException here
        // is not caught and leaves the method.
        int responseCode = connection.getResponseCode();
        String statusTag = TransportLogger.tag("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        TransportLogger.logFormatted("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        TransportLogger.logFormatted("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // redirect stays true only for 301 or 302, and 307
        // is added on the next check. Those three codes return the Location header for the caller
        // to follow, because the connection's own redirect handling is off. A 200 goes on to body
        // parsing, and every other code returns with no URL and a wait of 0.
        if (!(responseCode == 302 || responseCode == 301)) {
            redirect = false;
        }
        if (redirect || responseCode == 307) {
            return new HttpResponse(responseCode, new URL(connection.getHeaderField("Location")), 0);
        }
        // Example: a 404 returns HttpResponse(404, null, 0) and the body is never read.
        if (responseCode != 200) {
            return new HttpResponse(responseCode, null, 0);
        }
        // Only a 200 reaches this point, so only successful replies are parsed for a wait time.
        InputStream inputStream = connection.getInputStream();
        HttpResponse response;
        try {
            // The match is exact and case-sensitive; an absent header gives null, equals returns
            // false, and the raw stream is read as is.
            InputStream bodyStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // The wait in the result comes from the parsed body; for example a gzip 200 reply
                // is decompressed, parsed, and its nextRequestWaitMillis becomes the third field.
                // A parse failure closes the streams and propagates.
                response = new HttpResponse(responseCode, null, LogResponseParser.parse(new BufferedReader(new InputStreamReader(bodyStream))).nextRequestWaitMillis);
            } catch (Throwable readError) {
                if (bodyStream != null) {
                    try {
                        bodyStream.close();
                    } catch (Throwable closeError) {
                        readError.addSuppressed(closeError);
                    }
                }
                throw readError;
            }
            if (bodyStream != null) {
                bodyStream.close();
            }
        } catch (Throwable inputError) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable closeError) {
                    inputError.addSuppressed(closeError);
                }
            }
            throw inputError;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return response;
    }

    /**
     * Builds the DefaultHeartBeatController from the container. The target is the Qualified key used to pick
     * the executor. UserAgentPublisher is fetched as a provider rather than an instance, and
     * HeartbeatProvider as the set of all registered ones.
     */
    @Override
    public Object create(j7.c_2 container) {
        Qualified qualified = (Qualified) this.target;
        // container has to be a Holder instance; any other j7.c_2 passed in fails this cast before
        // any lookup runs.
        Holder holder = (Holder) container;
        return new DefaultHeartBeatController((Context) holder.get(Context.class), ((AppIdProvider) holder.get(AppIdProvider.class)).getAppId(), holder.getProvider(Qualified.unqualified(UserAgentPublisher.class)), holder.getSetOf(HeartbeatProvider.class), (Executor) holder.getExecutor(qualified));
    }

    /**
     * Reply handler: caseId picks how the reply object is decoded, and each branch finishes by
     * calling a handler or logging, never by throwing a decoded error.
     */
    @Override
    public void e(Object obj) {
        FlutterError error;
        switch (this.caseId) {
            // Key event reply: handled stays false unless obj holds a JSONObject with a boolean
            // "handled", and the response handler is called exactly once either way.
            case 4: {
                KeyEventBridge bridge = (KeyEventBridge) this.target;
                boolean handled = false;
                // A null reply skips parsing and reports false; an obj that is not a JSONObject
                // throws ClassCastException, which the JSONException catch does not handle.
                if (obj != null) {
                    try {
                        // A missing key or non-boolean value raises JSONException, which is logged
                        // so the default false is reported instead.
                        handled = ((JSONObject) obj).getBoolean("handled");
                    } catch (JSONException e) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
                    }
                }
                ((KeyEventHandler) bridge.responseHandler).handle(handled);
                return;
            }
            // Removal reply: failures are only logged with the identifier from the target, and
            // nothing is passed back to any caller.
            case 9: {
                long identifier = ((InstanceHolder) this.target).identifier;
                // A list of at most one entry counts as success and does nothing; anything that is
                // not a List, null included because instanceof is false for null, counts as a
                // channel error.
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        // getClass throws NullPointerException for a null entry, so a null code or
                        // message stops the branch before a FlutterError is built.
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        error = new FlutterError(code, message, (String) list.get(2));
                        new ErrorWrapper(error);
                        Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                    }
                } else {
                    error = new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.PigeonInternalInstanceManager.removeStrongReference'.", "");
                    new ErrorWrapper(error);
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                }
                return;
            }
            // This case and each numbered ChannelApi case after it differ only in the channel
            // named in the connection error; each path calls callback.reply exactly once.
            case 10: {
                ChannelApi callback = (ChannelApi) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    // More than one entry means an error reply laid out as code, message, details;
                    // for example ["e", "bad", null] yields a failure Outcome holding
                    // FlutterError("e", "bad", null).
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        error = new FlutterError(code, message, (String) list.get(2));
                        ErrorWrapper failure = new ErrorWrapper(error);
                        callback.reply(new Outcome(failure));
                        return;
                    }
                    // An empty or one-entry list is success, reported as an Outcome carrying
                    // Unit.INSTANCE.
                    callback.reply(new Outcome(Unit.INSTANCE));
                    return;
                }
                // Reached when obj is not a List, null included, meaning no reply arrived on the
                // channel.
                error = new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.AndroidMessage.pigeon_newInstance'.", "");
                ErrorWrapper failure = new ErrorWrapper(error);
                callback.reply(new Outcome(failure));
                return;
            }
            case 11: {
                ChannelApi callback = (ChannelApi) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        error = new FlutterError(code, message, (String) list.get(2));
                        ErrorWrapper failure = new ErrorWrapper(error);
                        callback.reply(new Outcome(failure));
                        return;
                    }
                    callback.reply(new Outcome(Unit.INSTANCE));
                    return;
                }
                error = new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.Certificate.pigeon_newInstance'.", "");
                ErrorWrapper failure = new ErrorWrapper(error);
                callback.reply(new Outcome(failure));
                return;
            }
            case 12: {
                ChannelApi callback = (ChannelApi) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        error = new FlutterError(code, message, (String) list.get(2));
                        ErrorWrapper failure = new ErrorWrapper(error);
                        callback.reply(new Outcome(failure));
                        return;
                    }
                    callback.reply(new Outcome(Unit.INSTANCE));
                    return;
                }
                error = new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.ClientCertRequest.pigeon_newInstance'.", "");
                ErrorWrapper failure = new ErrorWrapper(error);
                callback.reply(new Outcome(failure));
                return;
            }
            case 13: {
                ChannelApi callback = (ChannelApi) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        error = new FlutterError(code, message, (String) list.get(2));
                        ErrorWrapper failure = new ErrorWrapper(error);
                        callback.reply(new Outcome(failure));
                        return;
                    }
                    callback.reply(new Outcome(Unit.INSTANCE));
                    return;
                }
                error = new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.ConsoleMessage.pigeon_newInstance'.", "");
                ErrorWrapper failure = new ErrorWrapper(error);
                callback.reply(new Outcome(failure));
                return;
            }
            case 14: {
                ChannelApi callback = (ChannelApi) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        error = new FlutterError(code, message, (String) list.get(2));
                        ErrorWrapper failure = new ErrorWrapper(error);
                        callback.reply(new Outcome(failure));
                        return;
                    }
                    callback.reply(new Outcome(Unit.INSTANCE));
                    return;
                }
                error = new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.CookieManager.pigeon_newInstance'.", "");
                ErrorWrapper failure = new ErrorWrapper(error);
                callback.reply(new Outcome(failure));
                return;
            }
            case 15: {
                ChannelApi callback = (ChannelApi) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        error = new FlutterError(code, message, (String) list.get(2));
                        ErrorWrapper failure = new ErrorWrapper(error);
                        callback.reply(new Outcome(failure));
                        return;
                    }
                    callback.reply(new Outcome(Unit.INSTANCE));
                    return;
                }
                error = new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.CustomViewCallback.pigeon_newInstance'.", "");
                ErrorWrapper failure = new ErrorWrapper(error);
                callback.reply(new Outcome(failure));
                return;
            }
            case 17: {
                ChannelApi callback = (ChannelApi) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        error = new FlutterError(code, message, (String) list.get(2));
                        ErrorWrapper failure = new ErrorWrapper(error);
                        callback.reply(new Outcome(failure));
                        return;
                    }
                    callback.reply(new Outcome(Unit.INSTANCE));
                    return;
                }
                error = new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.FileChooserParams.pigeon_newInstance'.", "");
                ErrorWrapper failure = new ErrorWrapper(error);
                callback.reply(new Outcome(failure));
                return;
            }
            case 18: {
                ChannelApi callback = (ChannelApi) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        error = new FlutterError(code, message, (String) list.get(2));
                        ErrorWrapper failure = new ErrorWrapper(error);
                        callback.reply(new Outcome(failure));
                        return;
                    }
                    callback.reply(new Outcome(Unit.INSTANCE));
                    return;
                }
                error = new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.FlutterAssetManager.pigeon_newInstance'.", "");
                ErrorWrapper failure = new ErrorWrapper(error);
                callback.reply(new Outcome(failure));
                return;
            }
            case 19: {
                ChannelApi callback = (ChannelApi) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        error = new FlutterError(code, message, (String) list.get(2));
                        ErrorWrapper failure = new ErrorWrapper(error);
                        callback.reply(new Outcome(failure));
                        return;
                    }
                    callback.reply(new Outcome(Unit.INSTANCE));
                    return;
                }
                error = new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.GeolocationPermissionsCallback.pigeon_newInstance'.", "");
                ErrorWrapper failure = new ErrorWrapper(error);
                callback.reply(new Outcome(failure));
                return;
            }
            case 20: {
                ChannelApi callback = (ChannelApi) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        error = new FlutterError(code, message, (String) list.get(2));
                        ErrorWrapper failure = new ErrorWrapper(error);
                        callback.reply(new Outcome(failure));
                        return;
                    }
                    callback.reply(new Outcome(Unit.INSTANCE));
                    return;
                }
                error = new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.HttpAuthHandler.pigeon_newInstance'.", "");
                ErrorWrapper failure = new ErrorWrapper(error);
                callback.reply(new Outcome(failure));
                return;
            }
            case 22: {
                ChannelApi callback = (ChannelApi) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        error = new FlutterError(code, message, (String) list.get(2));
                        ErrorWrapper failure = new ErrorWrapper(error);
                        callback.reply(new Outcome(failure));
                        return;
                    }
                    callback.reply(new Outcome(Unit.INSTANCE));
                    return;
                }
                error = new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.PermissionRequest.pigeon_newInstance'.", "");
                ErrorWrapper failure = new ErrorWrapper(error);
                callback.reply(new Outcome(failure));
                return;
            }
            case 23: {
                ChannelApi callback = (ChannelApi) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        error = new FlutterError(code, message, (String) list.get(2));
                        ErrorWrapper failure = new ErrorWrapper(error);
                        callback.reply(new Outcome(failure));
                        return;
                    }
                    callback.reply(new Outcome(Unit.INSTANCE));
                    return;
                }
                error = new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.PrivateKey.pigeon_newInstance'.", "");
                ErrorWrapper failure = new ErrorWrapper(error);
                callback.reply(new Outcome(failure));
                return;
            }
            case 24: {
                ChannelApi callback = (ChannelApi) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        error = new FlutterError(code, message, (String) list.get(2));
                        ErrorWrapper failure = new ErrorWrapper(error);
                        callback.reply(new Outcome(failure));
                        return;
                    }
                    callback.reply(new Outcome(Unit.INSTANCE));
                    return;
                }
                error = new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.SslCertificate.pigeon_newInstance'.", "");
                ErrorWrapper failure = new ErrorWrapper(error);
                callback.reply(new Outcome(failure));
                return;
            }
            case 25: {
                ChannelApi callback = (ChannelApi) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        error = new FlutterError(code, message, (String) list.get(2));
                        ErrorWrapper failure = new ErrorWrapper(error);
                        callback.reply(new Outcome(failure));
                        return;
                    }
                    callback.reply(new Outcome(Unit.INSTANCE));
                    return;
                }
                error = new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.SslCertificateDName.pigeon_newInstance'.", "");
                ErrorWrapper failure = new ErrorWrapper(error);
                callback.reply(new Outcome(failure));
                return;
            }
            case 26: {
                ChannelApi callback = (ChannelApi) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        error = new FlutterError(code, message, (String) list.get(2));
                        ErrorWrapper failure = new ErrorWrapper(error);
                        callback.reply(new Outcome(failure));
                        return;
                    }
                    callback.reply(new Outcome(Unit.INSTANCE));
                    return;
                }
                error = new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.SslError.pigeon_newInstance'.", "");
                ErrorWrapper failure = new ErrorWrapper(error);
                callback.reply(new Outcome(failure));
                return;
            }
            case 28: {
                ChannelApi callback = (ChannelApi) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        error = new FlutterError(code, message, (String) list.get(2));
                        ErrorWrapper failure = new ErrorWrapper(error);
                        callback.reply(new Outcome(failure));
                        return;
                    }
                    callback.reply(new Outcome(Unit.INSTANCE));
                    return;
                }
                error = new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.SslErrorHandler.pigeon_newInstance'.", "");
                ErrorWrapper failure = new ErrorWrapper(error);
                callback.reply(new Outcome(failure));
                return;
            }
            // Runs for any caseId not listed above, including those meant for f or execute, so
            // those targets must be ChannelApi here or the cast fails.
            default: {
                ChannelApi callback = (ChannelApi) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        error = new FlutterError(code, message, (String) list.get(2));
                        ErrorWrapper failure = new ErrorWrapper(error);
                        callback.reply(new Outcome(failure));
                        return;
                    }
                    callback.reply(new Outcome(Unit.INSTANCE));
                    return;
                }
                error = new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_all_android.View.pigeon_newInstance'.", "");
                ErrorWrapper failure = new ErrorWrapper(error);
                callback.reply(new Outcome(failure));
                return;
            }
        }
    }

    /**
     * Call handler: arguments are read before the try, so a null argument list or wrong-typed
     * entry throws out of f with no reply; once inside the try, reply.e receives exactly one
     * result.
     */
    @Override
    public void f(Object obj, fa.c_2 reply) {
        switch (this.caseId) {
            // Registers a new DownloadListenerAdapter around the ProxyApi target under the
            // identifier sent as the first argument.
            case 16: {
                ProxyApi api = (ProxyApi) this.target;
                obj.getClass();
                Object first = ((List) obj).get(0);
                first.getClass();
                // The cast needs a Long; an Integer or null first entry throws here before any
                // registration.
                long longValue = (Long) first;
                List result;
                try {
                    ((InstanceApi) api.registrar.Z).register(longValue, new DownloadListenerAdapter(api));
                    // Success replies with ListUtils.singletonListOf(null), built after the
                    // register call returns.
                    result = ListUtils.singletonListOf(null);
                } catch (Throwable th) {
                    // Throwable is caught, so even errors are sent back; a FlutterError
                    // contributes its code, message and details, in that order, to sa.k_2.c.
                    if (th instanceof FlutterError) {
                        Object[] values = new Object[3];
                        FlutterError error = (FlutterError) th;
                        String message = error.message;
                        Object details = error.details;
                        values[0] = error.code;
                        values[1] = message;
                        values[2] = details;
                        result = sa.k_2.c(values);
                    } else {
                        // Example: an IllegalStateException("x") with no cause gives
                        // "IllegalStateException", "java.lang.IllegalStateException: x" and
                        // "Cause: null, Stacktrace: " plus the trace.
                        result = sa.k_2.c(new String[]{th.getClass().getSimpleName(), th.toString(), "Cause: " + th.getCause() + ", Stacktrace: " + Log.getStackTraceString(th)});
                    }
                }
                reply.e(result);
                return;
            }
            // Registers a JsBridge built from the channel name in the second argument and the
            // HostBridge target, under the identifier in the first.
            case 21: {
                HostBridge bridge = (HostBridge) this.target;
                obj.getClass();
                List list = (List) obj;
                Object first = list.get(0);
                first.getClass();
                long longValue = (Long) first;
                Object second = list.get(1);
                second.getClass();
                String channelName = (String) second;
                List result;
                try {
                    ((InstanceApi) bridge.registrar.Z).register(longValue, new JsBridge(channelName, bridge));
                    result = ListUtils.singletonListOf(null);
                } catch (Throwable th) {
                    if (th instanceof FlutterError) {
                        Object[] values = new Object[3];
                        FlutterError error = (FlutterError) th;
                        String message = error.message;
                        Object details = error.details;
                        values[0] = error.code;
                        values[1] = message;
                        values[2] = details;
                        result = sa.k_2.c(values);
                    } else {
                        result = sa.k_2.c(new String[]{th.getClass().getSimpleName(), th.toString(), "Cause: " + th.getCause() + ", Stacktrace: " + Log.getStackTraceString(th)});
                    }
                }
                reply.e(result);
                return;
            }
            // SSL check, run for every caseId other than 16 and 21: the reply carries
            // sslError.hasError for the platform code that matches the given error type.
            default: {
                ProxyApi api = (ProxyApi) this.target;
                obj.getClass();
                List list = (List) obj;
                int errorCode = 0;
                Object first = list.get(0);
                first.getClass();
                SslError sslError = (SslError) first;
                Object second = list.get(1);
                second.getClass();
                SslErrorType errorType = (SslErrorType) second;
                List result;
                try {
                    // Translate the Dart-side error type into the platform SslError code.
                    switch (errorType) {
                        case DATE_INVALID:
                            errorCode = SslError.SSL_DATE_INVALID;
                            break;
                        case EXPIRED:
                            errorCode = SslError.SSL_EXPIRED;
                            break;
                        case ID_MISMATCH:
                            errorCode = SslError.SSL_IDMISMATCH;
                            break;
                        case INVALID:
                            errorCode = SslError.SSL_INVALID;
                            break;
                        // NOT_YET_VALID keeps the initial 0, which is the value of the platform's
                        // SslError.SSL_NOTYETVALID.
                        case NOT_YET_VALID:
                            break;
                        case UNTRUSTED:
                            errorCode = SslError.SSL_UNTRUSTED;
                            break;
                        // UNKNOWN has no platform code. The exception is caught below and sent
                        // back as a three-entry error list rather than thrown out of f.
                        case UNKNOWN: {
                            api.registrar.getClass();
                            throw new IllegalArgumentException(errorType + " doesn't represent a native value.");
                        }
                        default:
                            errorCode = -1;
                            break;
                    }
                    // Example: EXPIRED maps to SslError.SSL_EXPIRED, and the reply holds whether
                    // sslError has that error set.
                    result = ListUtils.singletonListOf(sslError.hasError(errorCode));
                } catch (Throwable th) {
                    if (th instanceof FlutterError) {
                        Object[] values = new Object[3];
                        FlutterError error = (FlutterError) th;
                        String message = error.message;
                        Object details = error.details;
                        values[0] = error.code;
                        values[1] = message;
                        values[2] = details;
                        result = sa.k_2.c(values);
                    } else {
                        result = sa.k_2.c(new String[]{th.getClass().getSimpleName(), th.toString(), "Cause: " + th.getCause() + ", Stacktrace: " + Log.getStackTraceString(th)});
                    }
                }
                reply.e(result);
                return;
            }
        }
    }

    /**
     * Adds one reference for the event and hands it to the tracker.
     */
    @Override
    public void incrementRefCount(ConnectionEvent event) {
        ReferenceTracker tracker = (ReferenceTracker) this.target;
        // Only the increment is under tracker.lock; track runs after the lock is released, so it
        // is not covered by it.
        synchronized (tracker.lock) {
            tracker.count++;
        }
        tracker.track(event);
    }

    /**
     * Each branch returns a string label, and the completer given in is passed on or stored rather
     * than finished in this method.
     */
    @Override
    public Object execute(Completer completer) {
        switch (this.caseId) {
            // The completer goes to an ActionDispatcher registered to run when the Deferred target
            // completes.
            case 0:
                ((Deferred) this.target).invokeOnCompletion(new ActionDispatcher(completer, 2));
                return "Job.asListenableFuture";
            // Shutdown order: close camera control, reset the capture session if present, start
            // releasing every registered camera, then run the completer step once the release
            // future finishes.
            case 1: {
                CameraX runtime = (CameraX) this.target;
                runtime.cameraControl.close();
                if (runtime.state.isPresent()) {
                    CaptureSession session = (CaptureSession) runtime.state.getValue();
                    // Under the session lock, disabling the handle, dropping listeners and setting
                    // sequence to -1 happen together, so code holding that lock never sees them
                    // half done.
                    synchronized (session.lock) {
                        session.handle.disable();
                        session.listeners.clear();
                        session.sequence = -1;
                    }
                }
                CameraRegistry repository = runtime.repository;
                ListenableFuture future;
                // Checking for cameras, reading releaseFuture and clearing the map all happen
                // under repository.lock, so only one caller can create the release future or move
                // cameras out.
                synchronized (repository.lock) {
                    boolean empty = repository.cameras.isEmpty();
                    future = repository.releaseFuture;
                    // With no cameras left, an existing release future is reused, so a shutdown
                    // during an earlier release still waits on that one; only when none exists is
                    // m0.h_2.Z used.
                    if (empty) {
                        if (future == null) {
                            future = m0.h_2.Z;
                        }
                    } else {
                        // The release future is created only once and kept in repository.releaseFuture,
                        // so a second shutdown while cameras are still releasing waits on the same
                        // future. The handler built with caseId 7 runs the default branch of
                        // execute, which only stores the completer in
                        // repository.releaseCompleter.
                        if (future == null) {
                            future = CallbackFutures.create(new MultiChannelHandler(repository, 7));
                            repository.releaseFuture = future;
                        }
                        // Every camera is copied into releasing before its release starts, and the
                        // loop reads cameras before clear empties it.
                        repository.releasing.addAll(repository.cameras.values());
                        for (CameraUnit camera : (Collection<CameraUnit>) repository.cameras.values()) {
                            // With the direct executor, a release future that is already done runs
                            // its listener immediately on this thread while repository.lock is
                            // still held.
                            camera.release().addListener(new TaskRunnable(repository, camera, 11), MoreExecutors.directExecutor());
                        }
                        repository.cameras.clear();
                    }
                }
                // The completer is wrapped in a TaskRunnable that runs on runtime.executor only
                // after the chosen future completes.
                future.addListener(new TaskRunnable(runtime, completer, 1), runtime.executor);
                return "CameraX shutdownInternal";
            }
            // Called through CallbackFutures.create with caseId 7, or with any caseId other than 0
            // and 1.
            default: {
                CameraRegistry repository = (CameraRegistry) this.target;
                synchronized (repository.lock) {
                    // The assignment replaces any completer stored before, and is done under
                    // repository.lock so the read and clear steps of shutdown never see it half
                    // set.
                    repository.releaseCompleter = completer;
                }
                return "CameraRepository-deinit";
            }
        }
    }
}
