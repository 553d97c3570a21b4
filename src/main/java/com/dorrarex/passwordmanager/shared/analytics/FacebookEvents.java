/*
 * Analytics listener enum that pairs a title with the app events it reports; no constants are
 * declared, and getStringForLog returns the title whatever event it is given.
 */
package com.dorrarex.passwordmanager.shared.analytics;

import com.dorrarex.analytics.interfaces.AppEvent;

import unnamed.AnalyticsListener;

public enum FacebookEvents implements AnalyticsListener {

    ;

    private final String mTitle;
    private final AppEvent[] mAppEvents;

    FacebookEvents(String title, AppEvent... appEvents) {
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
