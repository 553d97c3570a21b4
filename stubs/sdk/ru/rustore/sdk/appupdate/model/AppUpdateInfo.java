/*
 * Stand-in for the RuStore app-update SDK (ru.rustore.sdk:appupdate, not served by any registry here).
 * Only the members the app reads.
 */
package ru.rustore.sdk.appupdate.model;

public final class AppUpdateInfo {
    /** The SDK's value for "no update available". */
    public static final int UPDATE_NOT_AVAILABLE = 1;

    private final int updateAvailability;
    private final int installStatus;

    public AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int getUpdateAvailability() {
        return updateAvailability;
    }

    public int getInstallStatus() {
        return installStatus;
    }
}
