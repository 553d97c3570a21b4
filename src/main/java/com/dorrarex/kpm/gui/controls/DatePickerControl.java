/*
 * Combines three NumberPickerControls into a day/month/year selector. It keeps day, month and year
 * fields, and updatePickers copies them into the pickers. updatePickers also clamps the day to the
 * month's length and notifies the DateChangeListener. User edits arrive through onValueChanged,
 * which updates the matching field and adjusts the day picker's range. The year picker spans
 * either two-digit or four-digit values, and the day picker with its delimiter can be hidden.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrarex.kpm.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

import unnamed.DateChangeListener;
import unnamed.NumberPickerListener;

public class DatePickerControl extends LinearLayout implements NumberPickerListener
{
	private NumberPickerControl dayPicker;
	private NumberPickerControl monthPicker;
	private NumberPickerControl yearPicker;
	private int day;
	private int month;
	private int year;
	private DateChangeListener listener;
	private boolean fullYearFormat;
	private boolean daysShown;

	public DatePickerControl( Context context )
	{
		this( context, null );
	}

	public DatePickerControl( Context context, AttributeSet attrs )
	{
		super( context, attrs );
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE );
		inflater.inflate( R.layout.date_picker_control, this, true );
		dayPicker = (NumberPickerControl)findViewById( R.id.day_picker );
		monthPicker = (NumberPickerControl)findViewById( R.id.month_picker );
		yearPicker = (NumberPickerControl)findViewById( R.id.year_picker );
		dayPicker.setMinValue( 1 );
		dayPicker.setLength( 2 );
		monthPicker.setMinValue( 1 );
		monthPicker.setMaxValue( 12 );
		monthPicker.setLength( 2 );
		// Both flags are still false here, so a new control starts with two-digit years and the
		// day column hidden.
		setFullYearFormat( fullYearFormat );
		setDaysShown( daysShown );
		dayPicker.setOnValueChangedListener( this );
		monthPicker.setOnValueChangedListener( this );
		yearPicker.setOnValueChangedListener( this );
	}

	public void setFullYearFormat( boolean useFullYearFormat )
	{
		this.fullYearFormat = useFullYearFormat;
		if( fullYearFormat )
		{
			yearPicker.setLength( 4 );
			// Four-digit mode limits years to 1906 through 2037.
			yearPicker.setMinValue( 1906 );
			yearPicker.setMaxValue( 2037 );
		}
		else
		{
			yearPicker.setLength( 2 );
			// Two-digit mode accepts 0 through 99, and these values are passed to the month-length
			// calculation as given.
			yearPicker.setMinValue( 0 );
			yearPicker.setMaxValue( 99 );
		}
	}

	public void setDaysShown( boolean add )
	{
		int visibility = add ? View.VISIBLE : View.GONE;
		dayPicker.setVisibility( visibility );
		findViewById( R.id.picker_delim1 ).setVisibility( visibility );
		this.daysShown = add;
	}

	/**
	 * Month is 1-based. Each setter below goes through updatePickers, so each one fires the
	 * listener.
	 */
	public void setDate( int d, int m, int y )
	{
		day = d;
		month = m;
		year = y;
		updatePickers();
	}

	public void setDay( int d )
	{
		day = d;
		updatePickers();
	}

	public void setMonth( int m )
	{
		month = m;
		updatePickers();
	}

	public void setYear( int y )
	{
		year = y;
		updatePickers();
	}

	/**
	 * m is 1-based. For example, m=2 and y=2024 gives 29, and m=2 and y=2023 gives 28.
	 */
	private static int daysInMonth( int m, int y )
	{
		Calendar c = new GregorianCalendar( y, m - 1, 1 );
		return c.getActualMaximum( Calendar.DAY_OF_MONTH );
	}

	private void updatePickers()
	{
		int daysInMonth = daysInMonth( month, year );
		// A day past the month's end is pulled back. For example, 31 with month 4 becomes 30
		// before the pickers and the listener see it.
		if( day > daysInMonth )
		{
			day = daysInMonth;
		}
		dayPicker.setMaxValue( daysInMonth( month, year ) );
		dayPicker.setValue( day );
		monthPicker.setValue( month );
		yearPicker.setValue( year );
		if( listener != null )
		{
			listener.onDateChanged( day, month, year );
		}
	}

	public void setOnDateChangeListener( DateChangeListener listener )
	{
		this.listener = listener;
	}

	public final int getDay()
	{
		return day;
	}

	public final int getMonth()
	{
		return month;
	}

	public final int getYear()
	{
		return year;
	}

	/**
	 * The picker's value is lowered before its maximum shrinks. The day field is not touched here.
	 */
	private void updateDayRange( int daysInMonth )
	{
		if( dayPicker.getValue() > daysInMonth )
		{
			dayPicker.setValue( daysInMonth );
		}
		dayPicker.setMaxValue( daysInMonth( month, year ) );
	}

	@Override
	public final void onValueChanged( NumberPickerControl picker, int value )
	{
		// Branches on view ids, so the three pickers must keep the ids from date_picker_control.
		// Only the fields and the day range change here; the listener is called only from
		// updatePickers.
		switch( picker.getId() )
		{
		case R.id.day_picker:
			day = value;
			break;
		case R.id.month_picker:
		{
			month = value;
			updateDayRange( daysInMonth( month, year ) );
			break;
		}
		case R.id.year_picker:
		{
			year = value;
			updateDayRange( daysInMonth( month, year ) );
			break;
		}
		}
	}
}
