// Stands in for CameraX's CameraIdentifier: identifies a camera by its ids, equal when they are.
package app.bridge;

import java.util.Objects;

public final class CameraIdentifierFactory {
    public final String cameraId;
    public final Object compatibilityId;

    private CameraIdentifierFactory(String cameraId, Object compatibilityId) {
        this.cameraId = cameraId;
        this.compatibilityId = compatibilityId;
    }

    public static CameraIdentifierFactory create(String cameraId, Object compatibilityId, Object adapter) {
        if (cameraId == null || cameraId.isEmpty()) {
            throw new IllegalArgumentException("Camera id must not be empty");
        }
        return new CameraIdentifierFactory(cameraId, compatibilityId);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraIdentifierFactory && cameraId.equals(((CameraIdentifierFactory) other).cameraId)
                && Objects.equals(compatibilityId, ((CameraIdentifierFactory) other).compatibilityId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cameraId, compatibilityId);
    }

    @Override
    public String toString() {
        return "CameraIdentifier{" + cameraId + "}";
    }
}
