/*
 * Runs one AppsFlyer SDK lifecycle step for an AppsFlyerEventLogger, chosen by action: 0 resumes
 * and starts tracking, 1 stops it, and any other value sets up the SDK and then starts it. The
 * task reads the logger's context and dev-key resource. After its SDK calls succeed, it writes the
 * logger's volatile initialized and started flags. The logger's onStart, onStop and initialize
 * guards therefore see a new state only once this task has run.
 */
package unnamed;

import android.content.Context;

import com.appsflyer.AppsFlyerConsent;
import com.appsflyer.AppsFlyerLib;

public final class AppsFlyerControlTask implements Runnable {
    public final int action;
    public final AppsFlyerEventLogger logger;

    public AppsFlyerControlTask(AppsFlyerEventLogger logger, int action) {
        this.action = action;
        this.logger = logger;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                // start tracking
                AppsFlyerEventLogger logger = this.logger;
                // stop(false, ...) clears the stopped state that action 1 sets with stop(true,
                // ...), so the start call that follows actually resumes tracking.
                AppsFlyerLib.getInstance().stop(false, logger.context);
                AppsFlyerLib instance = AppsFlyerLib.getInstance();
                Context context = logger.context;
                instance.start(context, context.getString(logger.appKeyResId));
                // started is set only after both SDK calls return; if either throws, the flag
                // keeps its old value.
                logger.started = true;
                return;
            }
            case 1: {
                // stop tracking
                AppsFlyerEventLogger logger = this.logger;
                AppsFlyerLib.getInstance().stop(true, logger.context);
                logger.started = false;
                return;
            }
            default: {
                // initialize and start
                AppsFlyerEventLogger logger = this.logger;
                String appsFlyerDevKey = logger.context.getString(logger.appKeyResId);
                Context context = logger.context;
                // A null id leaves the customer user id unset, as the check below shows.
                String customerUserId = DeviceIdProvider.getDeviceId(context);
                String outOfStoreName = PackageSignatureUtils.INSTANCE.getInstallerName(context.getPackageManager(), context.getPackageName());
                AppsFlyerLib.getInstance().init(appsFlyerDevKey, null, context);
                if (customerUserId != null) {
                    AppsFlyerLib.getInstance().setCustomerUserId(customerUserId);
                }
                // A null or empty installer name falls back to the fixed package-installer string,
                // so an out-of-store value is always set.
                if (outOfStoreName != null && !outOfStoreName.isEmpty()) {
                    AppsFlyerLib.getInstance().setOutOfStore(outOfStoreName);
                } else {
                    AppsFlyerLib.getInstance().setOutOfStore("com.google.android.packageinstaller");
                }
                // Android ID and IMEI collection and debug logging are turned off, and consent is
                // passed as a GDPR user who grants both data usage and ad personalization.
                AppsFlyerLib.getInstance().setCollectAndroidID(false);
                AppsFlyerLib.getInstance().setCollectIMEI(false);
                AppsFlyerLib.getInstance().setDebugLog(false);
                AppsFlyerLib.getInstance().setConsentData(AppsFlyerConsent.forGDPRUser(true, true));
                AppsFlyerLib.getInstance().stop(false, logger.context);
                AppsFlyerLib.getInstance().start(logger.context, appsFlyerDevKey);
                // Only this branch sets initialized, and neither action 0 nor action 1 clears it.
                logger.initialized = true;
                logger.started = true;
                return;
            }
        }
    }
}
