/*
 * Drives a fling on an image, one frame per run. Each run advances the OverScroller, shifts the
 * controller's supplementary matrix by the change since the previous frame, pushes the display
 * matrix to the image view and reposts itself. The runnable stops rescheduling once the scroller
 * is done; a mode other than 0 does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.widget.OverScroller;

import com.dorrarex.passwordmanager.ui.widget.image.TouchImageView;

// Mode 0 animates a fling on an image (mode 1, Play Core's split install state update over its
// internal zzx/zza members, is the library's own lambda and is dropped).
public final class ScrollOrSplitRunnable implements Runnable {

    public final int mode;
    public final Object target;
    public final Object extra;
    /**
     * Last scroller position seen; both start at 0, so the first frame's change is measured from
     * (0, 0).
     */
    public int currX;
    public int currY;

    public ScrollOrSplitRunnable(TouchImageController imageController, Context context) {
        this.mode = 0;
        this.target = imageController;
        this.extra = new OverScroller(context);
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                TouchImageController controller = (TouchImageController) this.target;
                OverScroller scroller = (OverScroller) this.extra;
                // No repost once the scroller has finished or computeScrollOffset returns false,
                // which ends the loop.
                if (scroller.isFinished() || !scroller.computeScrollOffset()) return;
                int x = scroller.getCurrX();
                int y = scroller.getCurrY();
                Matrix matrix = controller.suppMatrix;
                TouchImageView imageView = controller.imageView;
                // Shift is previous minus current, so the image moves against the scroller's
                // coordinates: previous 0 and current 30 shift by -30.
                matrix.postTranslate(this.currX - x, this.currY - y);
                imageView.setImageMatrix(controller.getDisplayMatrix());
                this.currX = x;
                this.currY = y;
                // 16 ms is about one frame at 60 Hz.
                imageView.postDelayed(this, 16L);
                break;
        }
    }
}
