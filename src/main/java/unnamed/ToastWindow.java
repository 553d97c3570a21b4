/*
 * Holds the layout and state of a toast-like window added through a WindowManager. The constructor
 * fixes the layout parameters and creates the three runnables, each bound to this window. The
 * view, the anchor, the offsets, the duration and the showing flag start as null, 0 or false.
 */
package unnamed;

import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

import com.dorrarex.passwordmanager.shared.R;

public final class ToastWindow {
    public View anchorView;
    public int duration;
    public final TaskDispatchRunnable dismissRunnable;
    public final WindowManager.LayoutParams params;
    public final MessageDispatcher showRunnable;
    public boolean showing;
    public final RatingTouchListener timeoutRunnable;
    public View view;
    public WindowManager windowManager;
    public int xOffset;
    public int yOffset;

    public ToastWindow() {
        // Each runnable is given this instance, so dismissing, showing and timing out all act on
        // the fields of this one window.
        this.dismissRunnable = new TaskDispatchRunnable(this, 11);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        this.params = layoutParams;
        this.showRunnable = new MessageDispatcher(this, 1);
        this.timeoutRunnable = new RatingTouchListener(this, 2);
        // The window wraps its content in both directions, is translucent, and uses the toast
        // animation style and window type.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = R.style.ToastWindowAnimations;
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        layoutParams.setTitle("Toast");
        layoutParams.flags = 262328;
    }
}
