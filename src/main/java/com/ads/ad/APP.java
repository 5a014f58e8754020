/*
 * Records itself in a static field at startup, hands itself to ADCode, and looks up string values
 * from its own manifest meta-data.
 */
package com.ads.ad;

import android.app.Application;
import android.content.pm.PackageManager;

/** Starts the ad SDK before any activity and serves the manifest's meta-data. */
public class APP extends Application {
    private static APP instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before getMetaDataValue runs, because that method reaches the package
        // manager only through this field.
        instance = this;
        ADCode.initApp(this);
    }

    public static String getMetaDataValue(String name) {
        try {
            return instance.getPackageManager().getApplicationInfo(instance.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
