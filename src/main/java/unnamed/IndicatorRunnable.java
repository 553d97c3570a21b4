/*
 * Runnable that shows or hides a material progress indicator. The mode given at construction picks
 * the action: 0 calls internalShow, and any other value calls internalHide.
 */
package unnamed;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class IndicatorRunnable implements Runnable {
    public final int mode;
    public final BaseProgressIndicator indicator;

    public IndicatorRunnable(BaseProgressIndicator baseProgressIndicator, int i) {
        this.mode = i;
        this.indicator = baseProgressIndicator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        BaseProgressIndicator baseProgressIndicator = this.indicator;
        switch (i) {
            case 0:
                baseProgressIndicator.internalShow();
                break;
            default:
                baseProgressIndicator.internalHide();
                // Only the hide path writes -1 here; the show path leaves lastShowStartTime
                // untouched.
                baseProgressIndicator.lastShowStartTime = -1L;
                break;
        }
    }
}
