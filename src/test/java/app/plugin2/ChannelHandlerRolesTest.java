/*
 * Tests app.plugin2.ChannelHandler in four roles chosen by constructor: a value over image
 * geometry, a JSON encoder driven by an EncoderConfig, a string-resource lookup through
 * LocalizationPlugin, and a binder call that completes a TaskSource. Each test builds its own
 * handler from the Robolectric application and shares nothing with the others. The binder case
 * checks both directions: the request written to the remote and the callback that ends the task.
 */
package app.plugin2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Size;

import com.google.firebase.encoders.FieldDescriptor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import completion.TaskSource;
import encoding.EncoderConfig;
import localization.LocalizationPlugin;
import service.ServiceClient;
import service.ServiceProxy;
import service.ServiceRequest;

/** The roles of app.plugin2.ChannelHandler beside the system channels and the update check. */
@RunWith(RobolectricTestRunner.class)
public class ChannelHandlerRolesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A plain value with no encoding of its own; the JSON test registers its encoder on
     * EncoderConfig.
     */
    static final class Event {
        final String name;
        final int count;

        Event(String name, int count) {
            this.name = name;
            this.count = count;
        }
    }

    @Test
    public void handlersOverEqualImageGeometriesAreEqual() {
        // Equality and hashCode cover the size, the crop rectangle and the rotation; changing only
        // the rotation, from 90 to 0, makes the handlers unequal.
        ChannelHandler geometry = new ChannelHandler(new Size(4, 3), new Rect(0, 0, 4, 3), 90);
        ChannelHandler twin = new ChannelHandler(new Size(4, 3), new Rect(0, 0, 4, 3), 90);
        assertEquals(geometry, geometry);
        assertEquals(geometry, twin);
        assertEquals(geometry.hashCode(), twin.hashCode());
        assertNotEquals(geometry, new ChannelHandler(new Size(4, 3), new Rect(0, 0, 4, 3), 0));
    }

    @Test
    public void aValueIsEncodedAsJsonThroughTheRegisteredEncoders() {
        EncoderConfig config = new EncoderConfig();
        // The encoder adds name before count, and the JSON keeps that field order. The list itself
        // becomes a JSON array with one object per element.
        config.objectEncoders.put(Event.class, (value, context) -> {
            Event event = (Event) value;
            context.add(FieldDescriptor.of("name"), event.name).add(FieldDescriptor.of("count"), event.count);
        });

        String json = new ChannelHandler(config, 0).encode(List.of(new Event("start", 2), new Event("stop", 1)));

        assertEquals("[{\"name\":\"start\",\"count\":2},{\"name\":\"stop\",\"count\":1}]", json);
    }

    @Test
    public void aStringResourceIsFoundByNameAndAMissingOneIsNull() {
        ChannelHandler strings = new ChannelHandler(new LocalizationPlugin(app), 0);

        // Both the default lookup and the "fr-FR" lookup return "VPN". A name with no string
        // resource gives null rather than throwing.
        assertEquals("VPN", strings.getLocalizedString("tile_label", null));
        assertEquals("VPN", strings.getLocalizedString("tile_label", "fr-FR"));
        assertNull(strings.getLocalizedString("no_such_string", null));
    }

    @Test
    public void aRemoteCallSendsTokenCallbackAndRequestAndTheCallbackCompletesTheTask() throws Exception {
        List<Object> received = new ArrayList<>();
        IBinder[] callback = new IBinder[1];
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Parcel reads must follow the write order, so this also checks that the caller
                // writes its token, then the callback binder, then an int, then the bundle.
                data.enforceInterface("com.example.IService");
                callback[0] = data.readStrongBinder();
                received.add(code);
                received.add(data.readInt());
                received.add(data.readBundle(getClass().getClassLoader()).getString("key"));
                return true;
            }
        };
        Bundle values = new Bundle();
        values.putString("key", "value");
        TaskSource task = new TaskSource();

        // accept sends code 1 with the int 1 and the request's bundle, and passes the task so the
        // callback can complete it.
        new ChannelHandler(null, new ServiceRequest(values))
                .accept(new ServiceClient(new ServiceProxy(remote, "com.example.IService")), task);

        assertEquals(List.of(1, 1, "value"), received);
        // Calling the captured callback with code 1 and an empty parcel completes the task, so a
        // later trySetResult returns false.
        callback[0].transact(1, Parcel.obtain(), null, IBinder.FLAG_ONEWAY);
        assertFalse(task.trySetResult("again"));
    }
}
