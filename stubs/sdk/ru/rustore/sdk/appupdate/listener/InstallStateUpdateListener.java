/*
 * Stand-in for the RuStore app-update SDK (ru.rustore.sdk:appupdate, not served by any registry here).
 * Only the member the app implements.
 */
package ru.rustore.sdk.appupdate.listener;

import ru.rustore.sdk.appupdate.model.InstallState;

public interface InstallStateUpdateListener {
    void onStateUpdated(InstallState state);
}
