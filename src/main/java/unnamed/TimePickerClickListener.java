/*
 * Click handler for a MaterialTimePicker in which classId picks the action: 0 runs the
 * positive-button listeners and 1 the negative ones, and each then dismisses the picker; any other
 * value toggles the input mode.
 */
package unnamed;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

public final class TimePickerClickListener implements View.OnClickListener {
    public final int classId;
    public final MaterialTimePicker picker;

    public TimePickerClickListener(MaterialTimePicker materialTimePicker, int i) {
        this.classId = i;
        this.picker = materialTimePicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                MaterialTimePicker materialTimePicker = this.picker;
                // Listeners run in list order and before dismiss, so each of them sees the picker
                // still showing.
                for (View.OnClickListener onClickListener : materialTimePicker.positiveButtonListeners) {
                    onClickListener.onClick(view);
                }
                materialTimePicker.dismiss();
                return;
            case 1:
                MaterialTimePicker materialTimePicker2 = this.picker;
                for (View.OnClickListener onClickListener2 : materialTimePicker2.negativeButtonListeners) {
                    onClickListener2.onClick(view);
                }
                materialTimePicker2.dismiss();
                return;
            default:
                MaterialTimePicker materialTimePicker3 = this.picker;
                // Turns 0 into 1 and any other value into 0, then passes the mode button to
                // updateInputMode.
                materialTimePicker3.inputMode = materialTimePicker3.inputMode == 0 ? 1 : 0;
                materialTimePicker3.updateInputMode(materialTimePicker3.modeButton);
                return;
        }
    }
}
