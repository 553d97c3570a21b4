/*
 * Gathers fixed agreement versions, a product type, and device, app and install details into one
 * object when it is built. The constructor reads Android build info, the app's private "ucp"
 * directory, the current locale, the app version and a stored previous version, then releases the
 * settings object it read from. All fields except mUuid are final, and in this class only toString
 * and getDataDir read them.
 */
package com.dorrarex.passwordmanager.ucp;

import android.content.Context;
import android.os.Build;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import unnamed.SettingsGroup;
import unnamed.AnalyticsSetting;
import unnamed.AppSettings2;
import unnamed.AppUtils2;
import unnamed.InstallTimeProvider;
import unnamed.PreferencesProvider;

public final class UcpSettings {

    @NotObfuscated
    private final int mInfraId;
    @NotObfuscated
    private final String mAgreementVersionEula;
    @NotObfuscated
    private final String mAgreementVersionWebportal;
    @NotObfuscated
    private final String mAgreementVersionPrivacyPolicy;
    @NotObfuscated
    private final String mAgreementVersionMarketing;
    @NotObfuscated
    private final String mDataDir;
    @NotObfuscated
    private final String mLocale;
    @NotObfuscated
    private final String mDeviceName;
    @NotObfuscated
    private final int mDeviceType;
    @NotObfuscated
    private final String mOsVersion;
    @NotObfuscated
    private final String mProductVersion;
    @NotObfuscated
    private final String mPrevProductVersion;
    @NotObfuscated
    private final String mVendorName;
    @NotObfuscated
    private final String mUserDefinedDeviceName;
    @NotObfuscated
    private final String mProductType;
    /**
     * The only non-final field; it starts as an empty string and nothing in this class assigns it
     * again.
     */
    @NotObfuscated
    private String mUuid = "";
    @NotObfuscated
    private final long mInstallTime;

    public UcpSettings(final Context context, InstallTimeProvider installTimeProvider) {
        mInfraId = 0;
        mAgreementVersionEula = "8";
        mAgreementVersionWebportal = "7";
        mAgreementVersionPrivacyPolicy = "2";
        mAgreementVersionMarketing = "8";
        // getDir creates the "ucp" directory in app-private mode if it is absent, so the stored
        // absolute path names an existing directory.
        mDataDir = context.getDir("ucp", Context.MODE_PRIVATE).getAbsolutePath();
        // The locale is captured once, so a later locale change does not reach this object.
        mLocale = AppUtils2.getCurrentLocale().toString();
        mDeviceName = AppUtils2.deviceModel;
        mOsVersion = Build.VERSION.RELEASE;
        // The device type is fixed to Mobile, so mDeviceType is always 2.
        mDeviceType = DeviceType.Mobile.id();

        mProductVersion = AppUtils2.getVersionName(context);
        // loads the preference property table
        final AnalyticsSetting[] preferenceProperties = AppSettings2.Companion;
        final SettingsGroup appSettings = PreferencesProvider.getAppSettings();
        // 73 is the key of the previous product version
        mPrevProductVersion = (String) appSettings.get(73);
        // The settings object is released right after its single read and is not kept.
        appSettings.release();

        mVendorName = Build.MANUFACTURER;
        final String buildModel = Build.MODEL;
        // Adds the vendor prefix only when the model lacks it. With MANUFACTURER "maker", MODEL
        // "M1" gives "maker M1", while MODEL "maker M1" is kept as is. The check is
        // case-sensitive.
        mUserDefinedDeviceName = buildModel.contains(mVendorName) ? buildModel : mVendorName + " " + buildModel;
        mProductType = "97";
        mInstallTime = installTimeProvider.getInstallTime();
    }


    @Override
    public String toString() {
        // Leaves out mInfraId, the four agreement versions and mPrevProductVersion.
        return "UcpSettings{"
                + "mDataDir='" + mDataDir + '\''
                + ", mLocale='" + mLocale + '\''
                + ", mDeviceName='" + mDeviceName + '\''
                + ", mDeviceType=" + mDeviceType
                + ", mOsVersion='" + mOsVersion + '\''
                + ", mProductVersion='" + mProductVersion + '\''
                + ", mVendorName='" + mVendorName + '\''
                + ", mUserDefinedDeviceName='" + mUserDefinedDeviceName + '\''
                + ", mProductType='" + mProductType + '\''
                + ", mUuid='" + mUuid + '\''
                + ", mInstallTime='" + mInstallTime + '\''
                + '}';
    }

    public final String getDataDir() {
        return mDataDir;
    }

    /**
     * Device categories, each carrying the numeric id that the constructor stores in mDeviceType.
     */
    public enum DeviceType {

        Mobile(2),
        Tablet(3);

        private final int mId;

        DeviceType(int id) {
            mId = id;
        }

        public final int id() {
            return mId;
        }

    }
}
