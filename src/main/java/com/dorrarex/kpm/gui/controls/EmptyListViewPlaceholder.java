/*
 * Placeholder shown for an empty list, with an image, a description and an add button taken from
 * an inflated layout. The description's text size comes from separate tablet and mobile dimension
 * resources. Callers set the image, texts and click handler by resource id.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.kpm.R;

import unnamed.AddEntryClickListener;
import unnamed.AddEntryListener;
import unnamed.DateUtils;

public class EmptyListViewPlaceholder extends LinearLayout
{
	private ImageView image;
	private TextView description;
	private TextView button;
	private Context context;

	public EmptyListViewPlaceholder( Context context )
	{
		this( context, null );
	}

	public EmptyListViewPlaceholder( Context context, AttributeSet attrs )
	{
		super( context, attrs );
		this.context = context;
		LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE );
		layoutInflater.inflate( R.layout.empty_listview_placeholder, this, true );
		// Children are stacked vertically and centred.
		setOrientation( LinearLayout.VERTICAL );
		setGravity( Gravity.CENTER );
		image = (ImageView)findViewById( R.id.placeholderImage );
		description = (TextView)findViewById( R.id.placeholderText );
		button = (TextView)findViewById( R.id.addButton );
		if( DateUtils.isTablet( context, context.getResources() ) )
		{
			// Sizes are pixel dimensions from resources, so COMPLEX_UNIT_PX applies them without
			// further scaling.
			description.setTextSize( TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(
					R.dimen.main_window_empty_listview_placeholder_textsize_tablet ) );
		}
		else
		{
			description.setTextSize( TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(
					R.dimen.main_window_empty_listview_placeholder_textsize_mobile ) );
		}
	}

	public void setDrawableId( int id )
	{
		image.setImageResource( id );
	}

	public void setDescription( int id )
	{
		description.setText( context.getResources().getString( id ) );
	}

	public void setAddEntryListener( AddEntryListener addEntryListener )
	{
		// A null listener leaves any earlier click handler in place.
		if( addEntryListener != null )
		{
			button.setOnClickListener( new AddEntryClickListener( this, addEntryListener ) );
		}
	}

	public void setButtonText( int id )
	{
		button.setText( id );
	}
}
