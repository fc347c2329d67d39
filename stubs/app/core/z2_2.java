// Stand-in for CameraX camera-pipe's barrier request: it goes to the front of the request queue.
package app.core;

public class z2_2 implements i1_2 {
}
