/*
 * A Runnable whose taskId picks one of three deferred jobs: dispatching an accessibility event,
 * reacting to a package added or removed broadcast, or applying a scroll to a RecyclerView. The
 * operands are untyped and cast in run, so each constructor must place them in the slots the
 * matching case expects. Any taskId other than 0, 1 or 5 makes run do nothing.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.components.accessibility.KasperskyAccessibility;


import java.util.Locale;

public final class MultiTaskRunnable2 implements Runnable {
    public final int taskId;
    public final Object operand1;
    public final Object operand2;
    public final Object operand3;

    /**
     * Stores the first argument in operand3 and the next two in operand1 and operand2, unlike the
     * Parcelable constructor.
     */
    public MultiTaskRunnable2(Object obj, int i, Object obj2, Object obj3) {
        taskId = i;
        operand3 = obj;
        operand1 = obj2;
        operand2 = obj3;
    }

    public MultiTaskRunnable2(Object obj, Object obj2, Parcelable parcelable, int i) {
        taskId = i;
        operand1 = obj;
        operand2 = obj2;
        operand3 = parcelable;
    }

    /**
     * The view is not stored, and taskId is fixed at 5.
     */
    public MultiTaskRunnable2(View view, ProgressState progressState, RecyclerView recyclerView, ScrollInfo scrollInfo) {
        taskId = 5;
        operand1 = progressState;
        operand2 = recyclerView;
        operand3 = scrollInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (taskId) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) operand2;
                try {
                    AccessibilityController.dispatchEvent((AccessibilityController) ((TaggedHolder) operand3).target, (KasperskyAccessibility) operand1, accessibilityEvent);
                    // The event is recycled only after a successful dispatch.
                    accessibilityEvent.recycle();
                    return;
                } catch (IllegalStateException e) {
                    MultiTypeHolder multiTypeHolder = Log2.logger;
                    Locale.getDefault();
                    String stackTraceString = Log.getStackTraceString(e);
                    StringBuilder sb = new StringBuilder();
                    sb.append("setExecuteOnBackgroundThread\n");
                    sb.append(stackTraceString);
                    String message = sb.toString();
                    // The stack trace, prefixed with a marker line, is logged only when
                    // isAllowedPackage(5, message) accepts it; either way the exception is
                    // swallowed.
                    if (Log2.logger.isAllowedPackage(5, message)) {
                        Logger.INSTANCE.log(message);
                        return;
                    }
                    return;
                }
            case 1:
                Uri uri = (Uri) operand1;
                if (uri != null) {
                    // For package broadcasts the scheme-specific part of the data URI is the
                    // package name, which is added to or removed from listeners.
                    String encodedSchemeSpecificPart = uri.getEncodedSchemeSpecificPart();
                    String action = (String) operand2;
                    if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
                        ((BroadcastDispatcher) operand3).listeners.add(encodedSchemeSpecificPart);
                    } else if ("android.intent.action.PACKAGE_REMOVED".equals(action)) {
                        ((BroadcastDispatcher) operand3).listeners.remove(encodedSchemeSpecificPart);
                    }
                }
                // The controller update runs even when the URI is null or the action matches
                // neither case, and it holds the lock on listenersByEventType while it runs.
                AccessibilityController accessibilityController = ((BroadcastDispatcher) operand3).controller;
                if (accessibilityController != null) {
                    synchronized (accessibilityController.listenersByEventType) {
                        accessibilityController.updateServiceInfo();
                    }
                    return;
                }
                return;
            case 5:
                ((ProgressState) operand1).applyScroll((RecyclerView) operand2, (ScrollInfo) operand3);
                return;
        }
    }
}
