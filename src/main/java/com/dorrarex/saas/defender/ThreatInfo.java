package com.dorrarex.saas.defender;

import android.content.Context;
import android.os.Parcelable;

/**
 * A detected device threat (root, an accessibility service, a security setting): its type, the
 * data it was found with, and the fix prompt. Written from what BaseThreatInfo and its subclasses
 * override; infos order by threat type (BaseThreatInfo.compareTo).
 */
public interface ThreatInfo extends Parcelable, Comparable<ThreatInfo> {
    ThreatType getThreatType();

    /** What the threat was found with (package names, a flag, a setting). */
    Object getData();

    /** Shows the user how to fix the threat. */
    void promptFix(Context context);

    /** As promptFix(context); callback runs once the threat is fixed, where the info supports it. */
    void promptFix(Context context, Runnable callback);
}
