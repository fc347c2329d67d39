// Stands in for camera-pipe (CameraX) graph observer type under its R8 name; a type of the camera graph under its R8 name; it carries nothing the app reads.
package app.core;

public class c1_2 {

}
