// Stand-in for the value a chained CameraX future is completed with.
package values;

public interface ResultValue {
}
