/*
 * Callback adapter for the RuStore update SDK. It forwards each reported install-state change,
 * together with the collector it was built with, to a static handler.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.stores;

import ru.rustore.sdk.appupdate.model.InstallState;

import unnamed.DelegatingResource;
import unnamed.InstallStateCallback;

public final class InstallStateObserver implements InstallStateCallback {
    /**
     * Fixed at construction and passed along with every state change.
     */
    public final DelegatingResource stateCollector;

    public InstallStateObserver(DelegatingResource collector) {
        this.stateCollector = collector;
    }

    public final void onInstallStateChanged(InstallState installState) {
        RuStoreUpdater$installStateUpdateFlow$1.handleInstallState(this.stateCollector, installState);
    }
}
