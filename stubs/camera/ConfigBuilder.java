// Stand-in for CameraX's UseCaseConfig.Builder (not served): builds a use case's config from its options.
package camera;

public abstract class ConfigBuilder {
    public abstract Object build();
}
