/*
 * Keeps a LoginAutofillPopup's dialog from sitting low on the screen. On each global layout pass
 * it reads the display height. When the dialog window's y offset is above 45% of that height, it
 * moves the window to 14% of it.
 */
package unnamed;

import android.app.Dialog;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.Reference;

/**
 * type selects the handler; every kept type treats the target as a LoginAutofillPopup.
 */
public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int type;

    public GlobalLayoutDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.type;
        Object obj = this.target;
        // dialog stays null when the popup holds no reference or the reference has been cleared,
        // and then the pass does nothing.
        Dialog dialog = null;
        switch (i) {
            // Type 0, Compose's AndroidComposeView layout listener (a library lambda R8 merged in),
            // is dropped.
            default:
                LoginAutofillPopup loginAutofillPopup = (LoginAutofillPopup) obj;
                int i2 = loginAutofillPopup.getAppContext().getResources().getDisplayMetrics().heightPixels;
                Reference reference = loginAutofillPopup.getPopupRef();
                if (reference != null) {
                    dialog = (AlertDialog) reference.get();
                }
                Window window = dialog != null ? dialog.getWindow() : null;
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    float f = (float) i2;
                    // Example: on a 2000-pixel display the limit is 900; a y of 1000 becomes 280,
                    // while a y of exactly 900 is left as is. setAttributes is called only when y
                    // changes.
                    if (((float) attributes.y) > 0.45f * f) {
                        attributes.y = (int) (f * 0.14f);
                        window.setAttributes(attributes);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
