package com.dorrarex.remote.linkedapp.notification.kpm_stats;

import androidx.annotation.NonNull;

import com.dorrarex.remote.linkedapp.notification.NotificationMessage;

/**
 * The password check statistics (total and per-category counts) sent to linked apps.
 */
public class PasswordsCheckStatisticsMessage extends NotificationMessage {

    static final long serialVersionUID = 0L;

    private final PasswordsCheckStatistics mStatistics;

    public PasswordsCheckStatisticsMessage(@NonNull final PasswordsCheckStatistics statistics) {
        mStatistics = statistics;
    }

    public PasswordsCheckStatistics getStatistics() {
        return mStatistics;
    }
}
