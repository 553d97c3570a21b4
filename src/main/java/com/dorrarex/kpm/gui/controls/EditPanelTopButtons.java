/*
 * Top menu bar holding save and cancel buttons inflated from a layout, built on
 * CommonTopMenuButtons. setupMenu runs after inflation and before the buttons are looked up. The
 * buttons are padded with paddingHorizontal and verticalPadding from the superclass. Callers
 * attach click handlers through the two setters.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorrarex.kpm.R;

public class EditPanelTopButtons extends CommonTopMenuButtons
{
	private final TextView saveButton;
	private final TextView cancelButton;

	public EditPanelTopButtons( Context context )
	{
		this( context, null, 0 );
	}

	public EditPanelTopButtons( Context context, AttributeSet attrs )
	{
		this( context, attrs, 0 );
	}

	public EditPanelTopButtons( Context context, AttributeSet attrs, int defStyle )
	{
		super( context, attrs, defStyle );
		LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE );
		layoutInflater.inflate( R.layout.edit_panel_top_buttons, this, true );
		setupMenu();
		saveButton = (TextView)findViewById( R.id.top_button_save );
		// The same padding goes on all four sides pairwise for both buttons.
		saveButton.setPadding( paddingHorizontal, verticalPadding, paddingHorizontal, verticalPadding );
		cancelButton = (TextView)findViewById( R.id.top_button_cancel );
		cancelButton.setPadding( paddingHorizontal, verticalPadding, paddingHorizontal, verticalPadding );
	}

	public void setOnSaveClickListener( OnClickListener onClickListener )
	{
		saveButton.setOnClickListener( onClickListener );
	}

	public void setOnCancelClickListener( OnClickListener onCancelClickListener )
	{
		cancelButton.setOnClickListener( onCancelClickListener );
	}

	@Override
	protected final View[] getButtons()
	{
		// Only the separator view is returned, not the save or cancel buttons.
		return new View[] { findViewById( R.id.separator1 ) };
	}
}
