/*
 * A final subclass of AppStoreDetailsIntentUpdater that adds no behaviour and passes context,
 * package name and market string straight to its constructor.
 */
package unnamed;

import android.content.Context;

import com.dorrarex.platform.components.appupdate.impl.presentation.stores.AppStoreDetailsIntentUpdater;

public final class AppUpdateStore extends AppStoreDetailsIntentUpdater {
    public AppUpdateStore(Context context, String appPackageName, String groupMarket) {
        super(context, appPackageName, groupMarket);
    }
}
