/*
 * Acts as a multi-role holder whose behaviour is chosen by kind, with slot, count and extra reused
 * as different types in each role. As a pair buffer, put, putAll and add append keys and values
 * into a flat Object array, and build wraps those pairs into a w_2. As a path builder, buildPath
 * and toString turn a stack of containers and indices into a string that starts with "$". Kinds 7
 * and 8 and the default branch of get() make one object of a camera object graph per count value,
 * pulling dependencies through other providers. Kind 4 reads and sets a view's content
 * sensitivity, and kind 6 encodes a log event as JSON or binary. For the handler-thread role,
 * start() must run before a() posts work, and b() stops the thread and clears both fields.
 */
package app.platform;

import a8.c_2;

import ac.e_2;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import app.tasks2.d0_2;

import com.google.android.gms.internal.measurement.ue;

import kotlin.jvm.internal.Intrinsics;

import ec.j_2;

import h0.b0_2;
import h0.c0_2;
import h0.x0_2;

import i6.h_2;
import i6.w_2;

import j9.f;
import j9.i_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import l9.b_2;

import app.camera.capture.g_2;
import app.camera.capture.l_2;
import app.camera.capture.o0_2;
import app.camera.capture.p0_2;
import app.camera.capture.v_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import app.bridge.dd;
import app.bridge.e0_2;
import app.bridge.ha_2;
import app.bridge.pe;
import app.bridge.sb_2;

import app.codec.bh;
import app.codec.jd;
import app.codec.ji;
import app.codec.q1_2;
import app.codec.r1_2;
import app.codec.s1_2;
import app.codec.v1_2;
import app.codec.yh;

import app.nativeshim.m_2;

import app.background.a0_2;
import app.background.d2_2;
import app.background.e2_2;
import app.background.g2_2;
import app.background.h0_2;
import app.background.l0_2;
import app.background.r0_2;
import app.background.t_2;
import app.background.y0_2;
import app.background.z1_2;

import u.d1_2;
import u.g0_2;
import u.m1_2;
import u.n_2;
import u.r_2;
import u.y_2;

import app.core.c1_2;
import app.core.j3_2;
import app.core.n0_2;
import app.core.q_2;
import app.core.y2;

import y.f0_2;
import y.u_2;

import z.o_2;

public final class TaskHolder implements i_2, yh, b_2, content.ContentSensitivityHandler {

    /**
     * Fixed at construction. get() and toString() switch on this to pick which role the other
     * three fields are playing.
     */
    public final int kind;
    /**
     * Its type depends on the role: a flat key/value Object array, the path stack read by
     * buildPath, a HandlerThread, an Activity, a log event, or a camera or graph component.
     */
    public Object slot;
    /**
     * Holds the pair count for the pair buffers, the top path index for buildPath, a view id for
     * kind 4, a thread priority for start(), or the index of the object get() should build.
     */
    public int count;
    /**
     * Its type also depends on the role: a pending h_2 checked by build, the int[] path indices,
     * the Handler, the handler holder, the pe log details, or the graph component get() reads
     * from.
     */
    public Object extra;

