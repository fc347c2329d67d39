// Stands in for camera-pipe (CameraX) display info under its R8 name: g.c(context) is the one per process.
package app.background;

public class a0_2 {
    public final android.content.Context context;

    public static final a0_2 g = new a0_2(null);
    private static a0_2 instance;

    private a0_2(android.content.Context context) {
        this.context = context;
    }

    public synchronized a0_2 c(android.content.Context context) {
        if (instance == null) {
            instance = new a0_2(context.getApplicationContext());
        }
        return instance;
    }
}
