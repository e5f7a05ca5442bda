package com.brareto.social;

import android.app.Application;

/** The app's process entry: set-up that every screen and service shares runs here. */
public class BraretoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
