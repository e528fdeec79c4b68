/*
 * Application class: DaggerApplication's onCreate injects it with the component that
 * applicationInjector builds. After that, this plants a Timber debug tree and starts the Facebook
 * SDK and OneSignal.
 */
package com.pelvenor.maxserie;

import com.facebook.FacebookSdk;
import com.onesignal.OneSignal;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import timber.log.Timber;

public final class MaxSeriesApp extends DaggerApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        FacebookSdk.sdkInitialize(getApplicationContext());
        OneSignal.startInit(this).init();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().create(this);
    }
}
