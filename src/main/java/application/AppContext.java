package application;

import android.app.Application;
import android.content.Context;

/**
 * The app's context holder: the Application sets itself here when it is created.
 */
public final class AppContext {
    public static final AppContext INSTANCE = new AppContext();

    public static Application instance;

    private AppContext() {
    }

    public static Application getApplication() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
