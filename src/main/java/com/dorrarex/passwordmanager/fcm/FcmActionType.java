/*
 * Push-message action kinds, each bound to a data key; OpenUrl and OpenMailTo share "link".
 */
package com.dorrarex.passwordmanager.fcm;

import androidx.annotation.Nullable;

public enum FcmActionType {
    OpenScreen("screen"),
    OpenUrl("link"),
    OpenMailTo("link");

    @Nullable
    private final String mKey;

    FcmActionType(String key) {
        mKey = key;
    }

    @Nullable
    public String getKey() {
        return mKey;
    }
}
