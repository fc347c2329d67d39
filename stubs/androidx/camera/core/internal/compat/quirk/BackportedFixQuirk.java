// Stand-in for CameraX's BackportedFixQuirk (not served): the device's backported fix ids, read once (ProviderSupplier kind 3).
package androidx.camera.core.internal.compat.quirk;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BackportedFixQuirk {
    public static final Lazy a = LazyKt.lazy(new callbacks.ProviderSupplier(3));
}
