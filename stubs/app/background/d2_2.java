// Stands in for camera-pipe (CameraX) UseCaseThreads under its R8 name: the scope, the executor and its dispatcher.
package app.background;

public class d2_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public d2_2(kotlinx.coroutines.CoroutineScope part0, java.util.concurrent.Executor part1, kotlinx.coroutines.CoroutineDispatcher part2) {
        this.parts = new Object[] {part0, part1, part2};
    }
}
