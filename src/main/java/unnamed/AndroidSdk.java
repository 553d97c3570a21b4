/*
 * Reads the Android API level once, when the class loads, through reflection, so the class also
 * loads where android.os.Build is absent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AndroidSdk
{
    public static final Integer sdkVersion;

    @NotNull
    public static final AndroidSdk INSTANCE;

    static
    {
        AndroidSdk localAndroidSdk = new AndroidSdk();
        INSTANCE = localAndroidSdk;

        Integer version;
        try {
            Object o = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (o instanceof Integer) {
                version = (Integer) o;
            } else {
                version = null;
            }
        } catch (Throwable ignored) {
            version = null;
        }

        // Any failure, non-Integer or non-positive value leaves sdkVersion null.
        sdkVersion = version != null && version > 0 ? version : null;
    }
}
