package unnamed;

import com.dorrarex.passwordmanager.gui.controls.NumberPickerControl;

/**
 * Steps a NumberPickerControl up or down while its plus or minus button is long-pressed, again
 * every 300 ms (the platform NumberPicker's long-press update interval), until the picker removes
 * it on ACTION_UP.
 */
public final class RepeatRunnable implements Runnable {
    public static final long REPEAT_INTERVAL_MILLIS = 300L;

    public final NumberPickerControl picker;
    public boolean increase;

    public RepeatRunnable(NumberPickerControl picker) {
        this.picker = picker;
    }

    @Override
    public void run() {
        if (increase) {
            picker.increase();
        } else {
            picker.decrease();
        }
        picker.postDelayed(this, REPEAT_INTERVAL_MILLIS);
    }
}
