// Stands in for camera-pipe (CameraX) capture settings under its R8 name: d holds the settings.
package z;

public class a_2 {
    public Object d;
}
