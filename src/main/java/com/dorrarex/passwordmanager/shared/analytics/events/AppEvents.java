/*
 * App-level analytics events that listener enums such as AppsFlyerEvents refer to; none of them
 * carries parameters, since getBundle returns null for every constant.
 */
package com.dorrarex.passwordmanager.shared.analytics.events;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorrarex.analytics.interfaces.AppEvent;

public enum AppEvents implements AppEvent {

    FirstOpen,
    WizardCompleted,
    ClickBuyDone,
    StartTrial,
    FirstLicenseReceiveEvent,
    LicenseStatusUpdateEvent,
    purchase_nexway_click,
    purchase_nexway_success,
    ;

    @Nullable
    @Override
    public Bundle getBundle() {
        return null;
    }
}
