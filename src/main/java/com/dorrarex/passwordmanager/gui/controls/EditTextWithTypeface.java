/*
 * Text field that keeps the app typeface across input type changes and can be switched between
 * editable and read-only. The chosen typeface is held in a field that setTypeface updates and
 * setInputType reapplies after the base call. When the field is not editable, no input connection
 * is created, the keyboard is hidden on each touch, and the key listener is parked until editing
 * is turned back on.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import unnamed.AppUtils2;
import unnamed.ClipboardHelper;
import unnamed.KeyboardUtils;
import unnamed.LazyFactory;

public class EditTextWithTypeface extends AppCompatEditText {
    public boolean editable = true;
    public KeyListener savedKeyListener;
    public Typeface typeface;

    public EditTextWithTypeface(Context context) {
        super(context);
        this.typeface = AppUtils2.getAppTypeface(getContext(), false);
        initialize();
    }

    public EditTextWithTypeface(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.typeface = AppUtils2.getAppTypeface(getContext(), false);
        initialize();
    }

    public EditTextWithTypeface(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.typeface = AppUtils2.getAppTypeface(getContext(), false);
        initialize();
    }

    /**
     * Returning null leaves the keyboard with no connection to type into while the field is
     * read-only.
     */
    @Override // android.widget.TextView, android.view.View
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        if (this.editable) {
            return super.onCreateInputConnection(outAttrs);
        }
        return null;
    }

    @Override // android.widget.TextView
    public final boolean onTextContextMenuItem(int id) {
        // For this menu item the selected text is handed to scheduleClipboardClear before the base
        // handles it; min and max keep the substring valid when the selection runs backwards, e.g.
        // start 8 and end 3 give the range 3 to 8.
        if (id == 16908321) {
            int start = Math.min(getSelectionStart(), getSelectionEnd());
            int end = Math.max(getSelectionStart(), getSelectionEnd());
            ClipboardHelper.scheduleClipboardClear(getText().toString().substring(start, end));
        }
        return super.onTextContextMenuItem(id);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        if (!this.editable) {
            KeyboardUtils.hideKeyboard(this);
        }
        return result;
    }

    public void setEditable(boolean _editable) {
        if (this.editable != _editable) {
            this.editable = _editable;
            setCursorVisible(_editable);
            if (!this.editable) {
                KeyboardUtils.hideKeyboard(this);
                // The listener is saved before removal so that turning editing back on restores
                // the same one.
                this.savedKeyListener = getKeyListener();
                setKeyListener(null);
            } else if (this.savedKeyListener != null) {
                setKeyListener(this.savedKeyListener);
                this.savedKeyListener = null;
            }
        }
    }

    @Override // android.widget.TextView
    public void setInputType(int type) {
        super.setInputType(type);
        setTypeface(this.typeface);
    }

    @Override // android.widget.TextView
    public void setTypeface(@Nullable Typeface tf) {
        // A null typeface is passed to the base but not stored, so the last non-null one is still
        // the one reapplied later.
        if (tf != null) {
            this.typeface = tf;
        }
        super.setTypeface(tf);
    }

    public final void initialize() {
        if (!isInEditMode()) {
            setTypeface(this.typeface);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setImportantForAutofill(2);
            }
        }
    }
}
