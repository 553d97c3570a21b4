/*
 * Describes a device-setting threat and opens the system screen where the user can fix it. The
 * threat kind is the only state. writeToParcel stores it as its enum name, and the Parcel
 * constructor reads it back with valueOf. For VerifyAppsOn, promptFix turns on app verification
 * through SafetyNet instead of opening a screen. Every other handled kind maps to a settings
 * intent that is started in a new task.
 */
package com.dorrarex.saas.defender.system;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.safetynet.SafetyNet;
import com.dorrarex.saas.defender.BaseThreatInfo;
import com.dorrarex.saas.defender.ThreatType;

import unnamed.RunnableOnSuccessListener;

class SecuritySettingThreatInfo extends BaseThreatInfo<Boolean> {
    private static final String DEVELOPMENT_SETTINGS_PAGE = "android.settings.APPLICATION_DEVELOPMENT_SETTINGS";
    private static final String SECURITY_SETTINGS_PAGE = "android.settings.SECURITY_SETTINGS";
    private static final String PRIVACY_SETTINGS_PAGE = "android.settings.PRIVACY_SETTINGS";
    private static final String PASSWORD_SETTINGS_PAGE = "android.app.action.SET_NEW_PASSWORD";

    private static final String GOOGLE_MANUFACTURER = "Google";

    public final static Parcelable.Creator<SecuritySettingThreatInfo> CREATOR = new CheckSecurityConfigImpl();

    private final ThreatType mThreatType;

    /**
     * Only a success listener is attached; no failure listener is registered.
     */
    private void enableVerifyApps(Context ctx, Runnable onEnabled) {
        SafetyNet.getClient(ctx)
                .enableVerifyApps()
                .addOnSuccessListener(new RunnableOnSuccessListener(onEnabled));
    }

    @Override
    public ThreatType getThreatType() {
        return mThreatType;
    }

    @Override
    public void promptFix(Context ctx, Runnable onFixed) {
        // Only VerifyAppsOn can report completion through onFixed. Other kinds go to the
        // one-argument promptFix, which never runs onFixed.
        if (mThreatType == ThreatType.VerifyAppsOn) {
            enableVerifyApps(ctx, onFixed);
        } else {
            promptFix(ctx);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mThreatType.name());
    }

    public SecuritySettingThreatInfo(ThreatType threatType) {
        super(true);
        mThreatType = threatType;
    }

    private SecuritySettingThreatInfo(Parcel in) {
        super(true);
        // The string must be a constant name written by writeToParcel, or valueOf throws
        // IllegalArgumentException.
        mThreatType = ThreatType.valueOf(in.readString());
    }

    @Override
    public void promptFix(Context ctx) {
        // Stays null for VerifyAppsOn and for any kind not listed in the switch, so no activity is
        // started for them.
        Intent intent = null;
        switch (mThreatType) {
            case DevelopmentModeOn:
            case UsbDebugOn: {
                intent = new Intent(DEVELOPMENT_SETTINGS_PAGE);
                break;
            }
            case InstallNonMarketAppsAllowed: {
                intent = new Intent(SECURITY_SETTINGS_PAGE);
                break;
            }
            case VerifyAppsOn:
                enableVerifyApps(ctx, null);
                break;
            case PasswordVisible:
                // Google-made devices above Android 9 (API 29 and up) go to privacy settings; all
                // other devices go to security settings.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                        && Build.MANUFACTURER.equals(GOOGLE_MANUFACTURER)) {
                    intent = new Intent(PRIVACY_SETTINGS_PAGE);
                } else {
                    intent = new Intent(SECURITY_SETTINGS_PAGE);
                }
                break;
            case DisabledPasswordProtection: {
                intent = new Intent(PASSWORD_SETTINGS_PAGE);
                break;
            }
        }
        if (intent != null) {
            // Starting an activity from a non-activity context, such as an application context,
            // requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // On a device without a matching settings screen the exception is swallowed, and
                // the prompt does nothing.
                ctx.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors.
        return 0;
    }
}
