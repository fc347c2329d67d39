// Stands in for camera-pipe's (CameraX) CameraPipeComponent SwitchingProvider under an R8 name: get() builds the pipe's binding of that id (the camera device is a host).
package com.google.android.gms.internal.measurement;

public final class ef implements l9.b_2 {
    private final w.d_2 component;
    private final int id;

    public ef(w.d_2 component, int id, int kind) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
            case 2: {
                // The camera's handler and executor are made on first use, on the pipe's thread settings.
                camera.CameraThreadConfig config = ((camera.CameraContext) component).threadConfig;
                cleanup.CleanupRegistry registry = new cleanup.CleanupRegistry();
                x.l_2 threads = new x.l_2(new camera.CameraThreadProvider(config, registry, 0), new camera.CameraThreadProvider(config, registry, 1));
                threads.h = kotlinx.coroutines.Dispatchers.getDefault();
                return threads;
            }
            case 4:
                return new v.d2_2();
            case 10:
                return new x.k_2();
            case 11:
                return new v.a1_2();
            case 12:
                return new u.m1_2();
            case 13:
                return new app.core.c1_2();
            case 15:
                return new v.v_2();
            case 18:
                return new app.core.y2();
            case 20: {
                // The Camera2 backend: its device manager builds controllers through this component,
                // and the cameras' metadata comes from the pipe's context's camera service.
                android.content.Context context = ((camera.CameraContext) component).getAppContext();
                v.y_2 devices = new v.y_2((android.hardware.camera2.CameraManager) context.getSystemService(android.content.Context.CAMERA_SERVICE));
                devices.e.Y = component;
                z.a_2 backend = new z.a_2();
                backend.d = devices;
                return backend;
            }
            case 22:
                return new w.b_2();
            case 23:
                return new u.e0_2();
            default:
                throw new AssertionError(id);
        }
    }
}
