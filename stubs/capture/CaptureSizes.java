// Stand-in for CameraX's stream combination helpers (not served): a PRIV stream at one size with a YUV stream at another.
package capture;

import java.util.Collections;
import java.util.List;

import camera.ImageFormat;
import camera.Resolution;
import camera.SelectorBuilder;
import camera.StreamOption;
import kotlin.Lazy;
import kotlin.LazyKt;
import support.WebViewClientType;

public final class CaptureSizes {
    public static final Lazy DEFAULT = LazyKt.lazy(() -> new callbacks.ProviderSupplier(6).invoke());

    public static List sizesBetween(Resolution first, Resolution second) {
        SelectorBuilder pair = new SelectorBuilder();
        pair.add(WebViewClientType.create(ImageFormat.PRIV, first, StreamOption.DEFAULT));
        pair.add(WebViewClientType.create(ImageFormat.YUV, second, StreamOption.DEFAULT));
        return Collections.singletonList(pair);
    }
}
