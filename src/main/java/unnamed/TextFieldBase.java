package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.InsetDrawable;
import android.widget.TextView;

/**
 * Subclasses supply the rule through isValid and the text through getDescription. validateOnFocus
 * is fixed once at construction: when set, a failed check is drawn as neutral text but still counts
 * as an error.
 */
public abstract class TextFieldBase implements TextFieldValidator {
    public int colorValue;
    public ColorStateList colorStates;
    public InsetDrawable normalInset;
    public InsetDrawable focusedInset;
    public InsetDrawable errorInset;

    public int inputType;
    public boolean bound;
    public TextView textView;
    public final boolean validateOnFocus;

    public TextFieldBase(boolean f) {
        this.validateOnFocus = f;
    }

    public abstract boolean isValid(CharSequence value);

    public abstract String getDescription(Context ctx);

    /**
     * Throws IllegalStateException while bound is false; call it before any use that assumes
     * bind() has run.
     */
    public final void ensureBound() {
        if (!bound) {
            throw new IllegalStateException("bind() was not called");
        }
    }
}
