/*
 * Application entry that sets up Dexter and the ActiveAndroid database before any activity is
 * created.
 */
package com.normenia.global;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.karumi.dexter.Dexter;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Dexter.initialize(this);
        ActiveAndroid.initialize(this);
    }
}
