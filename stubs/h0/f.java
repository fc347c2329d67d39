// Stands in for camera-pipe (CameraX) camera threads config under its R8 name: a is the executor.
package h0;

public class f {
    public java.util.concurrent.Executor a;
}
