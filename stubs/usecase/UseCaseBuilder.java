// Stand-in for CameraX's use case builders (not served): kind picks the builder, options hold what it writes.
package usecase;

import camera.ConfigBuilder;
import camera.MutableOptions;
import camera.OutputConfig;

public final class UseCaseBuilder extends ConfigBuilder {
    public final int kind;
    public final MutableOptions options;

    public UseCaseBuilder(OutputConfig config, int kind) {
        this.kind = kind;
        this.options = new MutableOptions(config.options);
    }

    @Override
    public Object build() {
        return new OutputConfig(options.values);
    }
}
