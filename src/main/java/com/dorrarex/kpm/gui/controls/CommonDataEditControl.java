/*
 * A composite edit field that inflates a title, an EditText, a copy button and an optional
 * compound icon from common_data_edit into this LinearLayout. The attribute constructor reads
 * styleable values by index and then applies the title, hint, input type, layout mode,
 * backgrounds, padding and visibility flags. The copy button puts the current text on the
 * clipboard under fieldName, and afterTextChanged enables the button only while there is text.
 * Focus requests and focus queries go to the inner EditText. detached follows the window and
 * temporary-detach callbacks.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewDebug;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.kpm.R;

import unnamed.ClipboardHelper;
import unnamed.DataEditView;
import unnamed.StringUtils;
import unnamed.StyleableAttrs;

public class CommonDataEditControl extends LinearLayout implements TextWatcher, View.OnClickListener, DataEditView {
    private EditText editText;
    private TextView title;
    private ImageView copyBtn;
    private ImageView compound;
    private View content;
    /**
     * Remembered so that setCompact never shows a title that was turned off.
     */
    private boolean titlesVisible;
    /**
     * Remembered so that setCompact and setCopyBtnVisibility never show a copy button that was
     * turned off.
     */
    private boolean copyable;
    /**
     * Base input type: setInputType ORs flags onto it and restoreInputType returns to it.
     */
    private int inputType = EditorInfo.TYPE_CLASS_TEXT;
    /**
     * Used as the clipboard label when copying. Empty when no field-name attribute is given.
     */
    private String fieldName;
    /**
     * Gates the focus-change and click listener setters for the inner EditText.
     */
    private boolean editable;
    private boolean detached;
    private int editBackground;

    public CommonDataEditControl(Context context) {
        super(context);
        // initViews must run first, because every attribute step below works on the inflated child
        // views.
        initViews(context);
    }

    public CommonDataEditControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.CommonDataEditControl);
        int fieldNameId = array.getResourceId(2, 0);
        fieldName = fieldNameId != 0 ? context.getString(fieldNameId) : "";
        int titleId = array.getResourceId(0, 0);
        int hintId = array.getResourceId(1, 0);
        int titleBottomPadding = array.getDimensionPixelSize(3, 0);
        // This local value shadows the field; 0 means the EditText keeps the type it already has.
        int inputType = array.getInt(16, 0);
        int layoutMode = array.getInt(12, 0);
        int compound = array.getInt(13, 0);
        editable = array.getBoolean(11, true);
        titlesVisible = array.getBoolean(14, true);
        copyable = array.getBoolean(15, true);
        // Defaults to the current text size, so a missing attribute changes nothing. getDimension
        // returns pixels, hence the COMPLEX_UNIT_PX unit below.
        float editTextSize = array.getDimension(4, editText.getTextSize());
        int customEditBackground = array.getResourceId(10, R.drawable.edit_text_selector);
        editBackground = array.getResourceId(5, android.R.color.transparent);
        int contentPaddingRight = array.getDimensionPixelSize(7, 0);
        int contentPaddingLeft = array.getDimensionPixelSize(6, 0);
        int contentPaddingTop = array.getDimensionPixelSize(8, 0);
        int contentPaddingBottom = array.getDimensionPixelSize(9, 0);
        array.recycle();
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
        // In the layout editor initViews skipped the view lookups, so only the text size is
        // applied.
        if (isInEditMode())
            return;
        setTitle(titleId != 0 ? context.getString(titleId) : null, titleBottomPadding);
        // Mode 1 makes the field multi-line. It aligns the text to the top when enabled and
        // centers it vertically otherwise, and pins the copy button to the start.
        if (layoutMode == 1) {
            // Stored in the field so that restoreInputType and setInputType build on the
            // multi-line type.
            this.inputType = EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE | EditorInfo.TYPE_TEXT_FLAG_IME_MULTI_LINE;
            editText.setInputType(this.inputType);
            int gravity = Gravity.LEFT;
            gravity |= isEnabled() ? Gravity.TOP : Gravity.CENTER_VERTICAL;
            editText.setGravity(gravity);
            copyBtn.setScaleType(ImageView.ScaleType.FIT_START);
        } else {
            copyBtn.setScaleType(ImageView.ScaleType.CENTER);
        }
        setEditHint(hintId != 0 ? context.getString(hintId) : null);
        if (!titlesVisible)
            title.setVisibility(GONE);
        if (!editable)
            setEditable(false);

        // Applied after the layout mode, so an explicit inputType replaces the multi-line type on
        // the EditText while the field keeps the multi-line base.
        if (inputType != 0)
            editText.setInputType(inputType);

        if (compound != 0)
            editText.setCompoundDrawablesWithIntrinsicBounds(compound, 0, 0, 0);

        // The default is a transparent color resource, so the content background is always set
        // unless the attribute resolves to 0.
        if (editBackground != 0)
            content.setBackgroundResource(editBackground);
        content.setPadding(contentPaddingLeft, contentPaddingTop, contentPaddingRight, contentPaddingBottom);

        editText.setBackgroundResource(customEditBackground);

        if (!copyable)
            copyBtn.setVisibility(GONE);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Focus always goes to the inner EditText, whatever the direction or previous rectangle.
        return editText.requestFocus();
    }

    private void initViews(Context context) {
        LayoutInflater inflater;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the layout's children are added directly to this LinearLayout.
        inflater.inflate(R.layout.common_data_edit, this, true);

        // Stops before the lookups in edit mode, which leaves the view fields null.
        if (isInEditMode())
            return;
        title = (TextView) findViewById(R.id.commonText);
        editText = (EditText) findViewById(R.id.commonEdit);
        copyBtn = (ImageView) findViewById(R.id.copyBtn);
        compound = (ImageView) findViewById(R.id.compound);
        content = findViewById(R.id.content);
        copyBtn.setOnClickListener(this);
        editText.addTextChangedListener(this);
        // Makes the wrapper focusable so that focus requests reach requestFocus, which hands them
        // on.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setCompact(boolean compact) {
        // Compact mode hides both views. Leaving compact mode shows only the views whose flags
        // still allow them.
        title.setVisibility(compact || !titlesVisible ? GONE : VISIBLE);
        copyBtn.setVisibility(compact || !copyable ? GONE : VISIBLE);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        editText.setEnabled(editable);
        if (!editable) {
            // A null key listener blocks typing. Turning editable back on re-enables the EditText
            // but leaves the key listener and compound visibility unchanged.
            editText.setKeyListener(null);
            compound.setVisibility(GONE);
        }
    }

    @Override
    @ViewDebug.ExportedProperty(category = "focus")
    public boolean isFocused() {
        // Reports focus while the inner EditText has it, otherwise the wrapper's own state; in
        // edit mode always the wrapper's.
        return isInEditMode() || !editText.isFocused() ? super.isFocused() : true;
    }

    @Override
    public void clearFocus() {
        // The inner EditText is cleared first, since it is the view that actually holds focus.
        if (!isInEditMode())
            editText.clearFocus();
        super.clearFocus();
    }

    @Override
    public void onStartTemporaryDetach() {
        // detached is true during temporary detaches as well as full window detaches.
        detached = true;
        super.onStartTemporaryDetach();
    }

    @Override
    public void onFinishTemporaryDetach() {
        detached = false;
        super.onFinishTemporaryDetach();
    }

    @Override
    protected void onAttachedToWindow() {
        detached = false;
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    public final boolean isDetached() {
        return detached;
    }

    public void setEditBackgroundResource(int resId) {
        editText.setBackgroundResource(resId);
    }

    public void setContentBackgroundResource(int resId) {
        content.setBackgroundResource(resId);
    }

    public void setTitle(String string, int paddingBottom) {
        title.setText(string);
        title.setPadding(title.getPaddingLeft(), title.getPaddingTop(), title.getPaddingRight(), paddingBottom);
    }

    public void setFieldName(String string) {
        fieldName = string;
    }

    public void setEditHint(String hint) {
        editText.setHint(hint);
    }

    public final String getText() {
        return editText.getText().toString();
    }

    public void setEditText(String text) {
        editText.setText(text);
    }

    public final EditText getEditText() {
        return editText;
    }

    @Override
    public void onClick(View v) {
        if (v == copyBtn) {
            String text = getText();
            if (!StringUtils.isEmpty(text)) {
                // Empty text is never copied.
                ClipboardHelper.copy(fieldName, text);
            }
        }
    }

    public void setEditFocusable(boolean focusable) {
        editText.setFocusable(focusable);
    }

    public void setEditOnFocusChangeListener(OnFocusChangeListener listener) {
        // Ignored on a read-only field, so listeners added before setEditable(true) are dropped.
        if (editable)
            editText.setOnFocusChangeListener(listener);
    }

    public void setEditOnClickListener(OnClickListener listener) {
        if (editable)
            editText.setOnClickListener(listener);
    }

    public void setCompoundDrawable(Drawable d) {
        // A null drawable hides the compound icon instead of clearing it.
        if (d == null) {
            compound.setVisibility(GONE);
        } else {
            compound.setImageDrawable(d);
            compound.setVisibility(VISIBLE);
        }
    }

    public void setOnCompoundClickListener(OnClickListener l) {
        compound.setOnClickListener(l);
    }

    public final int getSelectionEnd() {
        return editText.getSelectionEnd();
    }

    public void setSelection(int selection) {
        // Only positions 0 to length are accepted, so for text of length 5 a selection of 6 is
        // ignored.
        if (selection <= editText.getText().length() && selection >= 0) {
            editText.setSelection(selection);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps the copy button enabled only while the text is non-empty.
        if (StringUtils.isEmpty(getText()))
            copyBtn.setEnabled(false);
        else
            copyBtn.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void setMaxLength(int count) {
        // Requires the inner EditText to be an EditTextWithTypeface, because addFilter casts to
        // it.
        addFilter(new InputFilter.LengthFilter(count));
    }

    private void addFilter(InputFilter filter) {
        ((EditTextWithTypeface) getEditText()).addFilter(filter);
    }

    public final void clearFilters() {
        ((EditTextWithTypeface) getEditText()).setFilters(new InputFilter[]{});
    }

    public void setCopyable(boolean copyable) {
        this.copyable = copyable;
        setCopyBtnVisibility(this.copyable);
    }

    @Override
    public void setCopyBtnVisibility(boolean visibility) {
        // Both flags must allow it: with copyable false the button stays GONE even when visibility
        // is true.
        copyBtn.setVisibility(visibility && copyable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitlesVisibility(boolean visibility) {
        titlesVisible = visibility;
        title.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setInputType(int inputType) {
        // Flags are ORed onto the base; for example, TYPE_CLASS_TEXT combined with
        // TYPE_TEXT_VARIATION_PASSWORD yields password text. restoreInputType drops the added
        // flags again.
        editText.setInputType(this.inputType | inputType);
    }

    public final void restoreInputType() {
        editText.setInputType(this.inputType);
    }
}
