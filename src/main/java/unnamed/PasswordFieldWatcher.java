/*
 * Text watcher for a password form that works in one of two modes, fixed by the constructor used.
 * Mode 0 shows or hides a status view based on password strength. Mode 1 checks that a
 * confirmation field matches the password and reports CORRECT or INCORRECT. Both constructors
 * chain to the basic one, which registers this watcher on the password field. State changes are
 * written into the shared ShowAllBinding, whose view is enabled only while both tracked controls
 * are CORRECT.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.dorrarex.passwordmanager.dao.passwords.PasswordMeterType;
import com.dorrarex.passwordmanager.dao.passwords.PasswordStrength;
import com.dorrarex.passwordmanager.dao.passwords.PasswordStrengthMeter;
import com.dorrarex.passwordmanager.gui.controls.ResetMpView;
import com.dorrarex.passwordmanager.shared.EditUtils$FormControlDataStateNotifier$ControlDataState;

public final class PasswordFieldWatcher implements TextWatcher {
    public int mode;
    /**
     * Holds a PasswordStrengthMeter in mode 0 and the confirmation EditText in mode 1, and is cast
     * accordingly.
     */
    public Object meterOrConfirmField;
    public EditUtils$FormControlDataStateNotifier$ControlDataState controlDataState;
    public final EditText editText;
    public final ShowAllBinding formStateHolder;
    /**
     * Holds the status indicator in mode 0 and the confirmation TextInputLayout in mode 1.
     */
    public View view;

    // Constructor for single EditText (password strength meter)
    public PasswordFieldWatcher(EditText editText, View statusView, PasswordMeterType meterType, ShowAllBinding formHolder) {
        this(editText, formHolder); // call other constructor
        this.mode = 0;
        this.view = statusView;
        this.meterOrConfirmField = new PasswordStrengthMeter(meterType);
        // Mode 0 reports CORRECT once and never changes it, so strength affects only the
        // indicator, not whether the form is enabled.
        this.setControlState(EditUtils$FormControlDataStateNotifier$ControlDataState.CORRECT);
        this.updateMeterVisibility();
    }

    // Constructor for confirmation field (mode = 1)
    public PasswordFieldWatcher(EditText editText, EditText confirmField, ShowAllBinding formHolder, TextInputLayout layout) {
        this(editText, formHolder); // call simple constructor
        this.mode = 1;
        this.meterOrConfirmField = confirmField;
        this.view = layout;
        // Listening on both fields makes an edit to either one re-run the match check.
        confirmField.addTextChangedListener(this);
        this.validateConfirmField();
    }

    // Basic constructor
    public PasswordFieldWatcher(EditText editText, ShowAllBinding formHolder) {
        // NOT_INITED differs from CORRECT and INCORRECT, so the first setControlState call is
        // never skipped.
        this.controlDataState = EditUtils$FormControlDataStateNotifier$ControlDataState.NOT_INITED;
        this.editText = editText;
        this.formStateHolder = formHolder;
        editText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (this.mode) {
            case 0 -> this.updateMeterVisibility();
            default -> this.validateConfirmField();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
    }

    public final void setControlState(EditUtils$FormControlDataStateNotifier$ControlDataState newState) {
        // An unchanged state has nothing to propagate.
        if (this.controlDataState == newState) {
            return;
        }
        this.controlDataState = newState;
        ShowAllBinding holder = this.formStateHolder;
        // Without a holder, the state is kept only in this watcher.
        if (holder == null) {
            return;
        }

        // update this control's state
        View stateView = (View) holder.view;
        EditUtils$FormControlDataStateNotifier$ControlDataState[] states =
                (EditUtils$FormControlDataStateNotifier$ControlDataState[]) holder.states;
        int currentId = editText.getId();
        int[] controlIds = ResetMpView.controlIds;

        // Only the first two ids in ResetMpView.controlIds are matched; a field whose id is not
        // among them leaves the array unchanged but still triggers the enable check below.
        for (int i = 0; i < 2; ++i) {
            if (controlIds[i] == currentId) {
                states[i] = newState;
                break;
            }
        }

        // if any not correct → disable form
        for (int i = 0; i < 2; ++i) {
            if (states[i] != EditUtils$FormControlDataStateNotifier$ControlDataState.CORRECT) {
                stateView.setEnabled(false);
                return;
            }
        }
        // Reached only when both entries are CORRECT; for example, [CORRECT, INCORRECT] has
        // already returned above with the view disabled.
        stateView.setEnabled(true);
    }

    public void validateConfirmField() {
        TextInputLayout layout = (TextInputLayout) this.view;

        String baseText = this.editText.getText().toString();
        String confirmText = ((EditText) this.meterOrConfirmField).getText().toString();

        boolean empty1 = TextUtils.isEmpty(baseText);
        boolean empty2 = confirmText.isEmpty();

        // A confirmation that equals or extends the password is not flagged as an error; it stays
        // INCORRECT until the two are equal. Example: password "abc" with confirm "abcd" gives no
        // error and INCORRECT; confirm "abc" gives CORRECT.
        if (!empty1 && !empty2 && confirmText.startsWith(baseText)) {
            layout.setError("");
            layout.setErrorEnabled(false);

            if (confirmText.equals(baseText)) {
                this.setControlState(EditUtils$FormControlDataStateNotifier$ControlDataState.CORRECT);
                return;
            } else {
                this.setControlState(EditUtils$FormControlDataStateNotifier$ControlDataState.INCORRECT);
                return;
            }
        }

        // Example: password "abc" with confirm "ab" shows the error text; an empty password shows
        // no error text but is still INCORRECT.
        if (!empty1) {
            layout.setError(layout.getResources().getString(2132018763));
        }
        this.setControlState(EditUtils$FormControlDataStateNotifier$ControlDataState.INCORRECT);
    }

    public void updateMeterVisibility() {
        String password = this.editText.getText().toString();
        int length = password.length();
        View indicator = this.view;

        // An empty password keeps the indicator visible.
        if (length == 0) {
            indicator.setVisibility(View.VISIBLE);
            return;
        }

        PasswordStrengthMeter meter = (PasswordStrengthMeter) this.meterOrConfirmField;
        PasswordStrength strength = meter.checkPassword(password).getStrength();

        // Only High hides the indicator; any strength other than the four listed ones throws.
        switch (strength) {
            case Low:
            case Normal:
            case AboveNormal:
                indicator.setVisibility(View.VISIBLE);
                break;
            case High:
                indicator.setVisibility(View.GONE);
                break;
            default:
                throw new IllegalStateException();
        }
    }
}
