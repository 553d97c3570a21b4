package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.dao.passwords.PasswordMeterType;
import com.dorrarex.passwordmanager.dao.passwords.PasswordStrength;
import com.dorrarex.passwordmanager.dao.passwords.PasswordStrengthMeter;

/**
 * Watches a password form. The meter form (password field, strength view) shows the strength of
 * the typed password and counts the field valid when it is not empty; the confirmation form
 * (confirmation field, password field) counts the confirmation valid when it repeats the password,
 * and shows an error on its layout while it differs. Each listens to the password field itself.
 */
public final class PasswordTextWatcher implements TextWatcher {
    private final EditText field;
    private final EditText passwordField;
    private final View strengthView;
    private final PasswordStrengthMeter meter;
    private final MasterPasswordValidator validator;
    private final TextInputLayout confirmLayout;

    public PasswordTextWatcher(EditText passwordField, View strengthView, PasswordMeterType type, MasterPasswordValidator validator) {
        this.field = passwordField;
        this.passwordField = passwordField;
        this.strengthView = strengthView;
        this.meter = new PasswordStrengthMeter(type);
        this.validator = validator;
        this.confirmLayout = null;
        passwordField.addTextChangedListener(this);
        update();
    }

    public PasswordTextWatcher(EditText confirmField, EditText passwordField, MasterPasswordValidator validator, TextInputLayout confirmLayout) {
        this.field = confirmField;
        this.passwordField = passwordField;
        this.strengthView = null;
        this.meter = null;
        this.validator = validator;
        this.confirmLayout = confirmLayout;
        passwordField.addTextChangedListener(this);
        update();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        update();
    }

    private void update() {
        String text = field.getText().toString();
        if (meter != null) {
            showStrength(text.isEmpty() ? null : meter.checkPassword(text).getStrength());
            validator.setFieldValid(field.getId(), !text.isEmpty());
            return;
        }
        boolean same = text.equals(passwordField.getText().toString());
        confirmLayout.setError(same || text.isEmpty() ? null : field.getContext().getString(R.string.screens_passwords_differ));
        validator.setFieldValid(field.getId(), same && !text.isEmpty());
    }

    private void showStrength(PasswordStrength strength) {
        strengthView.setVisibility(strength == null ? View.INVISIBLE : View.VISIBLE);
        if (strength == null) {
            return;
        }
        int color;
        int text;
        switch (strength) {
            case High:
                color = 0xFF2E7D32;
                text = R.string.screens_strength_high;
                break;
            case AboveNormal:
            case Normal:
                color = 0xFFF9A825;
                text = R.string.screens_strength_normal;
                break;
            default:
                color = 0xFFC62828;
                text = R.string.screens_strength_low;
        }
        strengthView.setBackgroundColor(color);
        if (strengthView instanceof TextView) {
            ((TextView) strengthView).setTextColor(Color.WHITE);
            ((TextView) strengthView).setText(text);
        }
    }
}
