/*
 * One-shot listener: the first time a view is attached it unregisters itself and asks for window
 * insets to be applied again. Detaching does nothing.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
  @Override
  public final void onViewAttachedToWindow(@NonNull View view) {
    // Remove this listener so insets are requested only once.
    view.removeOnAttachStateChangeListener(this);
    ViewCompat.requestApplyInsets(view);
  }

  @Override
  public final void onViewDetachedFromWindow(@NonNull View view) {}
}
