/*
 * Sends touch events to one of two static handlers chosen by kind, and returns each handler's
 * answer about whether it consumed the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.internal.WebDialog;
import com.google.android.material.search.SearchView;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;

    public TouchListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        switch (i) {
            case 0:
                return SearchView.ᔈ(view, motionEvent);
            case 1:
                return WebDialog.יִ(view, motionEvent);
            // Returning true marks every touch as consumed, so the view's own onTouchEvent does
            // not receive it.
            default:
                int i2 = WhatsNewBottomSheetDialog.FLAGS_DEFAULT;
                return true;
        }
    }
}
