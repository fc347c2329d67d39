// Stands in for CameraX's Quirk: a device quirk.
package camera;

public interface Quirk {
}
