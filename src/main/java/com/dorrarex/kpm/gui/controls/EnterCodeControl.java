/*
 * Password entry panel with an open button, a forgot button and a visibility toggle. Its layout is
 * chosen for tablets or phones. Clicks on both buttons go to one listener, and any editor action
 * on the password field triggers the open button. showProgress disables the open button and shows
 * its progress state, and hideProgress re-enables it.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.kpm.R;

import unnamed.DateUtils;
import unnamed.PasswordVisibilityToggle;

public class EnterCodeControl extends LinearLayout implements TextView.OnEditorActionListener
{
	private EditTextWithTypeface passwordEdit;
	private ButtonWithProgress openButton;
	private TextView forgotButton;
	private ImageView eyeIcon;

	public EnterCodeControl( Context context )
	{
		super( context );
		initViews( context );
	}

	public EnterCodeControl( Context context, AttributeSet attrs )
	{
		super( context, attrs );
		initViews( context );
	}

	private void initViews( Context context )
	{
		LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE );
		if( DateUtils.isTablet( context, getResources() ) )
		{
			layoutInflater.inflate( R.layout.enter_code_control_tablet, this, true );
		}
		else
		{
			layoutInflater.inflate( R.layout.enter_code_control_mobile, this, true );
		}

		openButton = (ButtonWithProgress)findViewById( R.id.openBtn );
		passwordEdit = (EditTextWithTypeface)findViewById( R.id.password );
		forgotButton = (TextView)findViewById( R.id.forgotBtn );
		// Passwords are capped at 256 characters.
		passwordEdit.addFilter( new InputFilter.LengthFilter( 256 ) );
		passwordEdit.setOnEditorActionListener( this );
		eyeIcon = (ImageView)findViewById( R.id.imageViewPassword );
		// The toggle switches the password field's visibility using the pressed and normal eye
		// icons.
		eyeIcon.setOnClickListener( new PasswordVisibilityToggle( passwordEdit,
				R.drawable.ico_eye_edit_pressed, R.drawable.ico_eye_edit ) );
		openButton.setEnabled( true );
	}

	@Override
	public void setOnClickListener( OnClickListener onClickListener )
	{
		// The same listener receives clicks from both buttons and must tell them apart by the
		// clicked view. The control itself gets no click listener.
		openButton.setOnClickListener( onClickListener );
		forgotButton.setOnClickListener( onClickListener );
	}

	public final String getPassword()
	{
		return passwordEdit.getText().toString();
	}

	public final void hideKeyboard()
	{
		InputMethodManager imm = (InputMethodManager)getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE );
		imm.hideSoftInputFromWindow( passwordEdit.getWindowToken(), 0 );
	}

	public final void showProgress()
	{
		openButton.setEnabled( false );
		openButton.showProgress();
	}

	public final void hideProgress()
	{
		// Only re-enables the button; nothing here calls a hide on its progress state.
		openButton.setEnabled( true );
	}

	@Override
	public boolean onEditorAction( TextView v, int actionId, KeyEvent event )
	{
		// Any IME action, including the keyboard's done key, acts like tapping open. Returning
		// false leaves the default editor handling in place.
		openButton.performClick();
		return false;
	}

}
