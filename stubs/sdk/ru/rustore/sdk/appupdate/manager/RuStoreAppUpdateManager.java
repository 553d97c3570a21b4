/*
 * Stand-in for the RuStore app-update SDK (ru.rustore.sdk:appupdate, not served by any registry here).
 * Only the members the app calls. There is no RuStore on this host: every check answers "no
 * update available", and starting or completing an update fails.
 */
package ru.rustore.sdk.appupdate.manager;

import ru.rustore.sdk.appupdate.listener.InstallStateUpdateListener;
import ru.rustore.sdk.appupdate.model.AppUpdateInfo;
import ru.rustore.sdk.appupdate.model.AppUpdateOptions;
import ru.rustore.sdk.core.tasks.Task;

public final class RuStoreAppUpdateManager {

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Task.succeeded(new AppUpdateInfo(AppUpdateInfo.UPDATE_NOT_AVAILABLE, 0));
    }

    public Task<Integer> startUpdateFlow(AppUpdateInfo info, AppUpdateOptions options) {
        return Task.failed(new IllegalStateException("RuStore is not available"));
    }

    public Task<Void> completeUpdate(AppUpdateOptions options) {
        return Task.failed(new IllegalStateException("RuStore is not available"));
    }

    public void registerListener(InstallStateUpdateListener listener) {
    }

    public void unregisterListener(InstallStateUpdateListener listener) {
    }
}
