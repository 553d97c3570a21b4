/*
 * Builds a table mapping each SyncStatus constant's ordinal to a case number, so a switch over
 * SyncStatus can branch on plain ints.
 */
package com.dorrarex.passwordmanager.otp;

/**
 * Таблица соответствия статусов синхронизации для switch
 */
public abstract class OtpSyncStatusMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$otp$CheckHasOtpUseCaseImpl$SyncStatus;

    static {
        int[] map = new int[CheckHasOtpUseCaseImpl.SyncStatus.values().length];
        // Each entry has its own try, so a constant missing at run time leaves its slot at zero
        // instead of failing class loading.
        try {
            map[CheckHasOtpUseCaseImpl.SyncStatus.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CheckHasOtpUseCaseImpl.SyncStatus.SYNCED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$passwordmanager$otp$CheckHasOtpUseCaseImpl$SyncStatus = map;
    }
}
