/*
 * Checks that PlatformViewFactory returns the view registered under an identifier in its
 * InstanceApi and throws IllegalStateException for an identifier that has no view.
 */
package app.webview.bridge;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformViewFactoryTest {
    @Test
    public void findsTheViewUnderItsIdentifierAndRefusesUnknownOnes() {
        InstanceApi instances = new InstanceApi(null);
        View view = new View(RuntimeEnvironment.getApplication());
        instances.register(7, view);
        PlatformViewFactory factory = new PlatformViewFactory(instances);

        // getPlatformView wraps the registered view, and getView returns that same object.
        assertSame(view, factory.getPlatformView(7).getView());
        assertThrows(IllegalStateException.class, () -> factory.getPlatformView(8));
        // A null identifier fails with the same IllegalStateException as an unknown one, not with
        // a different exception.
        assertThrows(IllegalStateException.class, () -> factory.getPlatformView(null));
    }
}
