/*
 * Builds a credit-card edit panel from an inflated layout holding a card-number field, a
 * card-holder field and a valid-thru date picker. It forwards editability, copy-button and title
 * visibility to all three children. Each field's text gets a CardFieldWatcher tagged with an
 * index, and focusViews keeps weak references to the same edit texts in that index order. The
 * focus helpers rely on that order. setEditableData fills the fields while the listener field is
 * null and installs the listener only afterwards. The window-attach callbacks keep a detached flag
 * that other code can poll.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrarex.kpm.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.CardFieldWatcher;
import unnamed.CreditCardListener;
import unnamed.DataEditView;

public class CreditCardDataEditControl extends LinearLayout implements DataEditView
{
	private CommonDataEditControl cardNumberEdit;
	private CommonDataEditControl cardHolderEdit;
	private DatePicker validThruPicker;
	/**
	 * Order is card number, valid thru, card holder; CardFieldWatcher indices and the flags given
	 * to focusFirstInvalid use the same positions.
	 */
	private ArrayList<WeakReference<View>> focusViews;
	private CreditCardListener listener;
	/**
	 * Set by both temporary detach and window detach, and cleared by both their matching reattach
	 * callbacks.
	 */
	private boolean detached;

	/**
	 * Static accessor for the current listener; it returns null while setEditableData is filling
	 * the fields.
	 */
	public static CreditCardListener getListener( CreditCardDataEditControl control )
	{
		return control.listener;
	}

	public CreditCardDataEditControl( Context context )
	{
		super( context );
		initViews( context );
	}

	public CreditCardDataEditControl( Context context, AttributeSet attrs )
	{
		super( context, attrs );
		initViews( context );
	}

	public void setEditableData( String cardNumber, String validThru, String cardHolder,
			CreditCardListener listener )
	{
		// Cleared first so that any code reading the listener through getListener while the three
		// fields change finds none; the caller's listener is installed only after all fields hold
		// the new values.
		this.listener = null;
		cardNumberEdit.setEditText( cardNumber );
		cardHolderEdit.setEditText( cardHolder );
		// An empty or unparsable date string leaves the picker with no date and an empty field.
		validThruPicker.setDateAsString( validThru );
		this.listener = listener;
	}

	public void setEditable( boolean editable )
	{
		cardNumberEdit.setEditable( editable );
		cardHolderEdit.setEditable( editable );
		validThruPicker.setEditable( editable );
	}

	public final CommonDataEditControl getCardNumberEdit()
	{
		return cardNumberEdit;
	}

	public final DatePicker getValidThruPicker()
	{
		return validThruPicker;
	}

	public final CommonDataEditControl getCardHolderEdit()
	{
		return cardHolderEdit;
	}

	public final String getValidThru()
	{
		return validThruPicker.getDateAsString();
	}

	private void initViews( Context context )
	{
		( (LayoutInflater)context.getSystemService( Context.LAYOUT_INFLATER_SERVICE ) ).inflate(
				R.layout.identity_edit_creditcard, this, true );
		cardNumberEdit = (CommonDataEditControl)findViewById( R.id.cardNumberEdit );
		cardHolderEdit = (CommonDataEditControl)findViewById( R.id.cardHolderEdit );
		validThruPicker = (DatePicker)findViewById( R.id.validThruPicker );
		// the index matches the field's position in focusViews
		cardNumberEdit.getEditText().addTextChangedListener(
				new CardFieldWatcher( this, 0 ) );
		// Index 2, not 1: the holder field is third in focusViews because the date picker sits
		// between the two text fields.
		cardHolderEdit.getEditText().addTextChangedListener(
				new CardFieldWatcher( this, 2 ) );
		validThruPicker.getEditText().addTextChangedListener(
				new CardFieldWatcher( this, 1 ) );
		focusViews = new ArrayList<>();
		focusViews.add( new WeakReference<View>( cardNumberEdit.getEditText() ) );
		focusViews.add( new WeakReference<View>( validThruPicker.getEditText() ) );
		focusViews.add( new WeakReference<View>( cardHolderEdit.getEditText() ) );
		// The number field accepts up to 32 characters and the holder name up to 256.
		cardNumberEdit.setMaxLength( 32 );
		cardHolderEdit.setMaxLength( 256 );
		validThruPicker.setDialogTitle( R.string.str_identity_creditcard_validthru_dialog_title );
	}

	/**
	 * Sets focus to the first field whose flag is set.
	 * 
	 * @param flags
	 *            A boolean array representing an edit fields to set focus to.
	 */
	public final void focusFirstInvalid( boolean[] flags )
	{
		// flags must have at least as many entries as focusViews (three), or indexing throws. The
		// loop stops at the first set flag even when its view has been collected, so later fields
		// are not tried.
		for( int i = 0, n = focusViews.size(); i < n; ++i )
		{
			if( flags[i] )
			{
				View view = focusViews.get( i ).get();
				if( view != null )
				{
					view.requestFocus();
				}
				break;
			}
		}
	}

	@Override
	public View focusSearch( View focused, int direction )
	{
		// Moves focus along focusViews whatever the direction. From card number it goes to the
		// date field, and from the date field to the holder. The last field returns itself, so
		// focus stays there. Any view outside the list yields null.
		int n = focusViews.size();
		for( int i = 0; i < n - 1; ++i )
		{
			if( focused == focusViews.get( i ).get() )
			{
				return focusViews.get( i + 1 ).get();
			}
		}
		return focused == focusViews.get( n - 1 ).get() ? focusViews.get( n - 1 ).get() : null;
	}

	@Override
	public void onStartTemporaryDetach()
	{
		detached = true;
		super.onStartTemporaryDetach();
	}

	@Override
	public void onFinishTemporaryDetach()
	{
		detached = false;
		super.onFinishTemporaryDetach();
	}

	@Override
	protected void onAttachedToWindow()
	{
		detached = false;
		super.onAttachedToWindow();
	}

	@Override
	protected void onDetachedFromWindow()
	{
		detached = true;
		super.onDetachedFromWindow();
	}

	public final boolean isDetached()
	{
		return detached;
	}

	public final ArrayList<WeakReference<View>> getFocusViews()
	{
		return focusViews;
	}

	/**
	 * Hide/show copy button
	 */
	@Override
	public void setCopyBtnVisibility( boolean visible )
	{
		cardNumberEdit.setCopyBtnVisibility( visible );
		cardHolderEdit.setCopyBtnVisibility( visible );
		validThruPicker.setCopyBtnVisibility( visible );
	}

	/**
	 * Hide/show titles
	 */
	@Override
	public void setTitlesVisibility( boolean visible )
	{
		cardNumberEdit.setTitlesVisibility( visible );
		cardHolderEdit.setTitlesVisibility( visible );
		validThruPicker.setTitlesVisibility( visible );
	}
}
