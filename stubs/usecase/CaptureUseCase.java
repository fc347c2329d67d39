// Stand-in for CameraX's UseCase (not served): its configs, its camera and the count of updates it told.
package usecase;

import java.util.HashMap;
import java.util.Map;

import camera.CameraHandle;
import camera.ConfigBuilder;
import camera.OutputConfig;

public final class CaptureUseCase {
    public final int kind;
    public Object currentConfig;
    public Object useCaseConfig;
    public Object extendedConfig;
    public Object cameraConfig;
    public CameraHandle camera;
    public int updates;

    public CaptureUseCase(OutputConfig config, int kind) {
        this.kind = kind;
        this.currentConfig = config;
        this.useCaseConfig = config;
    }

    public ConfigBuilder getConfigBuilder(Object config) {
        return new UseCaseBuilder((OutputConfig) config, kind);
    }

    public CameraHandle getCamera() {
        return camera;
    }

    /** The use case's config, with the extended and camera configs' options under it. */
    public Object mergeConfigs(Object cameraInfo, Object extended, Object cameraDefault) {
        Map<Object, Object> merged = new HashMap<>();
        for (Object config : new Object[] {cameraDefault, extended, useCaseConfig}) {
            if (config != null) {
                merged.putAll(((OutputConfig) config).options);
            }
        }
        return new OutputConfig(merged);
    }

    public void notifyUpdated() {
        updates++;
    }
}
