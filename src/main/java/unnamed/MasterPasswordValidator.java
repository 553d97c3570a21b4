package unnamed;

import android.util.SparseBooleanArray;
import android.view.View;

/**
 * Enables the proceed button only while every field of the form (by view id) is valid.
 */
public final class MasterPasswordValidator {
    private final View button;
    private final int[] fieldIds;
    private final SparseBooleanArray valid = new SparseBooleanArray();

    public MasterPasswordValidator(View button, int[] fieldIds) {
        this.button = button;
        this.fieldIds = fieldIds;
        button.setEnabled(false);
    }

    public void setFieldValid(int fieldId, boolean isValid) {
        valid.put(fieldId, isValid);
        boolean all = true;
        for (int id : fieldIds) {
            all &= valid.get(id);
        }
        button.setEnabled(all);
    }
}
