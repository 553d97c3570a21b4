/*
 * Edit field that shows a date and lets the user pick one in a PickerDialog instead of typing.
 * Layout attributes choose the DateFormat and the dialog title. The value lives in dateMillis, and
 * hasNoDate keeps the text blank until setValue or onDateSet supplies a date. A click or a short
 * tap calls showDialog, which wraps a DatePickerControl; the picker reports back through
 * onDateSet. Cancel, dismiss and detaching all clear the dialog field so a new picker can open.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.dorrarex.passwordmanager.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import unnamed.DateValueListener;
import unnamed.KeyboardUtils;
import unnamed.PickerDialog;

public class DateComboBoxControl extends AppCompatEditText implements View.OnTouchListener, View.OnClickListener,
        DialogInterface.OnCancelListener, DialogInterface.OnDismissListener, DateValueListener {
    /**
     * Epoch milliseconds of the chosen date, meaningful only when hasNoDate is false; an empty
     * control returns 0 from getValue.
     */
    public long dateMillis;
    public boolean hasNoDate = true;
    public DateFormat dateFormat;

    /**
     * Format style from the layout: 0 uses VeryShortDataFormat and hides days in the picker, 1 the
     * default format, 2 medium, 3 long.
     */
    public int dateType;
    public int titleResId;
    /**
     * Years before and after the current year that the picker offers; both stay 0 unless
     * setMinMaxYearOffset is called.
     */
    public int minYearOffset;
    public int maxYearOffset;

    public long touchDownTime;
    /**
     * Non-null while a picker is open; showDialog refuses to open a second one.
     */
    public PickerDialog dialog;

    public DateComboBoxControl(Context context) {
        super(context);
    }

    public DateComboBoxControl(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attrStyled = context.obtainStyledAttributes(attrs, R.styleable.DateComboBoxControl);
        // Index 1 holds the title resource (-1 when absent) and index 0 the format style (0 when
        // absent).
        int res = attrStyled.getResourceId(1, -1);
        int style = attrStyled.getInt(0, 0);

        dateType = style;
        titleResId = res;

        switch (style) {
            case 1:
                dateFormat = android.text.format.DateFormat.getDateFormat(getContext());
                break;
            case 0:
                dateFormat = new VeryShortDataFormat();
                break;
            case 2:
                dateFormat = android.text.format.DateFormat.getMediumDateFormat(getContext());
                break;
            case 3:
                dateFormat = android.text.format.DateFormat.getLongDateFormat(getContext());
                break;
            default:
                // Any other format value makes inflation fail.
                throw new IllegalArgumentException("Incorrect date type");
        }

        attrStyled.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        setOnClickListener(this);
        setOnTouchListener(this);
        setText(getDisplayableString());

        // Without a key listener the keyboard cannot edit the text, so the value changes only
        // through the picker or setValue.
        this.setKeyListener(null);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // An open dialog is dismissed when the view leaves the window, so it does not stay
        // attached to a detached view.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private String getDisplayableString() {
        if (hasNoDate) return "";

        Date date = new Date(dateMillis);
        return dateFormat.format(date);
    }

    public long getValue() {
        return dateMillis;
    }

    @Override
    public final void onCancel(DialogInterface arg0) {
        // Cancel and dismiss both clear the field, so the next tap can open a fresh picker.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public final void onClick(View v) {
        showDialog();
    }

    @Override
    public final void onDismiss(DialogInterface arg0) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            long now = System.currentTimeMillis();
            // Example: a down at 1000 ms and an up at 1300 ms give 300, under the 400 ms limit.
            long diff = now - touchDownTime;
            // a short tap opens the picker
            if (diff < 400L) {
                showDialog();
            }
        }

        // Returning false lets normal click handling run too. The null check in showDialog stops a
        // tap that triggers both paths from opening two dialogs.
        return false;
    }

    public void setMinMaxYearOffset(int minYearOffset, int maxYearOffset) {
        this.minYearOffset = minYearOffset;
        this.maxYearOffset = maxYearOffset;
    }

    public void setValue(long longVal) {
        // 0 means "no value": the stored date and hasNoDate stay as they were, so this call cannot
        // clear an existing date.
        if (longVal == 0L) {
            return;
        }

        hasNoDate = false;
        dateMillis = longVal;
        setText(getDisplayableString());
    }

    @Override
    public final void onDateSet(int day, int month, int year) {
        hasNoDate = false;
        Calendar dateCal = Calendar.getInstance();
        // The picker's month is 1-based and Calendar's is 0-based, so month 3 becomes index 2
        // (March). The time of day is kept from the current moment, because only year, month and
        // day are set.
        dateCal.set(year, month - 1, day);
        dateMillis = dateCal.getTimeInMillis();
        setText(getDisplayableString());
    }

    public final void showDialog() {
        if (dialog != null) {
            return;
        }

        KeyboardUtils.hideKeyboard(this);

        Calendar cal = new GregorianCalendar();
        // With no date the picker starts at today, otherwise at the stored date.
        if (hasNoDate) {
            cal.setTimeInMillis(System.currentTimeMillis());
        } else {
            cal.setTimeInMillis(dateMillis);
        }

        Context context = getContext();

        PickerDialog pickerDialog = new PickerDialog(context);
        // The dialog itself listens to both of its buttons.
        pickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(2132018516), pickerDialog);
        pickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(2132018514), pickerDialog);
        pickerDialog.setIcon(0);

        LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogCalendar = factory.inflate(2131558508, null);
        pickerDialog.setView(dialogCalendar);
        pickerDialog.view = (DatePickerControl) dialogCalendar.findViewById(R.id.datePicker);
        // The target is this control, whose onDateSet receives the picked date.
        pickerDialog.target = this;
        dialog = pickerDialog;

        // Example: offsets of 100 and 10 around year Y give years Y-100 to Y+10. The month is
        // passed 1-based, and days are hidden for format style 0.
        int curYear = Calendar.getInstance().get(Calendar.YEAR);
        ((DatePickerControl) this.dialog.view).setFullYearFormat(curYear - minYearOffset, curYear + maxYearOffset, true);
        ((DatePickerControl) this.dialog.view).setDate(
                cal.get(Calendar.DAY_OF_MONTH),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.YEAR));
        ((DatePickerControl) this.dialog.view).setDaysShown(dateType != 0);
        // These listeners reset the dialog field once the dialog closes.
        this.dialog.setOnCancelListener(this);
        this.dialog.setOnDismissListener(this);
        this.dialog.setTitle(titleResId);

        this.dialog.show();
    }
}
