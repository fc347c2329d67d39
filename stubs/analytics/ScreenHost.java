// Stands in for Firebase Analytics' measurement host (measurement internals): it hands out the bundle helper.
package analytics;

public final class ScreenHost {
    public final BundleHelper bundleHelper = new BundleHelper();
}
