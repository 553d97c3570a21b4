/*
 * Shared base for threat records that keeps one final data value, sends the callback form of
 * promptFix to the one-argument form, and orders threats by type with
 * ThreatType.HIGH_RISK_COMPARATOR.
 */
package com.dorrarex.saas.defender;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BaseThreatInfo<V> implements ThreatInfo {

    private final V mData;

    public BaseThreatInfo(V data) {
        this.mData = data;
    }

    @Override
    public V getData() {
        return mData;
    }

    @Override
    public void promptFix(Context context, Runnable callback) {
        promptFix(context);
    }

    @Override
    public int compareTo(@NonNull ThreatInfo other) {
        return ThreatType.HIGH_RISK_COMPARATOR.compare(getThreatType(), other.getThreatType());
    }
}
