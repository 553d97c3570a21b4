/*
 * Threat record that pairs an array of package names with a ThreatType. It writes both to a
 * parcel, and as its fix it opens the system accessibility settings, but only for
 * UnknownAccessibilityServicesEnabled.
 */
package com.dorrarex.saas.defender.accessibility;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrarex.saas.defender.BaseThreatInfo;
import com.dorrarex.saas.defender.ThreatType;

import unnamed.ModelParcelCreator;

public class AccessibilityThreatInfo extends BaseThreatInfo<String[]> {

    public static final Parcelable.Creator<AccessibilityThreatInfo> CREATOR = new ModelParcelCreator(0);

    private final ThreatType mThreatType;

    private static final String ACCESSIBILITY_SETTINGS_PAGE = "android.settings.ACCESSIBILITY_SETTINGS";

    /**
     * Entry point for the parcel creator: flags is ignored and reading goes to the private
     * constructor.
     */
    public AccessibilityThreatInfo(Parcel in, int flags) {
        this(in);
    }

    public AccessibilityThreatInfo(ThreatType threatType, String[] packageNames) {
        super(packageNames);
        this.mThreatType = threatType;
    }

    /**
     * Reads in the order writeToParcel writes, the string array first and then the type name.
     * valueOf throws IllegalArgumentException for a name that matches no constant.
     */
    private AccessibilityThreatInfo(Parcel in) {
        super(in.createStringArray());
        this.mThreatType = ThreatType.valueOf(in.readString());
    }

    @Override
    public ThreatType getThreatType() {
        return mThreatType;
    }

    @Override
    public void promptFix(Context context) {
        Intent intent = null;

        // Every other threat type leaves intent null, so nothing is started.
        switch(mThreatType) {
            case UnknownAccessibilityServicesEnabled:
                intent = new Intent(ACCESSIBILITY_SETTINGS_PAGE);
                break;
        }

        if(intent != null) {
            // NEW_TASK is required when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // If no activity handles the settings action, the exception is swallowed and the
                // prompt does nothing.
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                //empty
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(getData());
        dest.writeString(mThreatType.name());
    }
}
