/*
 * Supplies the MaxSeriesApp instance itself as the app's Context.
 */
package com.pelvenor.maxserie;

import android.content.Context;

public class AppModule {
    public Context provideContext(MaxSeriesApp application) {
        return application;
    }
}
