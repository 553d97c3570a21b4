package unnamed;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

/**
 * One of the push-token reporters TokenDispatcher notifies: hands a new FCM token to AppsFlyer
 * for its uninstall tracking (whose "af-uinstall-tracking" messages KpmFirebaseMessagingService
 * drops unread).
 */
public final class AppsFlyerTokenSender implements StringConsumer {
    public final Context context;

    public AppsFlyerTokenSender(Context context) {
        this.context = context;
    }

    @Override // unnamed.StringConsumer
    public final void accept(String token) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(this.context, token);
    }
}
