/*
 * Scheduler job kinds, each carrying a fixed numeric id: 1 and 2.
 */
package com.dorrarex.passwordmanager.shared.utils;

public enum SchedulerJobType {
    AGR_STAT(1), LIN_STAT(2);

    public final int mId;

    SchedulerJobType(int id) {
        mId = id;
    }

}
