/*
 * Immutable holder that bundles application and build details with a source of install ids for
 * Crashlytics; the constructor only stores its nine arguments.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.IdManager;
import com.google.firebase.crashlytics.internal.common.InstallIdProvider;

public final class CrashlyticsAppData {
    public final String appIdentifier;
    public final String versionCode;
    public final String versionName;
    public final String installUuid;
    public final InstallIdProvider installIdProvider;
    public final String platform;
    public final String platformVersion;
    public final String buildId;
    public final int sdkVersion;

    /**
     * The IdManager argument is kept through its InstallIdProvider type; the strings are stored in
     * parameter order with no null checks.
     */
    public CrashlyticsAppData(String str, String str2, String str3, String str4, IdManager idManager, String str5, String str6, String str7, int i) {
        this.appIdentifier = str;
        this.versionCode = str2;
        this.versionName = str3;
        this.installUuid = str4;
        this.installIdProvider = idManager;
        this.platform = str5;
        this.platformVersion = str6;
        this.buildId = str7;
        this.sdkVersion = i;
    }
}
