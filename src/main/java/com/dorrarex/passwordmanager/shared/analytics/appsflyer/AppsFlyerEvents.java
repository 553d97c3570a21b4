/*
 * Maps app events to the title under which this listener reports them. getAppEvents exposes the
 * events and getTitle the title, while getStringForLog returns the title whatever event is passed.
 */
package com.dorrarex.passwordmanager.shared.analytics.appsflyer;

import com.dorrarex.analytics.interfaces.AppEvent;
import com.dorrarex.passwordmanager.shared.analytics.events.AppEvents;

import unnamed.ExtendedComposeMarker;

public enum AppsFlyerEvents implements ExtendedComposeMarker {
    FirstRunWizardCompleted("Wizard_Completed", AppEvents.WizardCompleted),
    ClickBuyDone("click_buy_done", AppEvents.ClickBuyDone),
    StartTrial("start_trial", AppEvents.StartTrial),
    purchase_nexway_click("purchase_nexway_click", AppEvents.purchase_nexway_click),
    purchase_nexway_success( "purchase_nexway_success ", AppEvents.purchase_nexway_success),
    ;

    private final String mTitle;
    private final AppEvent[] mAppEvents;

    /**
     * Each constant passes exactly one AppEvents value, so mAppEvents holds one element per
     * constant.
     */
    AppsFlyerEvents(String title, AppEvent... appEvents) {
        mTitle = title;
        mAppEvents = appEvents;
    }

    @Override
    public AppEvent[] getAppEvents() {
        return mAppEvents;
    }

    public String getStringForLog(AppEvent event) {
        return getTitle();
    }

    @Override
    public String getTitle() {
        return mTitle;
    }
}
