/*
 * onCreate stores the instance in a static field and builds the Dagger AppComponent, so
 * getInstance and getAppComponent return null until Android has created the application.
 */
package com.welravel.ytlove.base;

import android.app.Application;

/**
 * Keeps the one application instance and the Dagger component that injects the screens and views.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private AppComponent appComponent;

    public static MyApplication getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.create();
    }
}
