/*
 * Shows a date as text in an embedded edit field and lets the user change it through a popup
 * dialog. The date is kept in timeSeconds as seconds since the epoch, with 0 meaning no date.
 * setDateAsString and onDateSet are the two ways it changes, and both end in setDisplayedDate,
 * which formats it into the field. A quick tap on the field opens the dialog, and onDismiss,
 * onCancel and onDetachedFromWindow clear mDialog so that a new one can be opened. One Calendar
 * instance is shared by formatting, dialog setup and onDateSet.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import o.CopyableControl;
import o.DatePickerDialog;
import o.StringUtils;

public class DatePicker extends LinearLayout implements DatePickerControl.OnDateSetListener, DialogInterface.OnCancelListener,
                                                        DialogInterface.OnDismissListener, CopyableControl, View.OnTouchListener {

	private CommonDataEditControl dateEdit;
	/**
	 * Reused for every conversion: formatDate and showDatePickerDialog overwrite its time, so
	 * onDateSet keeps whatever time of day was last stored in it.
	 */
	private Calendar calendar;

	private static final byte[] dataBytes = new byte[]{0, -85, 32, 36, 12, -23, 11, -5, 2, 22, -9, -4, 9, -5, 12, -18, 16, -12, -14, 16
	};
	private static int defaultDialogWidth = 168;
	private int dialogTitle;
	/**
	 * Non-null only while a dialog is open; showDatePickerDialog returns early while it is set.
	 */
	private DatePickerDialog mDialog;
	private long lastTouchTime;
	/**
	 * Selected date in seconds since the epoch; 0 stands for no date, so setDisplayedDate shows an
	 * empty field for it.
	 */
	private long timeSeconds;


	public DatePicker(Context context) {
		super(context);
		initView(context);
	}

	public DatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void setDisplayedDate(long dateInSeconds){
		dateEdit.setEditText(dateInSeconds == 0 ? "" : formatDate(calendar, dateInSeconds, false));
	}

	/**
	 * Sets DatePicker's date from String date representation
	 * @param dateStr String date
	 */
	public void setDateAsString(String dateStr){
		if(StringUtils.isEmpty(dateStr)){
			timeSeconds = 0;
		}
		else {
			// Any parse failure, not just empty input, falls back to 0 and so clears the field
			// instead of keeping the previous date.
			try{
				timeSeconds = NativeDao.castStringToDateInSeconds(dateStr);
			}
			catch (Exception e){
				timeSeconds = 0;
			}
		}
		setDisplayedDate(timeSeconds);
	}

	/**
	 * Returns the underlying EditText used by the DatePicker
     * @return EditText
     */
	public EditText getEditText(){
		return dateEdit.getEditText();
	}

	/**
	 * Builds the month, a separator from decodeString, then the year. For example, 1 March 2024
	 * gives Calendar.MONTH 2, shown as 3 through padMonth, and year 2024, or 24 when
	 * shortYearFormat keeps only the last two characters. It changes the time of the Calendar
	 * passed in, and seconds is multiplied by 1000, so callers pass seconds, not milliseconds.
	 */
	public static String formatDate(Calendar calendar, long seconds, boolean shortYearFormat) {
		calendar.setTimeInMillis(seconds * 1000);
		String y = padYear(calendar.get(Calendar.YEAR));
		if(shortYearFormat && y.length()> 2)
			y = y.substring(y.length()- 2);
		return padMonth(calendar.get(Calendar.MONTH)+ 1)+
				decodeString(dataBytes[8]- 1, dataBytes[8]- 1, dataBytes[0]).intern()+ y;
	}

	/**
	 * Only one-digit values get a prefix built by decodeString; months 10 to 12 pass through
	 * unchanged.
	 */
	private static String padMonth(int month) {
		String m = String.valueOf(month);
		if(m.length()< 2)
			m = decodeString(dataBytes[0], dataBytes[0], -dataBytes[11]).intern()+ m;
		return m;
	}

	/**
	 * Same rule as padMonth: only a one-digit year gets the prefix, so four-digit years are
	 * returned as they are.
	 */
	private static String padYear(int year) {
		String y = String.valueOf(year);
		if(y.length()< 2)
			y = decodeString(dataBytes[0], dataBytes[0], -dataBytes[11]).intern()+y;
		return y;
	}

	/**
	 * The layout is inflated into this view before dateEdit is looked up; touches on the field go
	 * to onTouch, which decides when to open the dialog.
	 */
	private void initView(Context context){
		((LayoutInflater)context.getSystemService(decodeString(7, dataBytes[0], dataBytes[0]|19).intern()))
				.inflate(R.layout.date_picker, this, true);
		dateEdit = (CommonDataEditControl)findViewById(R.id.dateEdit);
		dateEdit.setEditFocusable(true);
		dateEdit.setOnTouchListener(this);
		calendar = new GregorianCalendar();
	}

	public void showDatePickerDialog() {
		if (mDialog != null)
			return;

		// This local holds milliseconds, not seconds: the current time when no date is set,
		// otherwise the stored seconds times 1000.
		long timeSeconds = this.timeSeconds == 0 ? (new Date()).getTime() : (this.timeSeconds*1000);
		calendar.setTimeInMillis(timeSeconds);

		mDialog = new DatePickerDialog(getContext(), DatePicker.this);
		// This dialog takes the day first and a one-based month, hence the + 1; onDateSet undoes
		// it with monthOfYear - 1.
		mDialog.updateDate(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR), true);
		mDialog.setFieldsEnabled(false);
		// Both listeners reset mDialog, so the guard above lets the next tap open a new dialog.
		mDialog.setOnCancelListener(this);
		mDialog.setOnDismissListener(this);
		// dialogTitle is the value given to setDialogTitle, or 0 if it was never called.
		mDialog.setTitle(dialogTitle);
		mDialog.show();
	}

	//region Properties
	/**
	 * Set date input control's mode
	 * @param value true if editable
	 */
	public void setEditable(boolean value){
		// Editable and copyable are kept opposite: an editable field has copying off, and a
		// read-only one has it on. Backgrounds swap between the content and the edit area, with 0
		// clearing a resource.
		dateEdit.setEditable(value);
		dateEdit.setCopyable(!value);
		if (value) {
			dateEdit.setContentBackgroundResource(0); // remove background in this layout
			dateEdit.setEditBackgroundResource(R.drawable.edit_common_data_text_selector);//restore original bkg
		} else {
			dateEdit.setContentBackgroundResource(R.drawable.field_middle);
			dateEdit.setEditBackgroundResource(0); // remove original bkg
		}
	}

	//endregion

	//region Overrides
 	@Override
	public void onDateSet(DatePickerControl view, int dayOfMonth, int monthOfYear,
			int year) {
		// Only year, month and day are set; hour, minute, second and millisecond stay as the
		// calendar last held them, such as the time loaded by showDatePickerDialog.
		calendar.set(year, monthOfYear - 1, dayOfMonth);
		// Milliseconds are cut to whole seconds, the unit timeSeconds uses throughout.
		timeSeconds = calendar.getTimeInMillis() / 1000;
		setDisplayedDate(timeSeconds);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// clear mDialog property upon dismissal
		mDialog = null;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
      mDialog = null;
	}
	@Override
	public void onDetachedFromWindow() {
		// A dialog still open when the view leaves the window is dismissed here, so it does not
		// outlive the view it reports to.
		if (mDialog != null) {
			mDialog.dismiss();
			mDialog = null;
		}
		super.onDetachedFromWindow();
	}
	//endregion

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only a quick tap opens the dialog: ACTION_DOWN records the time, and ACTION_UP within
		// 400 ms of it calls showDatePickerDialog, while a longer press does nothing here. Every
		// path returns false, so the field still gets the events for its own handling.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			lastTouchTime = System.currentTimeMillis();
			return false;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (System.currentTimeMillis() - lastTouchTime < 400)
				showDatePickerDialog();
			return false;
		}
		return false;
	}

	@Override
	public void setCopyBtnVisibility(boolean isVisible) {
		dateEdit.setCopyBtnVisibility(isVisible);
	}

	@Override
	public void setTitlesVisibility(boolean isVisible) {
		dateEdit.setTitlesVisibility(isVisible);
	}

	public void setDialogTitle(int resId) {
		dialogTitle = resId;
	}

	// Decodes an obfuscated string from dataBytes
	private static String decodeString(int p0, int p1, int p2)
	{
		// The result has p0 * 2 + 1 characters. The loop has no exit condition of its own and
		// returns once index last is filled. Each byte is the running value k, which then changes
		// by one minus the next dataBytes entry, starting at index 4 + p1 * 14. The two-argument
		// String constructor makes each character from one byte with a zero high byte.
		byte key[] = new byte[(p0 * 2) + 1];
		int last = key.length - 1;
		int i = 4 + (p1 * 14);
		int k = 32 + (p2 * 4);
		if (dataBytes == null) {i++; k = last - k + 1;}
		for (int l = 0; ; l++)
		{
			key[l] = (byte)k;
			if (l == last) return new String(key, 0);
			k = k + -dataBytes[i] + 1;
			i++;
		}
	}
}
