/*
 * EditText that reapplies the app typeface from DateUtils after construction and after any
 * input-type change. It can append input filters and mirrors copy actions into ClipboardReader. It
 * can also be switched read-only: the key listener is removed and saved, no input connection is
 * offered and the soft keyboard is hidden.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.text.InputFilter;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import unnamed.ClipboardReader;
import unnamed.DateUtils;

public class EditTextWithTypeface extends EditText
{
	private boolean editable = true;
	/**
	 * Holds the key listener removed while read-only, to restore it later; it is null while
	 * editable.
	 */
	private KeyListener savedKeyListener;

	public EditTextWithTypeface( Context context )
	{
		super( context );
		applyTypeface();
	}

	public EditTextWithTypeface( Context context, AttributeSet attrs )
	{
		super( context, attrs );
		applyTypeface();
	}

	public EditTextWithTypeface( Context context, AttributeSet attrs, int defStyle )
	{
		super( context, attrs, defStyle );
		applyTypeface();
	}

	private void applyTypeface()
	{
		if( !isInEditMode() )
		{
			setTypeface( DateUtils.getTypeface( getContext(), false ) );
		}
	}

	/**
	 * Add a {@link InputFilter} to the EditText
	 * 
	 * @param filter
	 *            the filter you want to add
	 */
	public final void addFilter( InputFilter filter )
	{
		// Existing filters keep their order and the new one runs last. Adding the same filter
		// twice keeps both copies.
		InputFilter[] oldFilters = getFilters();
		int oldSize = oldFilters.length;
		InputFilter[] newFilters = new InputFilter[oldSize + 1];
		for( int i = 0; i < oldSize; i++ )
		{
			newFilters[i] = oldFilters[i];
		}
		newFilters[oldSize] = filter;
		setFilters( newFilters );
	}

	@Override
	public boolean onTextContextMenuItem( int id )
	{
		switch( id )
		{
		case android.R.id.copy:
			int startSelection = getSelectionStart();
			int endSelection = getSelectionEnd();
			// min/max order the bounds, since the selection can run backwards. The clipboard copy
			// happens before super handles the same action.
			String subString = getText().toString().substring( Math.min( startSelection, endSelection ),
					Math.max( startSelection, endSelection ) );
			ClipboardReader.getInstance().copyToClipboard( subString );
			break;
		}
		return super.onTextContextMenuItem( id );
	}

	public final void hideKeyboard()
	{
		InputMethodManager keyboard = (InputMethodManager)getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE );
		if( keyboard != null && keyboard.isActive( this ) )
		{
			keyboard.hideSoftInputFromWindow( getWindowToken(), 0 );
		}
	}

	@Override
	public void setInputType( int type )
	{
		super.setInputType( type );
		// TextView may change the typeface when the input type changes, for example to monospace
		// for password types, so the app typeface is set again.
		setTypeface( DateUtils.getTypeface( getContext(), false ) );
	}

	public void setEditable( boolean editable )
	{
		// Repeated calls with the same value do nothing. This keeps a second read-only call from
		// overwriting the saved listener with null.
		if( this.editable != editable )
		{
			this.editable = editable;
			setCursorVisible( editable );
			if( editable )
			{
				if( savedKeyListener != null )
				{
					setKeyListener( savedKeyListener );
					savedKeyListener = null;
				}
			}
			else
			{
				hideKeyboard();
				savedKeyListener = getKeyListener();
				setKeyListener( null );
			}
		}
	}

	@Override
	public InputConnection onCreateInputConnection( EditorInfo outAttrs )
	{
		// Returning null while read-only means no input method can connect to the field.
		return editable ? super.onCreateInputConnection( outAttrs ) : null;
	}

	@Override
	public boolean onTouchEvent( MotionEvent event )
	{
		boolean result = super.onTouchEvent( event );
		if( !editable )
		{
			// The touch is still handled, so selection and copy keep working, but any keyboard it
			// raised is hidden again.
			hideKeyboard();
		}
		return result;
	}
}
