/*
 * Builds one AppOpenManager in the process's onCreate, before any screen starts, and keeps no
 * reference to it.
 */
package com.dortetro.advertising.iqamacheckonline;

import android.app.Application;

/**
 * The application named in the manifest. It starts the app-open ad manager, which registers
 * itself.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}
