/*
 * Shows a toast through its own window object and queues it in one static list shared by every
 * instance. show attaches the view set earlier to the window, then adds or updates a record
 * holding the window and its duration in that list under the list's lock. cancel posts the
 * window's dismiss runnable and passes the window to the list's dismiss under the same lock.
 * setView must be called before show, which otherwise throws.
 */
package unnamed;

import android.content.Context;
import android.view.View;


import java.util.ArrayList;

public final class CustomToast extends ToastHandle {
    public static MultiTypeHolder sharedQueue;
    public final ToastWindow window = new ToastWindow();
    public View view;

    public CustomToast(Context context) {
        super(context);
        this.window.yOffset = context.getResources().getDimensionPixelSize(com.dorrarex.passwordmanager.shared.R.dimen.toast_y_offset);
        this.window.xOffset = context.getResources().getInteger(com.dorrarex.passwordmanager.shared.R.integer.config_toastDefaultGravity);
    }

    @Override
    public final void setGravity(int gravity) {
        // The gravity value goes into xOffset and the y offset is reset to zero, so a later
        // setGravity drops the dimension-based y offset set in the constructor.
        this.window.xOffset = gravity;
        this.window.yOffset = 0;
    }

    @Override
    public final void setView(View view) {
        this.view = view;
    }

    @Override
    public final void show() {
        MultiTypeHolder holder;
        if (this.view == null) {
            throw new RuntimeException("setView must have been called");
        }
        // The queue is created on the first show or cancel and kept in a static field, so all
        // toasts share one list and one lock.
        if (sharedQueue != null) {
            holder = sharedQueue;
        } else {
            holder = new MultiTypeHolder(3);
            sharedQueue = holder;
        }
        ToastWindow window = this.window;
        window.anchorView = this.view;
        int duration = window.duration;
        synchronized ((ArrayList) holder.first) {
            // An existing record for this window only gets its duration refreshed. A new record is
            // appended only while the list holds fewer than 50; otherwise the toast is dropped.
            int target = holder.indexOfTarget(window);
            if (target >= 0) {
                ((ToastRecord) ((ArrayList) holder.first).get(target)).duration = duration;
            } else if (((ArrayList) holder.first).size() < 50) {
                ((ArrayList) holder.first).add(new ToastRecord(window, duration));
                target = ((ArrayList) holder.first).size() - 1;
            } else {
                return;
            }
            // Only a record at index 0 starts scheduling. For example, adding to an empty list
            // gives target 0 and schedules at once, while appending as the third entry gives
            // target 2 and schedules nothing here.
            if (target == 0) {
                holder.scheduleNextMessage();
            }
        }
    }

    @Override
    public final void cancel() {
        this.window.view.post(this.window.dismissRunnable);
        MultiTypeHolder holder = sharedQueue != null ? sharedQueue : new MultiTypeHolder(3);
        sharedQueue = holder;
        ToastWindow window = this.window;
        if (window != null) {
            synchronized ((ArrayList) holder.first) {
                holder.dismiss(window);
            }
        }
    }

    @Override
    public final void setTouchable(boolean showing) {
        this.window.showing = showing;
    }

    @Override
    public final void setDuration(int duration) {
        // Codes 0 and 1 are mapped to 2000 and 5500; any other value is kept as given. For
        // example, setDuration(1) stores 5500 and setDuration(3000) stores 3000.
        if (duration == 0) {
            duration = 2000;
        } else if (duration == 1) {
            duration = 5500;
        }
        this.window.duration = duration;
    }
}
