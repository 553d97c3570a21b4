/*
 * Toast handle backed by a platform Toast, with an option to attach a touch listener to the
 * toast's view. setView and setTouchable each attach the listener when touch is on, so it is
 * attached whichever of them runs first.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class ToastWrapper extends ToastHandle {
  public RatingTouchListener touchListener;
  /**
   * Not assigned in this class; every call here needs it set first or throws NullPointerException.
   */
  public Toast toast;
  public boolean touchEnabled;

  @Override
  public final void setDuration(int duration) {}

  @Override
  public final void setGravity(int gravity) {
    // The offsets are always zero.
    toast.setGravity(gravity, 0, 0);
  }

  @Override
  public final void setView(View view) {
    toast.setView(view);
    if (touchEnabled) {
      View v = toast.getView();
      if (v != null) {
        v.setOnTouchListener(touchListener);
      }
    }
  }

  @Override
  public final void show() {
    toast.show();
  }

  @Override
  public final void cancel() {
    toast.cancel();
  }

  @Override
  public final void setTouchable(boolean enabled) {
    touchEnabled = enabled;
    // Turning touch off doesn't remove a listener that is already attached.
    if (enabled) {
      View v = toast.getView();
      if (v != null) {
        v.setOnTouchListener(touchListener);
      }
    }
  }

  public ToastWrapper(Context context) {
    super(context);
  }
}
