/*
 * Alert dialog that acts as its own button listener and runs in one of two modes. Mode 0 comes
 * from the one-argument constructor; it reads a day, month and year from a date control held in
 * view and hands them to a date combo box held in target. Mode 1 builds a number picker with the
 * range 4 to 99 and writes the chosen value as the length in a password generator dialog's
 * settings. In both modes the negative button cancels and the positive button applies.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.gui.controls.DateComboBoxControl;
import com.dorrarex.passwordmanager.gui.controls.DatePickerControl;

import java.lang.reflect.Field;

public final class PickerDialog extends AlertDialog implements DialogInterface.OnClickListener {
    public Object target;
    public LinearLayout view;
    public final int mode;

    /**
     * Sets no view, target or buttons, so callers fill the public fields before any clicks arrive;
     * with a null target the positive button does nothing.
     */
    public PickerDialog(Context context) {
        super(context);
        mode = 0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                DatePickerControl datePickerControl = (DatePickerControl) this.view;
                if (i == -2) {
                    dialogInterface.cancel();
                    return;
                } else if (i == -1) {
                    DateComboBoxControl dateComboBoxControl = (DateComboBoxControl) this.target;
                    if (dateComboBoxControl != null) {
                        dateComboBoxControl.onDateSet(datePickerControl.getDay(), datePickerControl.getMonth(), datePickerControl.getYear());
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                if (i == -2) {
                    dialogInterface.cancel();
                    return;
                } else if (i == -1) {
                    MessageHandlerCallback callback = (MessageHandlerCallback) this.target;
                    if (callback != null) {
                        int value = ((NumberPicker) this.view).getValue();
                        PasswordGeneratorDialog dialog = callback.owner;
                        // The new length is stored before the text update and applySettings run,
                        // so the refresh sees the new value.
                        dialog.settings.setLength(value);
                        dialog.lengthText.setText(String.valueOf(value));
                        dialog.applySettings();
                    }
                    return;
                } else {
                    return;
                }
        }
    }

    public PickerDialog(Context context, int i, MessageHandlerCallback passwordGeneratorDialog) {
        super(context);
        this.mode = 1;
        this.target = passwordGeneratorDialog;
        setButton(-1, context.getText(2132018516), this);
        setButton(-2, context.getText(2132018514), this);
        setIcon(0);
        NumberPicker numberPicker = new NumberPicker(getContext());
        this.view = numberPicker;
        // 393216 is ViewGroup.FOCUS_BLOCK_DESCENDANTS, which keeps the picker's inner text field
        // from taking focus.
        numberPicker.setDescendantFocusability(393216);
        numberPicker.setMinValue(4);
        numberPicker.setMaxValue(99);
        numberPicker.setValue(i);
        numberPicker.setBackground(null);
        // Hide the selection divider lines by replacing the private drawable
        for (Field field : NumberPicker.class.getDeclaredFields()) {
            // Only the first field with this name is replaced; if the reflective set fails, the
            // error is caught and the default divider stays.
            if (field.getName().equals("mSelectionDivider")) {
                field.setAccessible(true);
                try {
                    field.set(numberPicker, new ColorDrawable(ContextCompat.getColor(getContext(), R.color.transparent)));
                } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                    String deviceModel = AppUtils2.deviceModel;
                }
                break;
            }
        }
        setView((NumberPicker) this.view);
    }
}
