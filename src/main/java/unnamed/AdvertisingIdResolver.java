/*
 * Gets an advertising id for the held Context, trying a ContextValueLoader first and then the HMS
 * AdvertisingIdClient.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

public final class AdvertisingIdResolver implements AdvertisingIdProvider {
    public final Context context;

    public AdvertisingIdResolver(Context context) {
        this.context = context;
    }

    // Falls back to the HMS advertising id when no stored id is available
    @Override
    public final String getAdvertisingId() {
        Context context = this.context;
        String advertisingId = new ContextValueLoader(context).getAdvertisingId();
        // TextUtils.isEmpty treats null and an empty string alike, so either one goes on to the
        // HMS lookup.
        if (!TextUtils.isEmpty(advertisingId)) {
            return advertisingId;
        }
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (IOException | NoClassDefFoundError e) {
            String model = AppUtils2.deviceModel;
            // NoClassDefFoundError is caught as well, so a runtime without the HMS identifier
            // classes yields an empty id instead of a crash.
            return "";
        }
    }
}
