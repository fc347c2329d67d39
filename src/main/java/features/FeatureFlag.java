package features;

/** A web view feature flag. */
public final class FeatureFlag {
}
