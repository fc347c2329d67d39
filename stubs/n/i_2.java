// Stands in for camera-pipe (CameraX) StreamConfigurationMapCompat under its R8 name.
package n;

public class i_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public i_2(android.hardware.camera2.params.StreamConfigurationMap part0, p.f part1) {
        this.parts = new Object[] {part0, part1};
    }
}
