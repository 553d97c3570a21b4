/*
 * Puts two unrelated six-argument calls behind one SixArgFunction. The kind chosen at construction
 * decides which static helper gets the stored receiver and the six arguments, each cast to that
 * helper's parameter types.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.work.Configuration;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class ArgumentDispatcher implements SixArgFunction {
    /**
     * 0 routes to the SelectionManager helper; any other value routes to the WorkManager helper.
     */
    public final int kind;
    public final Object receiver;

    /**
     * receiver must match kind: a SelectionManager for 0, a Scheduler array otherwise. A mismatch
     * only shows up later, as a ClassCastException in invoke.
     */
    public ArgumentDispatcher(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        switch (this.kind) {
            case 0:
                return SelectionManager.ᐡ((SelectionManager) this.receiver, (Boolean) arg1, (LayoutCoordinates) arg2, (Offset) arg3, (Offset) arg4, (Boolean) arg5, (SelectionAdjustment) arg6);
            default:
                // Every non-zero kind ends up here, so the receiver is cast to Scheduler[] and
                // passed as the first argument.
                Scheduler[] schedulerArr = (Scheduler[]) this.receiver;
                return WorkManagerImplExtKt.難經本義(schedulerArr, (Context) arg1, (Configuration) arg2, (TaskExecutor) arg3, (WorkDatabase) arg4, (Trackers) arg5, (Processor) arg6);
        }
    }
}
