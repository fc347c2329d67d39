/*
 * Publishes the running application in AppContext.instance from onCreate, after the framework's
 * own setup.
 */
package com.mivario.clash;

import android.app.Application;

import application.AppContext;

public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.instance = this;
    }
}