    /**
     * With kind 3, only size is kept in count, which start() later passes to HandlerThread as the
     * priority, and slot stays null. Any other kind gets room for size pairs. For example, size 4
     * allocates an 8-slot array and count starts at 0.
     */
    public TaskHolder(int size, int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.count = size;
                return;
            default:
                this.slot = new Object[size * 2];
                this.count = 0;
                return;
        }
    }

    /**
     * Only kind is set; slot and extra stay null and count stays 0. The byte parameter exists only
     * to tell this overload apart from the (int, int) one.
     */
    public TaskHolder(int kind, byte marker) {
        this.kind = kind;
    }

    /**
     * Stores the fields as given. The default branch of get() uses it to create the kind 8
     * factories, where count picks which object each factory builds.
     */
    public TaskHolder(int count, int kind, Object slot, Object extra) {
        this.kind = kind;
        this.slot = slot;
        this.extra = extra;
        this.count = count;
    }

    /**
     * Sets up the kind 6 role used by encodeLog. slot is the event, extra is a fresh pe for its
     * details, and count holds the priority argument.
     */
    public TaskHolder(g.y0_2 event, int priority) {
        this.kind = 6;
        this.extra = new pe();
        this.slot = event;
        ji.b();
        this.count = priority;
    }

    /**
     * Sets up the kind 4 content-sensitivity role: count is the id of the view looked up in the
     * activity.
     */
    public TaskHolder(int viewId, Activity activity, registry.HandlerHolder handlerHolder) {
        this.kind = 4;
        this.slot = activity;
        this.count = viewId;
        this.extra = handlerHolder;
        // handlerHolder.handler is pointed back at this holder, so the two reference each other.
        handlerHolder.handler = this;
    }

    /**
     * Kind 5 starts with an 8-slot array, which is room for four key/value pairs before add() has
     * to grow it.
     */
    public TaskHolder() {
        this.kind = 5;
        this.slot = new Object[8];
        this.count = 0;
    }

    /**
     * Posts task.b to the Handler that start() created. Before start(), or after b(), extra is
     * null and post throws NullPointerException.
     */
    @Override
    public void a(f task) {
        ((Handler) this.extra).post(task.b);
    }

    @Override
    public void b() {
        // Quits the thread and drops both references, so a later start() builds a fresh thread and
        // Handler. A second call finds slot null and does nothing.
        HandlerThread handlerThread = (HandlerThread) this.slot;
        if (handlerThread != null) {
            handlerThread.quit();
            this.slot = null;
            this.extra = null;
        }
    }

    /**
     * With throwIfDuplicateKeys true, an h_2 held in extra is thrown as h_2.a(). With false, the pairs
     * are wrapped whatever extra holds.
     */
    public w_2 build(boolean throwIfDuplicateKeys) {
        // Checks extra before wrapping, so an h_2 already stored when build is called is thrown
        // before w_2.a runs.
        if (throwIfDuplicateKeys) {
            h_2 holder = (h_2) this.extra;
            if (holder != null) {
                throw holder.a();
            }
        }
        // Wraps the first count pairs of the slot array and passes this holder along with them.
        w_2 result = w_2.a(this.count, (Object[]) this.slot, this);
        // extra is read again after w_2.a, which was handed this holder, so an h_2 present after
        // the call is thrown as well.
        if (throwIfDuplicateKeys) {
            h_2 holder = (h_2) this.extra;
            if (holder != null) {
                throw holder.a();
            }
        }
        return result;
    }

    /**
     * Works only on API 35 and above, by finding the view with id count in the activity. If the
     * view is missing, it reports the message through c_2.r and answers CONTENT_SENSITIVITY_AUTO.
     * Below API 35 it always answers CONTENT_SENSITIVITY_NOT_SENSITIVE.
     */
    public int getContentSensitivity() {
        View flutterView;
        int originalViewId = this.count;
        if (Build.VERSION.SDK_INT >= 35) {
            flutterView = ((Activity) this.slot).findViewById(originalViewId);
            if (flutterView != null) {
                return flutterView.getContentSensitivity();
            }
            // The message embeds the view id that was looked up.
            c_2.r(v_2.k(originalViewId, "FlutterView with ID ", "not found"));
            return View.CONTENT_SENSITIVITY_AUTO;
        } else {
            return View.CONTENT_SENSITIVITY_NOT_SENSITIVE;
        }
    }

    /**
     * Walks the path stack from index 0 up to and including count, reading the matching int[]
     * entry in extra. For example, take count 1, a first container whose c() equals e_2.c with
     * index 2, and a second container with index 0 whose e(0) returns "id". The result is
     * "$[2].id".
     */
    public String buildPath() {
        StringBuilder builder = new StringBuilder("$");
        int count = this.count;
        // The bound is count + 1 because count is the index of the top entry, not the number of
        // entries.
        for (int i = 0; i < count + 1; i++) {
            Object elem = ((Object[]) this.slot)[i];
            if (elem instanceof ac.c_2) {
                ac.c_2 container = (ac.c_2) elem;
                // Containers whose c() equals e_2.c produce bracketed numeric indices; any other
                // container produces a dotted name taken from e(index).
                if (Intrinsics.areEqual(container.c(), e_2.c)) {
                    int index = ((int[]) this.extra)[i];
                    // An index of -1 appends nothing, so such an entry adds no segment to the
                    // path.
                    if (index != -1) {
                        builder.append("[");
                        builder.append(((int[]) this.extra)[i]);
                        builder.append("]");
                    }
                } else {
                    int index = ((int[]) this.extra)[i];
                    // Negative indices are skipped, so only names at index 0 or above are looked
                    // up through container.e.
                    if (index >= 0) {
                        builder.append(".");
                        builder.append(container.e(index));
                    }
                }
            } else if (elem != j_2.a) {
                builder.append("['");
                builder.append(elem);
                builder.append("']");
            }
        }
        return builder.toString();
    }

    /**
     * Appends one pair after growing the array when needed; keys are not checked for duplicates
     * here. For example, with count 3 and length 8 the needed size is 8, so there is no growth;
     * the key goes to slot 6, the value to slot 7, and count becomes 4. The next put needs 10, so
     * the array grows.
     */
    public void put(Object key, Object value) {
        int newSize = (this.count + 1) * 2;
        Object[] oldElements = (Object[]) this.slot;
        if (newSize > oldElements.length) {
            // The new length comes from i6.a_2.b given the old length and the needed size, and
            // existing pairs are copied over.
            this.slot = Arrays.copyOf(oldElements, i6.a_2.b(oldElements.length, newSize));
        }
        // Runs before anything is stored, so if this call throws on the given key and value, the
        // array and count stay unchanged.
        ha_2.a(key, value);
        Object[] newElements = (Object[]) this.slot;
        // Pairs sit side by side: pair i has its key at 2i and its value at 2i + 1.
        int index = this.count;
        newElements[index * 2] = key;
        newElements[(index * 2) + 1] = value;
        // count rises only after both slots are written.
        this.count = index + 1;
    }

    @Override
    public Object get() {
        // count picks which object to build within each kind. Each case gets its dependencies
        // through the providers' get(), so one call can build a whole chain of objects. An unknown
        // count throws AssertionError carrying that value.
        switch (this.kind) {
            case 7: {
                // For kind 7, slot holds the module holder and extra the camera-level graph whose
                // providers are named as fields.
                q.b_2 holder = (q.b_2) this.slot;
                q.c_2 graph = (q.c_2) this.extra;
                switch (this.count) {
                    case 0: {
                        q.a_2 cameraConfig = graph.a;
                        // getClass() calls like this one only act as null checks: they throw
                        // NullPointerException early when the value is null.
                        cameraConfig.getClass();
                        return new g_2(cameraConfig, (z1_2) graph.H.get(), (c0_2) graph.F.get(), (b0_2) graph.I.get(), (d2_2) graph.k.get(), (l_2) graph.y.get());
                    }
                    case 1: {
                        a5.f module = holder.a;
                        y_2 devices = (y_2) module.c;
                        sb_2.a(devices);
                        m.c_2 stateAdapter = (m.c_2) module.e;
                        sb_2.a(stateAdapter);
                        ha.c_2 deferredGraph = new ha.c_2(holder, graph, 27);
                        o0_2 requestControl = (o0_2) graph.f.get();
                        l0_2 optionsControl = (l0_2) graph.n_3.get();
                        // Collects nine control objects in this order before turning them into a
                        // set.
                        l9.c_2 controlsBuilder = new l9.c_2(0);
                        controlsBuilder.a(graph.p_3.get());
                        controlsBuilder.a(graph.r.get());
                        controlsBuilder.a(graph.s.get());
                        controlsBuilder.a(graph.l.get());
                        controlsBuilder.a(graph.t.get());
                        controlsBuilder.a(graph.q.get());
                        controlsBuilder.a(graph.n_3.get());
                        controlsBuilder.a(graph.u_3.get());
                        controlsBuilder.a(graph.v.get());
                        ArrayList controlList = controlsBuilder.a;
                        // No controls gives the shared empty set, one gives a singleton, and more
                        // gives an unmodifiable HashSet, so identical entries collapse into one.
                        // For example, nine distinct controls give a set of nine.
                        Set controls = controlList.isEmpty() ? Collections.EMPTY_SET
                                : controlList.size() == 1 ? Collections.singleton(controlList.get(0))
                                : Collections.unmodifiableSet(new HashSet<>(controlList));
                        t.a_2 captureControl = (t.a_2) graph.x.get();
                        l_2 cameraState = (l_2) graph.y.get();
                        io.flutter.plugin.editing.a_2 cameraProvider = graph.z;
                        b_2 threadsProvider = graph.k;
                        b_2 sessionConfigProvider = graph.F;
                        x0_2 captureConfig = (x0_2) graph.D.get();
                        r.j_2 cameraRequests = (r.j_2) graph.e.get();
                        d0_2 cameraInfo = (d0_2) module.f;
                        r.h_2 sessionHandler = (r.h_2) graph.G.get();
                        Context context = (Context) module.a;
                        // The display info is looked up from the module's Context rather than
                        // taken from the graph.
                        a0_2 displayInfo = a0_2.g.c(context);
                        return new z1_2(devices, stateAdapter, deferredGraph, requestControl, optionsControl, controls, captureControl, cameraState, cameraProvider, threadsProvider, sessionConfigProvider, captureConfig, cameraRequests, cameraInfo, sessionHandler, context, displayInfo);
                    }
                    case 2: {
                        r.j_2 cameraRequests = (r.j_2) graph.e.get();
                        return new p0_2(cameraRequests);
                    }
                    case 3: {
                        q.a_2 cameraConfig = graph.a;
                        cameraConfig.getClass();
                        r_2 metadata = (r_2) graph.d.get();
                        return new r.j_2(cameraConfig, metadata);
                    }
                    case 4: {
                        y_2 devices = (y_2) holder.a.c;
                        sb_2.a(devices);
                        q.a_2 cameraConfig = graph.a;
                        cameraConfig.getClass();
                        // devices.b() can throw g0_2. In that case nothing is injected and this
                        // object is null for callers.
                        try {
                            z.b_2 metadataSource = devices.b();
                            return z.b_2.b(cameraConfig.b, metadataSource);
                        } catch (g0_2 e) {
                            // The log line is written only when e0_2.f() is true; null is returned
                            // either way.
                            if (e0_2.f()) {
                                Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
                            }
                            return null;
                        }
                    }
                    case 5:
                        return new l0_2((r_2) graph.d.get(), (r0_2) graph.l.get(), (d2_2) graph.k.get(), (t_2) graph.m.get());
                    case 6: {
                        r.j_2 cameraRequests = (r.j_2) graph.e.get();
                        o.a_2 quirks = (o.a_2) graph.j.get();
                        quirks.getClass();
                        boolean failsWithAutoFlash = quirks.a().a(ImageCaptureFailWithAutoFlashQuirk.class);
                        // p.a_2.Y is chosen when either the
                        // CrashWhenTakingPhotoWithAutoFlashAEMode quirk is listed by o.b_2.a() or
                        // the ImageCaptureFailWithAutoFlash quirk is in this camera's quirks.
                        // Otherwise p.a_2.i0 is chosen.
                        p.a_2 flashValue = o.b_2.a().b(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null
                                || failsWithAutoFlash ? p.a_2.Y : p.a_2.i0;
                        d2_2 threads = (d2_2) graph.k.get();
                        return new r0_2(cameraRequests, flashValue, threads);
                    }
                    case 7: {
                        r_2 metadata = (r_2) graph.d.get();
                        n.i_2 streamMapCompat = (n.i_2) graph.i.get();
                        return new o.a_2(metadata, streamMapCompat);
                    }
                    case 8: {
                        StreamConfigurationMap map = (StreamConfigurationMap) graph.g.get();
                        p.f streamQuirks = (p.f) graph.h.get();
                        return new n.i_2(map, streamQuirks);
                    }
                    case 9: {
                        r_2 metadata = (r_2) graph.d.get();
                        // Without metadata there is no stream configuration map, and case 8 then
                        // receives null from graph.g.
                        if (metadata != null) {
                            CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                            return (StreamConfigurationMap) ((v.l0_2) metadata).c(key);
                        }
                        return null;
                    }
                    case 10: {
                        r_2 metadata = (r_2) graph.d.get();
                        // The stream map provider is resolved here, but its value is not passed to
                        // p.f.
                        graph.g.get();
                        return new p.f(metadata);
                    }
                    case 11: {
                        q.a_2 cameraConfig = graph.a;
                        cameraConfig.getClass();
                        Executor executor = ((h0.f) holder.a.b).a;
                        executor.getClass();
                        CoroutineDispatcher dispatcher = kotlinx.coroutines.ExecutorsKt.from(executor);
                        // SupervisorJob means a failing child coroutine does not cancel the others
                        // in this scope. The dispatcher runs coroutines on the module's executor.
                        kotlin.coroutines.CoroutineContext scopeContext = v1_2.c(kotlinx.coroutines.SupervisorKt.SupervisorJob(null), dispatcher);
                        // Uses cameraConfig.b, the same value case 28 returns. If that value is
                        // "0", for example, the scope is named "CXCP-UseCase-0".
                        String scopeName = "CXCP-UseCase-" + cameraConfig.b;
                        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(scopeContext.plus(new kotlinx.coroutines.CoroutineName(scopeName)));
                        return new d2_2(scope, executor, dispatcher);
                    }
                    case 12:
                        return new t_2();
                    case 13: {
                        n.g_2 stateTracker = (n.g_2) graph.o_3.get();
                        return new r.b0_2(stateTracker);
                    }
                    case 14:
                        return new n.g_2((r.j_2) graph.e.get(), (d2_2) graph.k.get(), (t_2) graph.m.get());
                    case 15: {
                        r.j_2 cameraRequests = (r.j_2) graph.e.get();
                        r0_2 flashControl = (r0_2) graph.l.get();
                        d2_2 threads = (d2_2) graph.k.get();
                        y0_2 aeControl = (y0_2) graph.q.get();
                        o.a_2 quirks = (o.a_2) graph.j.get();
                        quirks.getClass();
                        // The torch object gets p.a_2.o0 when the TorchFlashRequiredFor3aUpdate
                        // quirk is present and p.a_2.m0 otherwise.
                        p.a_2 flashValue = quirks.a().a(TorchFlashRequiredFor3aUpdateQuirk.class) ? p.a_2.o0 : p.a_2.m0;
                        return new r.d0_2(cameraRequests, flashControl, threads, aeControl, flashValue);
                    }
                    case 16:
                        return new y0_2((r.j_2) graph.e.get(), (r0_2) graph.l.get(), (d2_2) graph.k.get());
                    case 17: {
                        r.j_2 cameraRequests = (r.j_2) graph.e.get();
                        o.a_2 quirks = (o.a_2) graph.j.get();
                        quirks.getClass();
                        // p.a_2.Z is picked when the AfRegionFlipHorizontally quirk is present,
                        // else p.a_2.k0.
                        p.a_2 flipValue = quirks.a().a(AfRegionFlipHorizontallyQuirk.class) ? p.a_2.Z : p.a_2.k0;
                        r0_2 flashControl = (r0_2) graph.l.get();
                        d2_2 threads = (d2_2) graph.k.get();
                        // graph.b() is called directly instead of through a provider, so the
                        // region value is computed on each build.
                        n.k_2 sensorRegion = graph.b();
                        return new h0_2(cameraRequests, flipValue, flashControl, threads, sensorRegion);
                    }
                    case 18: {
                        r.d0_2 torchControl = (r.d0_2) graph.r.get();
                        d2_2 threads = (d2_2) graph.k.get();
                        return new r.v0_2(torchControl, threads);
                    }
                    case 19:
                        return new e2_2();
                    case 20:
                        return new g2_2(graph.b());
                    case 21: {
                        n.a_2 captureListener = (n.a_2) graph.w.get();
                        d2_2 threads = (d2_2) graph.k.get();
                        t_2 sessionState = (t_2) graph.m.get();
                        captureListener.getClass();
                        threads.getClass();
                        sessionState.getClass();
                        return new t.a_2(captureListener, threads, sessionState);
                    }
                    case 22:
                        return new n.a_2();
                    case 23:
                        return new l_2();
                    case 24: {
                        r.j_2 cameraRequests = (r.j_2) graph.e.get();
                        q.a_2 cameraConfig = graph.a;
                        cameraConfig.getClass();
                        l_2 cameraState = (l_2) graph.y.get();
                        m.b_2 controlsAdapter = (m.b_2) graph.A.get();
                        r.f captureCallbacks = (r.f) graph.B.get();
                        h0_2 focusControl = (h0_2) graph.s.get();
                        o.a_2 quirks = (o.a_2) graph.j.get();
                        x0_2 captureConfig = (x0_2) graph.D.get();
                        n.i_2 streamMapCompat = (n.i_2) graph.i.get();
                        s.d_2 surfaceTracker = (s.d_2) graph.E.get();
                        ha.c_2 graphCallback = graph.b;
                        return new m.e_2(cameraRequests, cameraConfig, cameraState, controlsAdapter, captureCallbacks, focusControl, quirks, captureConfig, streamMapCompat, surfaceTracker, graphCallback);
                    }
                    case 25:
                        return new m.b_2((g2_2) graph.v.get(), (r.b0_2) graph.p_3.get(), (y0_2) graph.q.get(), (l0_2) graph.n_3.get());
                    case 26:
                        return new r.f();
                    case 27: {
                        String cameraId = (String) graph.C.get();
                        o.a_2 quirks = (o.a_2) graph.j.get();
                        cameraId.getClass();
                        quirks.getClass();
                        h0.v1_2 quirkSet = quirks.a();
                        return new m.w_2(cameraId, quirkSet);
                    }
                    case 28: {
                        q.a_2 cameraConfig = graph.a;
                        cameraConfig.getClass();
                        Object cameraId = cameraConfig.b;
                        sb_2.a(cameraId);
                        // Returned after sb_2.a checks it, and case 27 reads it back through
                        // graph.C as a String.
                        return cameraId;
                    }
                    case 29:
                        // holder.a() is invoked before the s.d_2 is created on every build of this
                        // entry.
                        holder.a();
                        return new s.d_2();
                    case 30: {
                        r.f captureCallbacks = (r.f) graph.B.get();
                        t_2 sessionState = (t_2) graph.m.get();
                        q.a_2 cameraConfig = graph.a;
                        cameraConfig.getClass();
                        o.a_2 quirks = (o.a_2) graph.j.get();
                        o0_2 requestControl = (o0_2) graph.f.get();
                        p.i_2 cameraFeatures = graph.a();
                        r_2 metadata = (r_2) graph.d.get();
                        a5.f module = holder.a;
                        d0_2 cameraInfo = (d0_2) module.f;
                        m_2 cameraContext = (m_2) module.d;
                        sb_2.a(cameraContext);
                        return new r.h_2(captureCallbacks, sessionState, cameraConfig, quirks, requestControl, cameraFeatures, metadata, cameraInfo, cameraContext);
                    }
                    case 31:
                        // Gathers thirteen providers into one object, so building it forces all of
                        // them, and whatever they depend on, to be resolved.
                        return new m.a_2((r.j_2) graph.e.get(), (r.b0_2) graph.p_3.get(), (r.d0_2) graph.r.get(), (h0_2) graph.s.get(), (r.v0_2) graph.t.get(), (y0_2) graph.q.get(), (l0_2) graph.n_3.get(), (g2_2) graph.v.get(), (o0_2) graph.f.get(), (t.a_2) graph.x.get(), (z1_2) graph.H.get(), (d2_2) graph.k.get(), (e2_2) graph.u_3.get());
                    default:
                        throw new AssertionError(this.count);
                }
            }
            // For kind 8, slot is the camera component and extra is the per-graph pe built in the
            // default branch, case 8. Its a field holds the a5.f module with the graph's config
            // and parts.
            case 8: {
                w.d_2 cameraComponent = (w.d_2) this.slot;
                pe graphComponent = (pe) this.extra;
                a5.f graphModule = (a5.f) graphComponent.a;
                switch (this.count) {
                    case 0: {
                        CoroutineScope graphScope = (CoroutineScope) ((b_2) graphComponent.c).get();
                        x.l_2 cameraThreads = (x.l_2) cameraComponent.f.get();
                        m1_2 errorMonitor = (m1_2) cameraComponent.o.get();
                        u.j_2 graphConfig = (u.j_2) graphModule.b;
                        sb_2.a(graphConfig);
                        u_2 streamGraph = (u_2) graphModule.c;
                        f0_2 graphListener = (f0_2) graphModule.e;
                        n0_2 cameraConnection = (n0_2) ((b_2) graphComponent.d).get();
                        v.v1_2 sessionFactory = (v.v1_2) ((b_2) graphComponent.i).get();
                        w.d_2 parentComponent = (w.d_2) graphComponent.b;
                        x.l_2 parentThreads = (x.l_2) parentComponent.f.get();
                        u.j_2 listenerConfig = (u.j_2) graphModule.b;
                        sb_2.a(listenerConfig);
                        y.e0_2 listenerDistributor = (y.e0_2) graphModule.d;
                        c1_2 parentObserver = (c1_2) parentComponent.p.get();
                        m1_2 parentMonitor = (m1_2) parentComponent.o.get();
                        // A new ue listener is made on each build of this entry and bound to the
                        // parent component's threads, observer and monitor.
                        ue sessionListener = new ue(parentThreads, listenerConfig, listenerDistributor, parentObserver, parentMonitor);
                        y2 surfaceRegistry = (y2) cameraComponent.u.get();
                        u.e0_2 cameraStatus = (u.e0_2) cameraComponent.z.get();
                        c1_2 sessionObserver = (c1_2) cameraComponent.p.get();
                        x.k_2 clock = (x.k_2) cameraComponent.m.get();
                        n_2 cameraGroup = (n_2) graphModule.a;
                        v.y_2 cameraDevices = (v.y_2) graphModule.f;
                        y.e0_2 frameDistributor = (y.e0_2) graphModule.d;
                        v.d2_2 shutdownTracker = (v.d2_2) cameraComponent.A.get();
                        return new v.h0_2(graphScope, cameraThreads, errorMonitor, graphConfig, streamGraph, graphListener, cameraConnection, sessionFactory, sessionListener, surfaceRegistry, cameraStatus, sessionObserver, clock, cameraGroup, cameraDevices, frameDistributor,
                                shutdownTracker);
                    }
                    case 1: {
                        x.l_2 cameraThreads = (x.l_2) cameraComponent.f.get();
                        Job parentJob = (Job) cameraComponent.d.get();
                        cameraThreads.getClass();
                        parentJob.getClass();
                        // JobKt.Job(parentJob) makes a child job, so cancelling the parent cancels
                        // this controller scope too. It runs on cameraThreads.h under the name
                        // "CXCP-Camera2Controller".
                        return CoroutineScopeKt.CoroutineScope(v1_2.c(JobKt.Job(parentJob), v1_2.c(cameraThreads.h, new kotlinx.coroutines.CoroutineName("CXCP-Camera2Controller"))));
                    }
                    case 2: {
                        b_2 controllerProvider = cameraComponent.g;
                        x.l_2 cameraThreads = (x.l_2) cameraComponent.f.get();
                        u.j_2 graphConfig = (u.j_2) graphModule.b;
                        sb_2.a(graphConfig);
                        Job parentJob = (Job) cameraComponent.d.get();
                        controllerProvider.getClass();
                        cameraThreads.getClass();
                        parentJob.getClass();
                        String cameraId = graphConfig.a;
                        return new n0_2(controllerProvider, cameraThreads, cameraId, parentJob);
                    }
                    case 3: {
                        // These are the raw kind 8 holders stored by the default branch, case 8: e
                        // is index 4, k is 5, f is 6, g is 7 and h is 8.
                        TaskHolder baseFactory = (TaskHolder) graphComponent.e;
                        TaskHolder modeOneFactory = (TaskHolder) graphComponent.k;
                        TaskHolder fallbackFactory = (TaskHolder) graphComponent.f;
                        TaskHolder apiLevel28Factory = (TaskHolder) graphComponent.g;
                        TaskHolder extensionFactory = (TaskHolder) graphComponent.h;
                        u.j_2 graphConfig = (u.j_2) graphModule.b;
                        sb_2.a(graphConfig);
                        baseFactory.getClass();
                        modeOneFactory.getClass();
                        fallbackFactory.getClass();
                        apiLevel28Factory.getClass();
                        extensionFactory.getClass();
                        int sessionMode = graphConfig.h;
                        // Mode 2 needs API 31. On older devices v1.c0_2.k reports it and no
                        // factory is returned.
                        if (sessionMode == 2) {
                            if (Build.VERSION.SDK_INT >= 31) {
                                return (v.v1_2) extensionFactory.get();
                            }
                            v1.c0_2.k("Cannot use Extension sessions below Android S");
                            return null;
                        }
                        // From API 28 the index 7 factory is used for every mode except 2. Below
                        // 28, mode 1 uses index 5 and any other mode uses index 6. For example,
                        // mode 0 on API 26 gets the index 6 factory.
                        if (Build.VERSION.SDK_INT >= 28) {
                            return (v.v1_2) apiLevel28Factory.get();
                        }
                        if (sessionMode == 1) {
                            return (v.v1_2) modeOneFactory.get();
                        }
                        return (v.v1_2) fallbackFactory.get();
                    }
                    case 4: {
                        x.l_2 cameraThreads = (x.l_2) cameraComponent.f.get();
                        y.e0_2 frameDistributor = (y.e0_2) graphModule.d;
                        u.j_2 graphConfig = (u.j_2) graphModule.b;
                        sb_2.a(graphConfig);
                        // Indices 4 and 6 both build v.r_2 and differ only in the final argument,
                        // 0 here and 1 there.
                        return new v.r_2(cameraThreads, frameDistributor, graphConfig, 0);
                    }
                    case 5: {
                        y.e0_2 frameDistributor = (y.e0_2) graphModule.d;
                        x.l_2 cameraThreads = (x.l_2) cameraComponent.f.get();
                        return new q_2(frameDistributor, cameraThreads);
                    }
                    case 6: {
                        x.l_2 cameraThreads = (x.l_2) cameraComponent.f.get();
                        y.e0_2 frameDistributor = (y.e0_2) graphModule.d;
                        u.j_2 graphConfig = (u.j_2) graphModule.b;
                        sb_2.a(graphConfig);
                        return new v.r_2(cameraThreads, frameDistributor, graphConfig, 1);
                    }
                    case 7: {
                        x.l_2 cameraThreads = (x.l_2) cameraComponent.f.get();
                        u.j_2 graphConfig = (u.j_2) graphModule.b;
                        sb_2.a(graphConfig);
                        y.e0_2 frameDistributor = (y.e0_2) graphModule.d;
                        return new v.t_2(cameraThreads, graphConfig, frameDistributor);
                    }
                    case 8: {
                        x.l_2 cameraThreads = (x.l_2) cameraComponent.f.get();
                        u.j_2 graphConfig = (u.j_2) graphModule.b;
                        sb_2.a(graphConfig);
                        y.e0_2 frameDistributor = (y.e0_2) graphModule.d;
                        v.a1_2 audioRestriction = (v.a1_2) cameraComponent.n.get();
                        m1_2 errorMonitor = (m1_2) cameraComponent.o.get();
                        // The index 8 session factory, picked for mode 2 on API 31 and above, also
                        // takes the audio restriction and error monitor from the camera component.
                        return new v.m_2(cameraThreads, graphConfig, frameDistributor, audioRestriction, errorMonitor);
                    }
                    default:
                        throw new AssertionError(this.count);
                }
            }
            default:
                // In the default kind, slot is the camera component and extra is the w.c_2 graph,
                // whose a field carries the config in Y and the camera group in Z.
                switch (this.count) {
                    case 0: {
                        w.c_2 graph = (w.c_2) this.extra;
                        u.j_2 graphConfig = (u.j_2) graph.a.Y;
                        sb_2.a(graphConfig);
                        r_2 metadata = (r_2) graph.c.get();
                        u_2 streamGraph = (u_2) graph.e.get();
                        // The same provider is read twice and fills both graph parameters of
                        // y.b_2.
                        u_2 outputGraph = (u_2) graph.e.get();
                        y.e0_2 frameDistributor = (y.e0_2) graph.f.get();
                        f0_2 graphListener = (f0_2) graph.h.get();
                        v.h0_2 graphController = (v.h0_2) graph.g.get();
                        o_2 frameListener = (o_2) graph.k.get();
                        z.n_2 frameTracker = (z.n_2) graph.i.get();
                        v.v_2 graphRegistry = (v.v_2) ((w.d_2) this.slot).r.get();
                        n_2 cameraGroup = (n_2) graph.a.Z;
                        z.c_2 captureQueue = (z.c_2) graph.o.get();
                        z.d_2 captureSequencer = (z.d_2) graph.p.get();
                        z.x_2 captureState = (z.x_2) graph.m.get();
                        CoroutineScope graphScope = (CoroutineScope) graph.n.get();
                        y.g_2 graphState = (y.g_2) graph.r.get();
                        return new y.b_2(graphConfig, metadata, streamGraph, outputGraph, frameDistributor, graphListener, graphController, frameListener, frameTracker, graphRegistry, cameraGroup, captureQueue, captureSequencer, captureState, graphScope, graphState);
                    }
                    case 1: {
                        w.c_2 graph = (w.c_2) this.extra;
                        u.j_2 graphConfig = (u.j_2) graph.a.Y;
                        sb_2.a(graphConfig);
                        v.y_2 cameraDevices = (v.y_2) graph.b.get();
                        cameraDevices.getClass();
                        String cameraId = graphConfig.a;
                        cameraId.getClass();
                        // Looks up the camera by the id from the graph config through the devices'
                        // c field.
                        return cameraDevices.c.d(cameraId);
                    }
                    case 2: {
                        w.d_2 camera = (w.d_2) this.slot;
                        z.a_2 cameraBackend = (z.a_2) camera.w.get();
                        sb_2.a((u.j_2) ((w.c_2) this.extra).a.Y);
                        w.b_2 cameraRegistry = (w.b_2) ((w.d_2) this.slot).y.get();
                        cameraBackend.getClass();
                        cameraRegistry.getClass();
                        Object cameraDevices = cameraBackend.d;
                        // Returns the backend's d field once sb_2.a has checked it; the registry
                        // is fetched only to be null-checked.
                        sb_2.a(cameraDevices);
                        return cameraDevices;
                    }
                    case 3: {
                        x.l_2 cameraThreads = (x.l_2) ((w.d_2) this.slot).f.get();
                        w.c_2 graph = (w.c_2) this.extra;
                        m_2 graphModule = graph.a;
                        n_2 cameraGroup = (n_2) graphModule.Z;
                        u.j_2 graphConfig = (u.j_2) graphModule.Y;
                        sb_2.a(graphConfig);
                        y.x_2 defaultListener = (y.x_2) graph.d.get();
                        List listeners = (List) graph.l.get();
                        c1_2 sessionObserver = (c1_2) ((w.d_2) this.slot).p.get();
                        return new u_2(cameraThreads, cameraGroup, graphConfig, defaultListener, listeners, sessionObserver);
                    }
                    case 4:
                        return new y.x_2();
                    case 5: {
                        w.c_2 graph = (w.c_2) this.extra;
                        u.j_2 graphConfig = (u.j_2) graph.a.Y;
                        sb_2.a(graphConfig);
                        y.x_2 defaultListener = (y.x_2) graph.d.get();
                        o_2 frameListener = (o_2) graph.k.get();
                        defaultListener.getClass();
                        frameListener.getClass();
                        // The resulting order is the default listener, then the frame listener,
                        // then each listener from graphConfig.k in its list order.
                        ArrayList listeners = sa.k_2.d(new d1_2[]{defaultListener});
                        listeners.add(frameListener);
                        listeners.addAll(graphConfig.k);
                        return listeners;
                    }
                    case 6: {
                        w.c_2 graph = (w.c_2) this.extra;
                        y.e0_2 frameDistributor = (y.e0_2) graph.f.get();
                        z.n_2 frameTracker = (z.n_2) graph.i.get();
                        r_2 metadata = (r_2) graph.c.get();
                        x.j_2 timeSource = (x.j_2) graph.j.get();
                        frameDistributor.getClass();
                        frameTracker.getClass();
                        metadata.getClass();
                        timeSource.getClass();
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
                        // The timestamp source read from metadata is not passed to the o_2 that is
                        // returned.
                        Integer timestampSource = (Integer) ((v.l0_2) metadata).c(key);
                        if (timestampSource != null) {
                            timestampSource.intValue();
                        }
                        return new o_2(frameDistributor, frameTracker);
                    }
                    case 7: {
                        w.c_2 graph = (w.c_2) this.extra;
                        r_2 metadata = (r_2) graph.c.get();
                        u.j_2 graphConfig = (u.j_2) graph.a.Y;
                        sb_2.a(graphConfig);
                        ((x.l_2) ((w.d_2) this.slot).f.get()).getClass();
                        // A new e6.e_2 is created on each build and is not shared with other
                        // entries.
                        e6.e_2 frameCounter = new e6.e_2(1);
                        io.flutter.plugin.editing.a_2 controllerProvider = graph.g;
                        return new y.e0_2(metadata, graphConfig, frameCounter, controllerProvider);
                    }
                    case 8: {
                        w.c_2 graph = (w.c_2) this.extra;
                        m_2 graphModule = graph.a;
                        n_2 cameraGroup = (n_2) graphModule.Z;
                        u.j_2 graphConfig = (u.j_2) graphModule.Y;
                        sb_2.a(graphConfig);
                        v.y_2 cameraDevices = (v.y_2) graph.b.get();
                        w.b_2 cameraRegistry = (w.b_2) ((w.d_2) this.slot).y.get();
                        u_2 streamGraph = (u_2) graph.e.get();
                        y.e0_2 frameDistributor = (y.e0_2) graph.f.get();
                        f0_2 graphListener = (f0_2) graph.h.get();
                        cameraDevices.getClass();
                        cameraRegistry.getClass();
                        streamGraph.getClass();
                        frameDistributor.getClass();
                        graphListener.getClass();
                        // The graph's objects are grouped into a new a5.f module, which kind 8
                        // entries then read back through pe.a.
                        j3_2 deviceManager = cameraDevices.e;
                        graphConfig.getClass();
                        a5.f module = new a5.f();
                        module.a = cameraGroup;
                        module.b = graphConfig;
                        module.c = streamGraph;
                        module.d = frameDistributor;
                        module.e = graphListener;
                        module.f = cameraDevices;
                        w.d_2 cameraComponent = (w.d_2) deviceManager.Y;
                        pe graphComponent = new pe();
                        graphComponent.b = cameraComponent;
                        graphComponent.a = module;
                        // Indices 1, 2, 3 and 0 are passed through l9.a_2.a before being stored.
                        // Indices 4 to 8 are stored as raw TaskHolders, because kind 8 case 3
                        // casts those fields back to TaskHolder.
                        graphComponent.c = l9.a_2.a(new TaskHolder(1, 8, cameraComponent, graphComponent));
                        graphComponent.d = l9.a_2.a(new TaskHolder(2, 8, cameraComponent, graphComponent));
                        graphComponent.e = new TaskHolder(4, 8, cameraComponent, graphComponent);
                        graphComponent.k = new TaskHolder(5, 8, cameraComponent, graphComponent);
                        graphComponent.f = new TaskHolder(6, 8, cameraComponent, graphComponent);
                        graphComponent.g = new TaskHolder(7, 8, cameraComponent, graphComponent);
                        graphComponent.h = new TaskHolder(8, 8, cameraComponent, graphComponent);
                        graphComponent.i = l9.a_2.a(new TaskHolder(3, 8, cameraComponent, graphComponent));
                        graphComponent.j = l9.a_2.a(new TaskHolder(0, 8, cameraComponent, graphComponent));
                        // Index 0 is resolved only after every field is set, because its build
                        // reads pe.c, pe.d and pe.i and the module fields.
                        v.h0_2 graphController = (v.h0_2) ((b_2) graphComponent.j).get();
                        // Adding under cameraDevices.f keeps additions to cameraDevices.g from
                        // mixing with other code that locks on the same object.
                        synchronized (cameraDevices.f) {
                            cameraDevices.g.add(graphController);
                        }
                        sb_2.a(graphController);
                        return graphController;
                    }
                    case 9: {
                        w.c_2 graph = (w.c_2) this.extra;
                        y.e0_2 frameDistributor = (y.e0_2) graph.f.get();
                        io.flutter.plugin.editing.a_2 controllerProvider = graph.g;
                        u.e0_2 cameraStatus = (u.e0_2) ((w.d_2) this.slot).z.get();
                        frameDistributor.getClass();
                        controllerProvider.getClass();
                        cameraStatus.getClass();
                        ta.f distributorState = frameDistributor.j0;
                        return new f0_2(frameDistributor, controllerProvider, cameraStatus, distributorState);
                    }
                    case 10:
                        return new z.n_2();
                    case 11: {
                        // Measures clock read overhead; the measurements are not kept.
                        long minTimestampDelta = Long.MAX_VALUE;
                        long minClockDelta = Long.MAX_VALUE;
                        // Each loop keeps the smallest of three samples of how long a clock read
                        // takes.
                        for (int i = 0; i < 3; i++) {
                            long beforeElapsedNanos = SystemClock.elapsedRealtimeNanos();
                            System.currentTimeMillis();
                            long delta = SystemClock.elapsedRealtimeNanos() - beforeElapsedNanos;
                            if (delta < minClockDelta) {
                                minClockDelta = delta;
                            }
                        }
                        for (int i = 0; i < 3; i++) {
                            long beforeNanos = System.nanoTime();
                            SystemClock.elapsedRealtimeNanos();
                            long afterNanos = System.nanoTime();
                            long delta = afterNanos - beforeNanos;
                            if (delta < minTimestampDelta) {
                                minTimestampDelta = delta;
                            }
                        }
                        return new x.j_2();
                    }
                    case 12: {
                        w.c_2 graph = (w.c_2) this.extra;
                        z.x_2 captureState = (z.x_2) graph.m.get();
                        u_2 streamGraph = (u_2) graph.e.get();
                        CoroutineScope graphScope = (CoroutineScope) graph.n.get();
                        // z.c_2 and z.d_2 in case 15 take the same three inputs: capture state,
                        // stream graph and graph scope.
                        return new z.c_2(captureState, streamGraph, graphScope);
                    }
                    case 13:
                        return new z.x_2();
                    case 14: {
                        x.l_2 cameraThreads = (x.l_2) ((w.d_2) this.slot).f.get();
                        Job parentJob = (Job) ((w.d_2) this.slot).d.get();
                        cameraThreads.getClass();
                        parentJob.getClass();
                        // Like the controller scope, this is a child job of the camera's parent
                        // job, so cancelling the parent also ends graph coroutines. It is named
                        // "CXCP-Graph".
                        return CoroutineScopeKt.CoroutineScope(v1_2.c(JobKt.Job(parentJob), v1_2.c(cameraThreads.h, new kotlinx.coroutines.CoroutineName("CXCP-Graph"))));
                    }
                    case 15: {
                        w.c_2 graph = (w.c_2) this.extra;
                        z.x_2 captureState = (z.x_2) graph.m.get();
                        u_2 streamGraph = (u_2) graph.e.get();
                        CoroutineScope graphScope = (CoroutineScope) graph.n.get();
                        return new z.d_2(captureState, streamGraph, graphScope);
                    }
                    case 16: {
                        w.c_2 graph = (w.c_2) this.extra;
                        u_2 streamGraph = (u_2) graph.e.get();
                        r_2 metadata = (r_2) graph.c.get();
                        y.w_2 stateStore = (y.w_2) graph.q.get();
                        y.x_2 defaultListener = (y.x_2) graph.d.get();
                        return new y.g_2(streamGraph, metadata, stateStore, defaultListener);
                    }
                    case 17:
                        return new y.w_2();
                    default:
                        throw new AssertionError(this.count);
                }
        }
    }

    /**
     * Reserves space for all incoming entries at once, then adds each entry through put, so keys
     * still pass through ha_2.a. For example, with count 2 and a three-entry map, the array grows
     * to at least 10 slots before the loop runs.
     */
    public void putAll(w_2 map) {
        Set entries = map.entrySet();
        int currentCount = this.count;
        // k0 of the entry set serves as the number of incoming entries.
        int newSize = (((i6.t_2) entries).k0 + currentCount) * 2;
        Object[] oldElements = (Object[]) this.slot;
        if (newSize > oldElements.length) {
            this.slot = Arrays.copyOf(oldElements, i6.a_2.b(oldElements.length, newSize));
        }
        // Each put call rechecks capacity, but after the earlier growth none of them needs to copy
        // the array again.
        i6.a0_2 iterator = ((i6.t_2) entries).j_3();
        while (true) {
            i6.d_2 entryIterator = (i6.d_2) iterator;
            if (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                put(entry.getKey(), entry.getValue());
            } else {
                return;
            }
        }
    }

    /**
     * On API 35 and above, it returns early when the view already has the requested value.
     * Otherwise it sets the value and calls invalidate() so the view is redrawn. A missing view is
     * reported through c_2.r and left unchanged.
     */
    public void setContentSensitivity(int contentSensitivity) {
        View flutterView;
        int originalViewId = this.count;
        if (Build.VERSION.SDK_INT >= 35) {
            flutterView = ((Activity) this.slot).findViewById(originalViewId);
            if (flutterView != null) {
                if (flutterView.getContentSensitivity() == contentSensitivity) {
                    return;
                }
                flutterView.setContentSensitivity(contentSensitivity);
                flutterView.invalidate();
                return;
            }
            c_2.r(v_2.k(originalViewId, "FlutterView with ID ", "not found"));
            return;
        }
        // Below API 35 nothing is changed. The call is only reported with this message through
        // v1.c0_2.k.
        v1.c0_2.k("isSupported() should be called before attempting to set content sensitivity as it is not supported on this device.");
    }

    /**
     * Works like put without the ha_2.a call, and growth size comes from dd.a. With the 8-slot
     * kind 5 array, the fifth add needs 10 slots and triggers a copy.
     */
    public void add(String key, x4.d_2 value) {
        int arraySize = (this.count + 1) << 1;
        Object[] oldElements = (Object[]) this.slot;
        int length = oldElements.length;
        if (arraySize > length) {
            this.slot = Arrays.copyOf(oldElements, dd.a(length, arraySize));
        }
        Object[] newElements = (Object[]) this.slot;
        // Shifting left by one doubles count, so pair i again sits at 2i and 2i + 1.
        int index = this.count << 1;
        newElements[index] = key;
        newElements[index + 1] = value;
        this.count++;
    }

    public byte[] encodeLog(int firelogEventType) {
        g.y0_2 event = (g.y0_2) this.slot;
        ((pe) this.extra).h = 1 == (firelogEventType ^ 1);
        pe details = (pe) this.extra;
        details.f = Boolean.FALSE;
        // Details are attached to the event before either encoder runs, so both outputs carry
        // these flags.
        event.X = new bh(details);
        try {
            ji.b();
            ji registry = ji.Z;
            if (firelogEventType == 0) {
                // JSON encoding
                jd message = new jd(event);
                d8.d_2 jsonConfig = new d8.d_2();
                registry.a(jsonConfig);
                // i0 is set after registry.a has filled the config, so it replaces any value
                // registration left there.
                jsonConfig.i0 = true;
                StringWriter writer = new StringWriter();
                try {
                    d8.e_2 jsonWriter = new d8.e_2(writer, jsonConfig.X, jsonConfig.Y, jsonConfig.Z, jsonConfig.i0);
                    jsonWriter.h(message);
                    jsonWriter.j();
                    jsonWriter.b.flush();
                } catch (IOException e) {
                }
                // getBytes("utf-8") is the only call here that can throw
                // UnsupportedEncodingException, which is turned into UnsupportedOperationException
                // below.
                return writer.toString().getBytes("utf-8");
            }
            // Binary encoding
            jd message = new jd(event);
            s1_2 encoderConfig = new s1_2(0);
            registry.a(encoderConfig);
            // The writer works on copies of the registered encoder maps, so adding to them later
            // does not change the config.
            HashMap objectEncoders = new HashMap<>((HashMap) encoderConfig.Y);
            HashMap valueEncoders = new HashMap<>((HashMap) encoderConfig.Z);
            q1_2 fallbackEncoder = (q1_2) encoderConfig.i0;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
                r1_2 streamEncoder = new r1_2(stream, objectEncoders, valueEncoders, fallbackEncoder);
                b8.a_2 encoder = (b8.d_2) objectEncoders.get(jd.class);
                // Without an encoder registered for jd, b8.b_2 is thrown before any bytes are
                // written.
                if (encoder == null) {
                    throw new b8.b_2("No encoder for ".concat(String.valueOf(jd.class)));
                }
                encoder.a(message, streamEncoder);
            } catch (IOException e) {
            }
            // As with JSON, a swallowed IOException leaves the stream holding only the bytes
            // written before it.
            return stream.toByteArray();
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    @Override
    public void start() {
        // count is passed as the thread priority, so it must hold a valid priority value, which
        // the kind 3 constructor sets.
        this.slot = new HandlerThread("Sqflite", this.count);
        ((HandlerThread) this.slot).start();
        // The thread is started before getLooper() is called, because getLooper() returns null for
        // a thread that is not running. The Handler therefore posts to this thread's queue.
        this.extra = new Handler(((HandlerThread) this.slot).getLooper());
    }

    @Override
    public String toString() {
        // Only kind 1 prints as a path; every other kind falls back to Object's default string.
        switch (this.kind) {
            case 1:
                return buildPath();
            default:
                return super.toString();
        }
    }
}
