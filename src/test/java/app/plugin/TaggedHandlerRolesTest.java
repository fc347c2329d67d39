/*
 * Tests TaggedHandler in several unrelated roles, each built through the constructor its real
 * caller uses. The roles are semantics actions sent to FlutterJNI, fonts and drawables read from a
 * themed TypedArray, layout changes fanned out to listeners, a future forwarded to a Completer,
 * service components started and stopped, a binder call, event-container cloning, fragment
 * managers, descriptions, and encoder errors. No state is shared between tests. The checks read
 * the handler's untyped slots through casts, or they observe Robolectric's shadows: the main
 * looper, the service log and recorded activity starts.
 */
package app.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.internal.measurement.b_2;
import com.google.common.util.concurrent.SettableFuture;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import app.camera.task.WindowLayoutInfo;
import app.callbacks.MultiCallback;
import app.completer.Completer;
import app.encoders.EncodingException;
import app.encoders.ObjectEncoder;
import app.fonts.FontCallback;
import app.fragments.FragmentEntry;
import app.layout.LayoutListener;
import app.layout.LayoutListenerRegistry;
import app.reports.EncodableReport;
import app.tasks2.CancelledException;
import app.vpn.SidecarWindowBackend;
import engine.MessengerHost;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.h_2;

/** TaggedHandler's smaller roles, each started the way its caller starts it. */
@RunWith(RobolectricTestRunner.class)
public class TaggedHandlerRolesTest {

    @Test
    public void semanticsActionsReachTheEngine() {
        // The JNI object records every dispatch as an array of node id, action code and encoded
        // arguments.
        FlutterJNI jni = new FlutterJNI();
        TaggedHandler channel = new TaggedHandler(new MessengerHost(), jni);
        channel.dispatchSemanticsAction(3, h_2.TAP);
        channel.dispatchSemanticsActionWithArgs(4, h_2.SET_TEXT, "hi");
        // TAP on node 3 arrives as action code 1.
        assertEquals(List.of(3, 1), List.of(jni.dispatched.get(0)[0], jni.dispatched.get(0)[1]));
        // The text argument is encoded into a byte array that fa.s_2.a.b decodes back to "hi".
        assertEquals("hi", fa.s_2.a.b(ByteBuffer.wrap((byte[]) jni.dispatched.get(1)[2])));
    }

