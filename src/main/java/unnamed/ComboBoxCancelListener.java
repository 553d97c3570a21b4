package unnamed;

import android.content.DialogInterface;

import com.dorrarex.passwordmanager.gui.controls.ComboBoxEditControl;

/** A cancelled pick list (back, outside tap) is dropped, so the control's next tap opens a new one. */
public final class ComboBoxCancelListener implements DialogInterface.OnCancelListener {
    public final ComboBoxEditControl control;

    public ComboBoxCancelListener(ComboBoxEditControl control) {
        this.control = control;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        control.dismissDialog();
    }
}
