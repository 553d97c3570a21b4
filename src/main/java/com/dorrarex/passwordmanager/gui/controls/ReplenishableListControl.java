/*
 * Keeps a vertical column of editable text rows followed by an add button, and reports the
 * non-empty row values. initialize builds one row per non-empty starting value and appends the
 * button as the last child. itemCount counts rows against a cap of ten, and getDataCount uses it
 * to tell rows from the button. Each row reports edits and focus loss back here: any edit clears
 * every error, and leaving a row rechecks the values and marks repeats with the duplicate error.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrarex.passwordmanager.R;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ReplenishableAddClickListener;
import unnamed.RatingTouchListener;
import unnamed.ViewUtils2;

/**
 * Control for a replenishable list of text values.
 */
public class ReplenishableListControl extends LinearLayout implements TextWatcher, View.OnFocusChangeListener {

    public MaterialButton addButton;
    public final Context context;
    public int duplicateErrorRes;
    public InputFilter[] lengthFilters;
    public int maxItems;
    public int itemCount;
    public int inputType = InputType.TYPE_CLASS_TEXT;

    public ArrayList values;

    public ReplenishableListControl(Context context) {
        super(context);
        this.context = context;
    }

    public ReplenishableListControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ReplenishableListControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Walks up the parents until one is a TextInputLayout; the view passed must sit inside one, as
     * there is no other stop.
     */
    public static View findInputLayout(View input) {
        ViewParent parent = input.getParent();
        if (parent instanceof TextInputLayout) return (View) parent;
        return findInputLayout((View) parent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Remove error
        clearErrors();
    }

    /**
     * Rows without a textInputLayout are skipped, so a non-row child in the counted range does no
     * harm.
     */
    public final void clearErrors() {
        int count = getDataCount();
        for (int i = 0; i < count; ++i) {
            TextInputLayout layout = (TextInputLayout) getChildAt(i).findViewById(R.id.textInputLayout);
            if (layout != null) {
                layout.setError(null);
            }
        }
    }

    /**
     * Initialize replenishable list.
     *
     * @param values -- initial values
     * @param addTextResourceId -- addButton text resource
     * @param maxLength -- maximum length of each input field
     * @param duplicateError -- error resource if input value is duplicate.
     */
    public final void initialize(String[] values,
                           @StringRes int addTextResourceId,
                           int maxLength,
                           @StringRes int duplicateError
    ) {
        setOrientation(LinearLayout.VERTICAL);

        duplicateErrorRes = duplicateError;
        // Copies the starting values into a list of its own.
        this.values = new ArrayList(Arrays.asList(values));
        itemCount = 0;
        // One length filter array is shared by every row, capping each at maxLength characters.
        lengthFilters = new InputFilter[1];
        lengthFilters[0] = new InputFilter.LengthFilter(maxLength);
        Arrays.asList(values);
        maxItems = 10;

        // Touch listener for views scroll handling
        RatingTouchListener onTouchListener = new RatingTouchListener(this, 4);
        Context context = this.context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (String value : (ArrayList<String>) this.values) {
            // Empty starting values get no row, so itemCount can be below values.length.
            if (!TextUtils.isEmpty(value)) {
                View v = inflater.inflate(2131558854,
                        null, false);
                EditText et = (EditText) v.findViewById(R.id.value);
                et.setText(value);
                ViewUtils2.applyStyle(et, 0, 2131231386);
                et.setFilters(lengthFilters);
                et.setOnTouchListener(onTouchListener);
                et.addTextChangedListener(this);
                et.setOnFocusChangeListener(this);
                // Uses inputType as set before this call; setInputType afterwards does not reach
                // rows already built.
                et.setInputType(inputType);
                addView(v);
                itemCount += 1;
            }
        }

        // Add addButton
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        addButton = (MaterialButton) inflater.inflate(2131558853,
                null, false);
        addButton.setText(addTextResourceId);
        // The click listener gets the same inflater and touch listener used for the starting rows.
        addButton.setOnClickListener(new ReplenishableAddClickListener(this, inflater, onTouchListener));
        LayoutParams p = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(addButton, p);

        // The button is hidden when the starting rows already reach maxItems, for example ten
        // non-empty values.
        if (itemCount < maxItems) {
            addButton.setVisibility(View.VISIBLE);
        } else {
            addButton.setVisibility(View.GONE);
        }
    }

    private int getDataCount() {
        // Counts the children that are rows: all children when itemCount equals maxItems,
        // otherwise all but the last, the add button. For example, three rows plus the button give
        // 4 - 1 = 3.
        return getChildCount() - (itemCount == maxItems ? 0 : 1);
    }

    /**
     * Returns the non-empty row values in row order; empty rows are left out.
     */
    public String[] getData() {
        ArrayList result = new ArrayList();

        int count = getDataCount();
        for (int i = 0; i < count; ++i) {
            EditText input = (EditText) getChildAt(i).findViewById(R.id.value);
            if (input != null) {
                String inputText = input.getText().toString();
                if (!TextUtils.isEmpty(inputText)) {
                    result.add(inputText);
                }
            }
        }

        String[] stringList = new String[result.size()];
        result.toArray(stringList);
        return stringList;
    }

    public void setInputType(int mask) {
        inputType = mask;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Checks run only when a row loses focus, not while typing.
        if (!hasFocus) {
            if (!isUnique()) {
                highlightDuplicates(false);
            } else {
                // Remove duplicates errors
                clearErrors();
            }
        }
    }

    /**
     * Compares every pair of counted rows and puts the duplicate error on the later row of each
     * equal non-empty pair, so the first occurrence stays unmarked; for rows a, b, a only row 2 is
     * marked. With highlightFirst true it returns the layout of the first row so marked, otherwise
     * null. Errors already shown are not cleared here.
     */
    public final TextInputLayout highlightDuplicates(boolean highlightFirst) {
        int count = getDataCount();
        TextInputLayout firstDuplicate = null;
        for (int i = 0; i < count - 1; ++i) {
            for (int j = i + 1; j < count; ++j) {
                View inputIFrame = getChildAt(i);
                EditText input = (EditText) inputIFrame.findViewById(R.id.value);
                String valueI = input != null ? input.getText().toString() : "";

                View inputJFrame = getChildAt(j);
                input = (EditText) inputJFrame.findViewById(R.id.value);
                String valueJ = input != null ? input.getText().toString() : "";

                if (!TextUtils.isEmpty(valueI) && !TextUtils.isEmpty(valueJ) && valueI.equals(valueJ)) {
                    TextInputLayout layoutJ = (TextInputLayout) getChildAt(j).findViewById(R.id.textInputLayout);
                    layoutJ.setError(context.getString(duplicateErrorRes));
                    if (highlightFirst) {
                        firstDuplicate = (TextInputLayout) getChildAt(j).findViewById(R.id.textInputLayout);
                        highlightFirst = false;
                    }
                }
            }
        }
        return firstDuplicate;
    }

    /** True while the list holds no filled row (getData is empty). */
    public final boolean isEmpty() {
        return getData().length == 0;
    }

    /**
     * Rechecks the rows after one was removed, so the duplicate marks follow the rows left.
     */
    public final void updateItems() {
        if (!isUnique()) {
            highlightDuplicates(false);
        } else {
            clearErrors();
        }
    }

    public final boolean isUnique() {
        boolean result = true;
        String[] list = getData();
        for (int i = 0; i < list.length - 1; ++i) {
            for (int j = i + 1; j < list.length; ++j) {
                // Comparison is exact and case-sensitive; empty rows never count, since getData
                // drops them.
                if (list[i].equals(list[j])) {
                    result = false;
                }
            }
        }
        return result;
    }

}
