/*
 * No-argument function that starts the show-update-sheet step on the updater's scope. Unlike the
 * hide-notifications counterpart, it discards the launch result and returns Unit.
 */
package com.dorrarex.platform.components.appupdate.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.Logger2;

public final class ShowUpdateSheetFunction implements Function0 {
    public final AppUpdateImpl updater;

    public ShowUpdateSheetFunction(AppUpdateImpl appUpdate) {
        this.updater = appUpdate;
    }

    @Override
    public final Object invoke() {
        Logger2.launch$default(this.updater.scope, null, null, new AppUpdateImpl$showUpdateSheet$2$1$1(this.updater, null), 3);
        return Unit.INSTANCE;
    }
}