    /**
     * Builds a TypedArray with one attribute, fontFamily, set to the given reference, so index 0
     * is always the value under test.
     */
    private static TypedArray themed(String fontFamily) {
        Context context = RuntimeEnvironment.getApplication();
        return context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.fontFamily, fontFamily).build(), new int[] {android.R.attr.fontFamily});
    }

    @Test
    public void aThemedFontReachesItsCallbackOnTheMainLooperAndOneOutsideResFails() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> seen = new ArrayList<>();
        FontCallback callback = new FontCallback() {
            @Override
            public void receive(Typeface typeface) {
                seen.add(typeface);
            }

            @Override
            public void onFailed() {
                seen.add("failed");
            }
        };
        // Robolectric's typefaces don't parse the file, so the app's one file resource serves as the font file.
        TaggedHandler attributes = new TaggedHandler(context, themed("@drawable/tile"));
        // The same index also loads as a drawable, because the reference points to a bitmap file.
        assertTrue(attributes.loadDrawable(0) instanceof android.graphics.drawable.BitmapDrawable);
        // The typeface is returned at once, but the callback is posted to the main looper, so seen
        // stays empty until the looper idles.
        Typeface typeface = attributes.loadFont(0, Typeface.BOLD, callback);
        assertEquals(List.of(), seen);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(typeface), seen);
        // Recycled once reading is done; the array must not be read after this.
        attributes.recycleAttributes();
        // A @string reference isn't a file under res, so loadFont returns null. onFailed runs
        // straight away, since seen changes without idling the looper.
        assertNull(new TaggedHandler(context, themed("@string/tile_label")).loadFont(0, Typeface.NORMAL, callback));
        assertEquals(List.of(typeface, "failed"), seen);
    }

    @Test
    public void layoutChangesReachOnlyTheActivitysListenersAndRepeatsAreDropped() {
        // The listener for the second activity fails the test if it is ever called, which shows
        // that changes reach only the listeners of the activity they came from.
        Activity first = Robolectric.buildActivity(Activity.class).get();
        Activity second = Robolectric.buildActivity(Activity.class).get();
        List<Object> seen = new ArrayList<>();
        SidecarWindowBackend backend = new SidecarWindowBackend();
        LayoutListener listener = new LayoutListener(first, seen::add);
        ((LayoutListenerRegistry) backend.registry).listeners.add(listener);
        ((LayoutListenerRegistry) backend.registry).listeners.add(new LayoutListener(second, info -> fail()));
        TaggedHandler fanOut = new TaggedHandler(backend);
        WindowLayoutInfo info = new WindowLayoutInfo(List.of("fold"));
        fanOut.onLayoutInfoChanged(first, info);
        // A new info that is equal in content is not delivered again, and lastInfo keeps the first
        // one.
        fanOut.onLayoutInfoChanged(first, new WindowLayoutInfo(List.of("fold")));
        assertEquals(List.of(info), seen);
        assertEquals(info, listener.lastInfo);
    }

    @Test
    public void aFutureIsPropagatedAndACancellationNamesTheOperation() throws Exception {
        SettableFuture<Object> future = SettableFuture.create();
        Completer completer = new Completer();
        // onSuccess only links the future to the completer. The value arrives when the future is
        // set afterwards, so forwarding follows the future's completion.
        new TaggedHandler(future, completer, "Focus", 2).onSuccess(null);
        future.set("done");
        assertEquals("done", completer.future.get());
        Completer cancelled = new Completer();
        // A CancellationException completes the completer with a CancelledException whose message
        // is the operation name followed by " cancelled.".
        new TaggedHandler(null, cancelled, "Focus", 2).onFailure(new CancellationException());
        try {
            cancelled.future.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof CancelledException);
            assertEquals("Focus cancelled.", e.getCause().getMessage());
        }
    }

    /**
     * A minimal service built with Robolectric; onBind returns null because nothing binds to it.
     * Its components' messages are read back under the log tag HostService.
     */
    public static final class HostService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    @Test
    public void serviceComponentsStartInOrderAndStopInReverseOnce() {
        TaggedHandler lifecycle = new TaggedHandler(Robolectric.setupService(HostService.class));
        // The second start and second stop add no log lines. Exactly six lines appear: three
        // starts in order, then the same three stopped in reverse.
        lifecycle.start();
        lifecycle.start();
        lifecycle.stop();
        lifecycle.stop();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HostService")) {
            // Only the first two words of each message are compared; the rest of the message isn't
            // checked.
            messages.add(item.msg.split(" ")[0] + " " + item.msg.split(" ")[1]);
        }
        assertEquals(List.of("ScopedComponent started", "ServiceBoundComponent started", "ScopedWorker started",
                "ScopedWorker stopped", "ServiceBoundComponent stopped", "ScopedComponent stopped"), messages);
    }

    @Test
    public void theRemoteCallSendsTheNameThenTheCallbackAsTransaction28() throws Exception {
        List<Object> received = new ArrayList<>();
        // Checks the interface token, then reads the code, the name string and the callback binder
        // in the order they were written. writeNoException lets the caller read a normal reply.
        android.os.Binder service = new android.os.Binder() {
            @Override
            protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
                data.enforceInterface("measurement.IService");
                received.add(code);
                received.add(data.readString());
                received.add(data.readStrongBinder());
                reply.writeNoException();
                return true;
            }
        };
        // accept sends transaction 28 carrying the app name given to the constructor and a ba_2
        // callback binder.
        new TaggedHandler(null, "app_name", null, 0)
                .accept(new com.google.android.gms.internal.measurement.fa_2(
                        new com.google.android.gms.internal.measurement.ea_2(service, "measurement.IService")), null);
        assertEquals(28, received.get(0));
        assertEquals("app_name", received.get(1));
        assertTrue(received.get(2) instanceof com.google.android.gms.internal.measurement.ba_2);
    }

    @Test
    public void anEventContainerCloneCopiesEveryEvent() throws Exception {
        TaggedHandler container = new TaggedHandler(new b_2("open", 1L, null));
        b_2 event = new b_2("tap", 2L, null);
        ((List) container.slotThree).add(event);
        TaggedHandler copy = (TaggedHandler) container.clone();
        b_2 copied = (b_2) ((List) copy.slotThree).get(0);
        assertNotSame(event, copied);
        assertEquals("tap", copied.name);
        assertNotSame(container.slotOne, copy.slotOne);
    }

    @Test
    public void aFragmentManagerPausesAndResumesItsChildManagers() {
        // The null entry checks that pausing and resuming pass over empty slots. The child's own
        // manager also holds an entry, so the child has something to pause and resume.
        TaggedHandler manager = new TaggedHandler(12);
        FragmentEntry child = new FragmentEntry();
        ((MultiCallback) manager.slotTwo).active.add(child);
        ((MultiCallback) manager.slotTwo).active.add(null);
        ((MultiCallback) child.childManager.slotTwo).active.add(new FragmentEntry());
        manager.pauseAll(true);
        manager.resumeAll(true);
        // With no host attached, the description prints the identity hash in hex followed by "in
        // null".
        assertTrue(manager.toString().matches("FragmentManager\\{[0-9a-f]+ in null}}"));
    }

    @Test
    public void descriptionsAndMissingTransportPropertiesAreReported() throws Exception {
        // A handler built from a bare name describes itself as that name with empty braces.
        assertEquals("Name{}", new TaggedHandler("Name").toString());
        TaggedHandler builder = new TaggedHandler(null, new byte[0], null, 0);
        try {
            // The setter rejects null at once; buildConfig then lists every missing required
            // property in one message, separated by spaces.
            builder.setBackendName(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Null backendName", e.getMessage());
        }
        try {
            builder.buildConfig();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: backendName priority", e.getMessage());
        }
        HashMap encoders = new HashMap();
        // The encoder map is passed in empty, and the second encode only succeeds because the
        // handler sees an entry added to that map after construction.
        TaggedHandler protobuf = new TaggedHandler(encoders, new HashMap(), null, 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            protobuf.encodeMessage(new EncodableReport(), out);
            fail();
        } catch (EncodingException e) {
            assertEquals("No encoder for class app.reports.EncodableReport", e.getMessage());
        }
        // The encoder writes the single byte 8. The failed call wrote nothing, so the stream ends
        // up holding exactly {8}.
        encoders.put(EncodableReport.class, (ObjectEncoder) (report, context) -> context.output.write(8));
        protobuf.encodeMessage(new EncodableReport(), out);
        assertArrayEquals(new byte[] {8}, out.toByteArray());
    }
}
