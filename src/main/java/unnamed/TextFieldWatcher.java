package unnamed;

import android.text.Editable;

import com.google.android.material.internal.TextWatcherAdapter;

/**
 * Passes edits of a text field on to an object obtained from that field, calling one of its
 * methods before each change and another after it.
 */
public final class TextFieldWatcher extends TextWatcherAdapter {

    // < Fields >
    public final com.google.android.material.textfield.ufb1d textField;

    // < Init >
    public TextFieldWatcher(com.google.android.material.textfield.ufb1d textField) {
        super();
        this.textField = textField;
    }

    // <Methods>
    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        // Called before the text changes; the object is fetched again from the field on every call
        // rather than stored.
        this.textField.יִ().יִ();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Called after the text changes; onTextChanged is not overridden, so that step keeps the
        // adapter's behavior.
        this.textField.יִ().難經本義();
    }

}
