/*
 * No-argument function that, when invoked, launches the hide-notifications-when-resumed step on
 * the updater's scope and returns the result of that launch call.
 */
package com.dorrarex.platform.components.appupdate.impl;

import kotlin.jvm.functions.Function0;

import unnamed.Logger2;

public final class HideNotificationsWhenResumedFunction implements Function0 {
    public final AppUpdateImpl updater;

    public HideNotificationsWhenResumedFunction(AppUpdateImpl appUpdate) {
        this.updater = appUpdate;
    }

    @Override
    public final Object invoke() {
        return Logger2.launch$default(this.updater.scope, null, null, new AppUpdateImpl$hideNotificationsWhenResumed$2$1(this.updater, null), 3);
    }
}
