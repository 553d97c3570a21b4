// Stand-in for the listener type of Xiaomi's GetApps referrer library, an optional add-on of AppsFlyer's
// SDK that this app doesn't ship: the JVM's verifier loads it when AppsFlyer's SDK starts (Android's
// runtime doesn't). The library's client stays absent, so AppsFlyer skips it as on a device without
// it. Test classpath only.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
