// Stands in for camera-pipe (CameraX) camera info quirks holder under its R8 name: the camera id and its quirks.
package m;

public class w_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public w_2(String part0, h0.v1_2 part1) {
        this.parts = new Object[] {part0, part1};
    }
}
