// Stand-in for AppsFlyer's optional licence-verification add-on, which this app doesn't ship: only its
// listener type, which the JVM's verifier loads when AppsFlyer's SDK starts (Android's runtime doesn't).
// checkLicense is left out on purpose, so AppsFlyer's call fails and is caught as on a device without
// the add-on. Test classpath only.
package com.appsflyer.lvl;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }
}
