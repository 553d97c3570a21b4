/*
 * Stand-in for Huawei's ads-identifier SDK (com.huawei.hms:ads-identifier, not served by any
 * registry here). Only the members the app calls. There is no HMS Core on this host, so every
 * request fails with an IOException, the way the SDK reports that the service is not available.
 */
package com.huawei.hms.ads.identifier;

import android.content.Context;
import java.io.IOException;

public final class AdvertisingIdClient {

    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("HMS Core is not available on this device");
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
