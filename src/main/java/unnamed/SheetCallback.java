package unnamed;

import android.view.View;

/**
 * Listener for a sheet view: discrete state changes arrive through onStateChanged, continuous
 * movement through onSlide.
 */
public interface SheetCallback {

    /**
     * Called when the sheet changes its state.
     *
     * @param bottomSheet The sheet view.
     * @param newState The new state.
     */
    public abstract void onStateChanged(View bottomSheet, int newState);

    /**
     * Called when the sheet is sliding.
     *
     * @param bottomSheet The sheet view.
     * @param slideOffset The new offset of this sheet.
     */
    public abstract void onSlide(View bottomSheet, float slideOffset);
}
