/*
 * A numeric stepper built from a plus button, a minus button and a digit-only edit field. Clicks
 * step the value by one, wrapping or clamping at the bounds. A long press posts repeatRunnable,
 * which is removed again on touch up or cancel. Typed input passes through filter, which stores
 * the parsed number without range checks. getValue and focus loss clamp to the bounds, and
 * updateValue redraws the zero-padded text and forwards the clamped value to a DatePickerControl
 * listener, which keeps its day picker within the month's length.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.OnValueChangedListener;
import unnamed.RepeatRunnable;

public class NumberPickerControl extends LinearLayout
        implements View.OnClickListener,
        View.OnLongClickListener,
        View.OnTouchListener,
        InputFilter,
        View.OnFocusChangeListener {

    /**
     * Shared by both buttons; its increase flag is set on each long press to pick the direction.
     */
    public final RepeatRunnable repeatRunnable = new RepeatRunnable(this);

    public final ImageView plusButton;
    public final ImageView minusButton;
    public final EditTextWithTypeface valueEdit;
    public OnValueChangedListener valueChangedListener;
    /**
     * Minimum text length: shorter values are padded with leading zeros up to it.
     */
    public int maxLength = 2;
    public int minValue;
    public int maxValue;
    /**
     * Raw value, which can lie outside minValue..maxValue while the user types; read it through
     * getValue for a clamped result.
     */
    public int value;
    public boolean cyclic;

    public NumberPickerControl(Context context) {
        this(context, null);
    }

    @Override
    public final CharSequence filter(CharSequence source,
                                     int start,
                                     int end,
                                     Spanned dest,
                                     int dstart,
                                     int dend) {

        CharSequence digits;

        // Keep only the digits of the input
        if (source instanceof SpannableStringBuilder) {
            digits = source;
            SpannableStringBuilder rawInput = (SpannableStringBuilder) source;

            // Editable input is changed in place from the end backwards, so a deletion never
            // shifts indices that have not been visited yet.
            for (int i = end - 1; i >= start; --i) {
                if (!Character.isDigit(source.charAt(i))) {
                    rawInput.delete(i, i + 1);
                }
            }
        } else {
            StringBuilder rawInput = new StringBuilder();

            for (int i = start; i < end; ++i) {
                char c = source.charAt(i);

                if (Character.isDigit(c)) {
                    rawInput.append(c);
                }
            }

            digits = rawInput;
        }

        StringBuilder spanned = new StringBuilder(dest);
        // The text the field would hold after this edit, used to work out the new value.
        spanned.replace(dstart, dend, digits.toString());

        Integer newValue;

        try {
            // Empty text counts as 0. Digits too large for an int, such as 99999999999, throw and
            // fall back to maxValue. Example: with field "1", typing "a5" at the end gives digits
            // "5" and value 15.
            newValue = (spanned.length() == 0) ? 0 : Integer.parseInt(spanned.toString());
        }
        catch (NumberFormatException e) {
            newValue = maxValue;
        }

        // Passing false keeps updateValue from setting the text, which the field is in the middle
        // of changing.
        updateValue(newValue, false);

        // Returning the digits makes the field show them in place of the raw input.
        return digits;
    }

    /**
     * Example: with min 1 and max 12, a value of 15 gives 12 and a value of 0 gives 1.
     */
    public int getValue() {
        int value = this.value;
        int minValue = this.minValue;

        boolean valueLowerThanMinValue = value < minValue;

        if (valueLowerThanMinValue) {
            return minValue;
        }

        value = this.value;
        int maxValue = this.maxValue;

        boolean valueBiggerThanMaxValue = value > maxValue;
        return valueBiggerThanMaxValue ? maxValue : this.value;
    }

    @Override
    public final void onClick(View v) {
        // The ids are the ones the constructor looks up for plusButton and minusButton.
        switch (v.getId()) {
            case 2131362720:
                increase();
                break;

            case 2131362321:
                decrease();
        }
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Leaving the field writes the clamped value back, which also redraws the padded text.
        if (!hasFocus) {
            int value = this.value;
            int minValue = this.minValue;

            boolean valueLowerThanMinValue = value < minValue;
            value = this.value;
            int maxValue = this.maxValue;

            if (valueLowerThanMinValue || value > maxValue) {
                int newValue;

                value = this.value;

                if (value < minValue) {
                    newValue = this.minValue;
                } else {
                    int i1 = this.maxValue;
                    newValue = value > i1 ? i1 : this.value;
                }

                setValue(newValue);
            }
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        int viewId = v.getId();
        boolean handled = true;

        switch (viewId) {
            case 2131362321:
                repeatRunnable.increase = false;
                post(repeatRunnable);
                break;
            case 2131362720:
                repeatRunnable.increase = true;
                post(repeatRunnable);
        }

        // Returning true consumes the long press, so no single click follows it.
        return handled;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean handled;

        switch (event.getAction()) {
            // Lifting or cancelling the touch stops the repeat. The case falls through, and
            // returning false lets the click and long-click handling still run.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                removeCallbacks(repeatRunnable);
            default:
                handled = false;
        }

        return handled;
    }

    public void setCyclic(boolean enable) {
        cyclic = enable;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        plusButton.setEnabled(enabled);
        minusButton.setEnabled(enabled);
    }

    public void setLength(int length) {
        // Zero and negative lengths are rejected before anything changes.
        boolean lengthInvalid = length <= 0;

        if (lengthInvalid) {
            throw new IllegalArgumentException();
        }

        maxLength = length;

        valueEdit.setEms(length);

        final InputFilter[] filters = {
                new InputFilter.LengthFilter(length),
                this
        };

        // This replaces every filter on the field, including any from the layout, with the length
        // limit followed by this digit filter.
        valueEdit.setFilters(filters);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        valueChangedListener = listener;
    }

    public void setValue(int value) {
        updateValue(value, true);
    }

    public final void decrease() {
        int value = this.value;
        int newValue = value - 1;
        int minValue = this.minValue;

        // Example: with min 1, max 12 and value 1, cyclic mode gives 12; otherwise the value stays
        // 1.
        if (newValue < minValue) {

            if (cyclic) {
                newValue = this.maxValue;
            }
            else {
                newValue = minValue;
            }
        }

        setValue(newValue);

        final EditTextWithTypeface valueEdit = this.valueEdit;

        boolean hasFocus = valueEdit.isFocused();

        if (hasFocus) {
            valueEdit.clearFocus();
        }
    }

    public final void increase() {
        int value = this.value;
        int newValue = value + 1;

        int maxValue = this.maxValue;

        if (newValue > maxValue) {

            if (cyclic) {
                newValue = this.minValue;
            }
            else {
                newValue = maxValue;
            }
        }

        setValue(newValue);

        final EditTextWithTypeface valueEdit = this.valueEdit;

        boolean hasFocus = valueEdit.isFocused();

        if (hasFocus) {
            valueEdit.clearFocus();
        }
    }

    public final void updateValue(int value, boolean setText) {
        this.value = value;

        if (setText) {
            // Pad with leading zeros up to the configured length
            StringBuilder text = new StringBuilder(Integer.toString(value));

            // Example: maxLength 2 turns 5 into "05", while 123 stays "123", since nothing is cut.
            while (text.length() < maxLength) {
                text.insert(0, '0');
            }

            valueEdit.setText(text.toString());
        }

        if (valueChangedListener == null) {
            return;
        }

        // The listener gets the clamped value, as getValue would return it.
        value = this.value;
        int minValue = this.minValue;

        int newValue2;

        if (value < minValue) {
            newValue2 = minValue;
        }
        else {
            value = this.value;
            int maxValue = this.maxValue;
            newValue2 = Math.min(value, maxValue);
        }

        // The listener must be a DatePickerControl, or this cast throws. The picker's own view id
        // decides whether it sets the day, the month or the year.
        DatePickerControl datePickerControl = (DatePickerControl) valueChangedListener;

        NumberPickerControl dayPicker = ((DatePickerControl) valueChangedListener).dayPicker;

        int controlId = getId();

        int v;

        switch (controlId) {
            case 2131362320:
                datePickerControl.day = newValue2;
                break;
            case 2131363015:
                datePickerControl.month = newValue2;

                // If the day now exceeds the new month's length it is lowered, and then the day
                // picker's maximum follows. Example: day 31 with daysInMonth returning 30 leaves
                // the day picker at 30 with a maximum of 30. dayPicker.setValue runs this method
                // on the day picker, which notifies the listener in turn.
                v = DatePickerControl.daysInMonth(newValue2, datePickerControl.year);
                boolean valueBiggerThanDaysInMonth = dayPicker.getValue() > v;

                if (valueBiggerThanDaysInMonth) {
                    dayPicker.setValue(v);
                }

                v = DatePickerControl.
                        daysInMonth(datePickerControl.month, datePickerControl.year);
                dayPicker.setMaxValue(v);

                break;

            case 2131363863:
                // A year change does the same check, since daysInMonth also takes the year.
                datePickerControl.year = newValue2;

                v = DatePickerControl.daysInMonth(datePickerControl.month, newValue2);
                valueBiggerThanDaysInMonth = dayPicker.getValue() > v;

                if (valueBiggerThanDaysInMonth) {
                    dayPicker.setValue(v);
                }

                v = DatePickerControl.
                        daysInMonth(datePickerControl.month, datePickerControl.year);
                dayPicker.setMaxValue(v);

            default:
        }
    }

    public NumberPickerControl(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The layout is inflated straight into this view, so the findViewById calls below find its
        // children.
        inflater.inflate(2131558816, this, true);

        plusButton = (ImageView) findViewById(2131362720);
        minusButton = (ImageView) findViewById(2131362321);
        valueEdit = (EditTextWithTypeface) findViewById(2131363796);

        plusButton.setOnClickListener(this);
        plusButton.setOnLongClickListener(this);
        plusButton.setOnTouchListener(this);

        minusButton.setOnClickListener(this);
        minusButton.setOnLongClickListener(this);
        minusButton.setOnTouchListener(this);

        // Pickers wrap by default; setCyclic(false) switches to clamping.
        cyclic = true;

        // The initial "00" (with maxLength 2) is set before this filter is installed and before
        // any listener exists, so it is neither filtered nor reported.
        setValue(0);

        InputFilter[] oldFilters = valueEdit.getFilters();
        int count = oldFilters.length;
        InputFilter[] filters = new InputFilter[count + 1];

        System.arraycopy(oldFilters, 0, filters, 0, count);

        // This filter is appended after the field's existing filters, which are kept.
        filters[count] = this;
        valueEdit.setFilters(filters);
        valueEdit.setOnFocusChangeListener(this);
    }
}
