/*
 * Wraps a CommonDataEditControl that shows a month/year date and opens a DatePickerDialog when the
 * field gains focus. The date is held as whole seconds in dateSeconds, where 0 means "no date" and
 * shows an empty field. Dates enter as strings through NativeDao parsing, or through onDateChanged
 * from the dialog. Both paths then redraw the field through formatDate. A single shared Calendar
 * in the default time zone converts between seconds and fields. At most one dialog is open at a
 * time: the reference is cleared on dismiss, cancel or detach.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dao.native_dao.NativeDao;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import unnamed.DataEditView;
import unnamed.DateChangeListener;
import unnamed.DatePickerDialog;
import unnamed.StringUtils;

public class DatePicker extends LinearLayout implements DialogInterface.OnCancelListener,
		DialogInterface.OnDismissListener, View.OnFocusChangeListener, DataEditView,
		DateChangeListener
{
	private CommonDataEditControl editControl;
	private DatePickerDialog dialog;
	private Calendar calendar;
	/**
	 * Seconds since the epoch; 0 stands for no date throughout this class.
	 */
	private long dateSeconds;
	/**
	 * String resource id passed to the dialog as its title; it stays 0 until setDialogTitle is
	 * called.
	 */
	private int title;

	public DatePicker( Context context )
	{
		super( context );
		initView( context );
	}

	public DatePicker( Context context, AttributeSet attrs )
	{
		super( context, attrs );
		initView( context );
	}

	private void showDate( long date )
	{
		editControl.setEditText( date == 0 ? "" : formatDate( calendar, date, false ) );
	}

	public void setDateAsString( String value )
	{
		if( StringUtils.isEmpty( value ) )
		{
			dateSeconds = 0;
		}
		else
		{
			try
			{
				// Any exception from parsing is treated as no date rather than propagated.
				dateSeconds = NativeDao.castStringToDateInSeconds( value );
			}
			catch( Exception e )
			{
				dateSeconds = 0;
			}
		}
		showDate( dateSeconds );
	}

	public final String getDateAsString()
	{
		// Returns an empty string for no date, which setDateAsString maps back to 0.
		return dateSeconds == 0 ? "" : NativeDao.castDateInSecondsToString( dateSeconds );
	}

	public final CommonDataEditControl getEditControl()
	{
		return editControl;
	}

	public final EditText getEditText()
	{
		return editControl.getEditText();
	}

	/**
	 * Mutates the given calendar. Output is "MM / YYYY", or "MM / YY" when shorYear is set. For
	 * example, March 2027 gives "03 / 2027", or "03 / 27" in short form. Years below 10 are padded
	 * to two digits before shortening.
	 */
	public static String formatDate( Calendar calendar, long dateSeconds, boolean shorYear )
	{
		calendar.setTimeInMillis( dateSeconds * 1000 );
		String year = padYear( calendar.get( Calendar.YEAR ) );
		String shortYear = ( shorYear && year.length() > 2 ) ? year.substring( year.length() - 2 )
				: year;
		return new StringBuilder().append( padMonth( calendar.get( Calendar.MONTH ) + 1 ) )
				.append( " / " ).append( shortYear ).toString();
	}

	private static String padMonth( int num )
	{
		String result = String.valueOf( num );
		return result.length() < 2 ? "0" + result : result;
	}

	private static String padYear( int num )
	{
		String result = String.valueOf( num );
		return result.length() < 2 ? "0" + result : result;
	}

	private void initView( Context context )
	{
		( (LayoutInflater)context.getSystemService( Context.LAYOUT_INFLATER_SERVICE ) ).inflate(
				R.layout.date_picker, this, true );
		editControl = (CommonDataEditControl)findViewById( R.id.dateEdit );
		// Focus on the inner edit is what opens the dialog, through onFocusChange.
		editControl.setEditFocusable( true );
		editControl.setEditOnFocusChangeListener( this );
		calendar = new GregorianCalendar();
	}

	public final void showDialog()
	{
		// A dialog that is already showing is left alone, so repeated focus changes do not stack
		// dialogs.
		if( dialog == null )
		{
			// With no date stored, the dialog starts at the current time.
			long date = dateSeconds == 0 ? ( new Date() ).getTime() : ( dateSeconds * 1000 );
			calendar.setTimeInMillis( date );
			dialog = new DatePickerDialog( getContext(), this );
			// Calendar months are 0-based and the dialog takes 1-based months, hence +1 here and
			// -1 in onDateChanged.
			dialog.setDate( calendar.get( Calendar.DAY_OF_MONTH ), calendar.get( Calendar.MONTH ) + 1,
					calendar.get( Calendar.YEAR ), true );
			dialog.setSpinnerMode( false );
			dialog.setOnCancelListener( this );
			dialog.setOnDismissListener( this );
			dialog.setTitle( title );
			dialog.show();
		}
	}

	public void setEditable( boolean editable )
	{
		editControl.setEditable( editable );
		// A read-only picker becomes copyable, and an editable one loses its copy action.
		editControl.setCopyable( !editable );
		if( editable )
		{
			editControl.setContentBackgroundResource( 0 );
			editControl.setEditBackgroundResource( R.drawable.edit_common_data_text_selector );
		}
		else
		{
			editControl.setContentBackgroundResource( R.drawable.field_middle );
			editControl.setEditBackgroundResource( 0 );
		}
	}

	@Override
	public final void onDateChanged( int day, int month, int year )
	{
		// Only year, month and day are set. The time of day left in the shared calendar from
		// earlier use carries into dateSeconds.
		calendar.set( year, month - 1, day );
		dateSeconds = calendar.getTimeInMillis() / 1000;
		showDate( dateSeconds );
	}

	@Override
	public void onDismiss( DialogInterface dialogInterface )
	{
		dialog = null;
	}

	@Override
	public void onCancel( DialogInterface dialogInterface )
	{
		dialog = null;
	}

	@Override
	public void onDetachedFromWindow()
	{
		// Closes an open dialog so it does not outlive the view's window.
		if( dialog != null )
		{
			dialog.dismiss();
			dialog = null;
		}
		super.onDetachedFromWindow();
	}

	@Override
	public void onFocusChange( View v, boolean hasFocus )
	{
		if( hasFocus )
		{
			showDialog();
		}
	}

	@Override
	public void setCopyBtnVisibility( boolean visible )
	{
		editControl.setCopyBtnVisibility( visible );
	}

	@Override
	public void setTitlesVisibility( boolean visible )
	{
		editControl.setTitlesVisibility( visible );
	}

	public void setDialogTitle( int id )
	{
		title = id;
	}
}
