/*
 * Holds a table built once, when the class is initialized. It maps each SyncInfoView.Mode ordinal
 * to a fixed case number from 1 to 14.
 */
package com.dorrarex.passwordmanager.gui.view;

/**
 * Maps {@link SyncInfoView.Mode} constants to the case indices of a switch over the mode.
 */
public abstract class SyncInfoViewModeSwitchMap {
    /**
     * The array is sized to the number of Mode constants present at run time. Any slot not set
     * below stays 0, which matches none of the case numbers. For example, if Syncing has ordinal
     * 0, slot 0 holds 1.
     */
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$gui$view$SyncInfoView$Mode = new int[SyncInfoView.Mode.values().length];

    static {
        // Each assignment has its own try. A constant that is missing from Mode at run time then
        // raises NoSuchFieldError for that entry alone, the error is swallowed, and the remaining
        // entries are still filled.
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$SyncInfoView$Mode[SyncInfoView.Mode.Syncing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$SyncInfoView$Mode[SyncInfoView.Mode.Success.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$SyncInfoView$Mode[SyncInfoView.Mode.Disabled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$SyncInfoView$Mode[SyncInfoView.Mode.DatabaseError.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$SyncInfoView$Mode[SyncInfoView.Mode.DataCorrupted.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$SyncInfoView$Mode[SyncInfoView.Mode.OutOfSpace.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$SyncInfoView$Mode[SyncInfoView.Mode.Collision.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$SyncInfoView$Mode[SyncInfoView.Mode.TooManyActiveRecords.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$SyncInfoView$Mode[SyncInfoView.Mode.Disconnected.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$SyncInfoView$Mode[SyncInfoView.Mode.Error.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$SyncInfoView$Mode[SyncInfoView.Mode.InAppGracePeriod.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$SyncInfoView$Mode[SyncInfoView.Mode.UpdateIsNeeded.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$SyncInfoView$Mode[SyncInfoView.Mode.NotRegistered.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // CryptoInfoTooNew takes 14, the highest case number. A new Mode constant needs its own
        // entry here, otherwise it maps to 0.
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$SyncInfoView$Mode[SyncInfoView.Mode.CryptoInfoTooNew.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
    }
}
