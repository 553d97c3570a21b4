/*
 * Threat record for a rooted device, with data always true and type always DeviceRooted. promptFix
 * takes no action and writeToParcel writes no fields, so this class puts no state into a parcel.
 */
package com.dorrarex.saas.defender.root;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrarex.saas.defender.BaseThreatInfo;
import com.dorrarex.saas.defender.ThreatType;

import unnamed.RootedThreatCreator;

public class RootedThreatInfo extends BaseThreatInfo<Boolean> {

    public static final Parcelable.Creator<RootedThreatInfo> CREATOR =
            new RootedThreatCreator(12);

    public RootedThreatInfo() {
        super(true);
    }

    @Override
    public ThreatType getThreatType() {
        return ThreatType.DeviceRooted;
    }

    @Override
    public void promptFix(Context context) {
        //empty implementation
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        //empty
    }
}
