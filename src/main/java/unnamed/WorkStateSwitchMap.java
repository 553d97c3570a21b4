/*
 * Maps WorkInfo.State ordinals to case numbers 1 to 6 in the order ENQUEUED, BLOCKED, RUNNING,
 * CANCELLED, SUCCEEDED, FAILED. Each assignment catches NoSuchFieldError on its own, so a constant
 * absent at run time leaves its slot at 0, as does any constant not listed.
 */
package unnamed;

import androidx.work.WorkInfo;

public abstract class WorkStateSwitchMap {
    public static final int[] $SwitchMap$androidx$work$WorkInfo$State;

    static {
        int[] iArr = new int[WorkInfo.State.values().length];
        try {
            iArr[WorkInfo.State.ENQUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WorkInfo.State.BLOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[WorkInfo.State.RUNNING.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[WorkInfo.State.CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[WorkInfo.State.SUCCEEDED.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[WorkInfo.State.FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        $SwitchMap$androidx$work$WorkInfo$State = iArr;
    }
}
