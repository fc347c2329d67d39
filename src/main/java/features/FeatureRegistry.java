package features;

/** Holds the default feature flag. */
public final class FeatureRegistry {
    public static final FeatureFlag defaultFlag = new FeatureFlag();
}
