/*
 * Keeps a snackbar's margins in step with its anchor view's layout, and holds both only through
 * weak references. Attaching the anchor to a window registers this as a global layout listener,
 * and detaching removes it. Each layout pass then asks the snackbar to recalculate its margins.
 * Once the snackbar has been collected, the next callback runs cleanup, which unregisters this
 * listener from the anchor and clears both references.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.lang.ref.WeakReference;

public final class SnackbarLayoutListener
    implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
  public final WeakReference<BaseTransientBottomBar<?>> snackbarRef;
  public final WeakReference<View> viewRef;

  public SnackbarLayoutListener(BaseTransientBottomBar<?> snackbar, View anchorView) {
    this.snackbarRef = new WeakReference<>(snackbar);
    this.viewRef = new WeakReference<>(anchorView);
  }

  @Override
  public void onGlobalLayout() {
    if (snackbarRef.get() == null) {
      cleanup();
      return;
    }
    // While the snackbar's anchorViewLayoutListenerEnabled flag is off, layout passes are ignored,
    // but the listener stays registered.
    if (!snackbarRef.get().anchorViewLayoutListenerEnabled) {
      return;
    }

    // Recalculate margins
    snackbarRef.get().recalculateAndUpdateMargins();
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    if (snackbarRef.get() == null) {
      cleanup();
      return;
    }
    ViewUtils.addOnGlobalLayoutListener(view, this);
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    if (snackbarRef.get() == null) {
      cleanup();
      return;
    }
    ViewUtils.removeOnGlobalLayoutListener(view, this);
  }

  public final void cleanup() {
    if (viewRef.get() != null) {
      viewRef.get().removeOnAttachStateChangeListener(this);
      ViewUtils.removeOnGlobalLayoutListener(viewRef.get(), this);
    }
    // With both references cleared, later callbacks find a null snackbar and only repeat this
    // cleanup.
    viewRef.clear();
    snackbarRef.clear();
  }

}
