/*
 * An edit text that works as a picker. Typing is disabled on attach, and a tap opens a
 * DictionaryDialog over the dictionary. The dialog's click callback writes the chosen entry's
 * name, start icon and id back into the control. Both setValue overloads do the same by name or id
 * without a dialog. The dialog field is non-null while a dialog is open: showDialog will not open
 * a second one, and dismissDialog clears the field, also on detach. setDictionary must be called
 * before setValue or the dialog.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.dorrarex.passwordmanager.dictionary.DictionaryList;

import java.lang.ref.WeakReference;

import unnamed.ComboBoxCancelListener;
import unnamed.DictionaryDialog;
import unnamed.DictionaryEntry;
import unnamed.HasDrawable;
import unnamed.ViewUtils2;

public class ComboBoxEditControl extends AppCompatEditText
	implements View.OnClickListener, DialogInterface.OnClickListener, View.OnTouchListener
{
	public static final int CLASS_ID;
	public DictionaryList dictionary;
	public DictionaryDialog dialog;
	/**
	 * Holds the chosen entry's id, or null after a negative-index click.
	 */
	public Object valueId;
	/**
	 * Time of the last ACTION_DOWN, compared in onTouch.
	 */
	public long lastTouchTime;
	public int dictionaryId;

	static {
		CLASS_ID = 0;
	}

	public ComboBoxEditControl(Context context)
	{
		super(context);
	}

	public ComboBoxEditControl(Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet);
	}

	public Object getValueId()
	{
		return valueId;
	}

	@Override
	public final void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		setOnClickListener(this);
		setOnTouchListener(this);
		// With no key listener, keyboard input is ignored, so the text changes only through the
		// dialog or setValue.
		setKeyListener(null);
	}

	@Override
	public final void onClick(View view)
	{
		if (dialog != null) {
			return;
		}

		showDialog();
	}

	@Override
	public final void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		dismissDialog();
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent)
	{
		// Action 0 is ACTION_DOWN and 1 is ACTION_UP. The dialog opens when the touch is released
		// within 400 ms of the press: released after 250 ms it opens, after 500 ms it does not.
		// Returning false lets onClick still fire, and the null check in showDialog keeps that
		// from opening a second dialog.
		if (motionEvent.getAction() == 0) {
			lastTouchTime = System.currentTimeMillis();
		} else if (motionEvent.getAction() == 1 &&
			System.currentTimeMillis() - lastTouchTime < 400L){
			showDialog();
		}
		return false;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int n)
	{
		// A negative index is not a list item. It clears the text, the valueId and the icon.
		if (n >= 0) {
			DictionaryEntry dictionaryEntry = (DictionaryEntry)dictionary.get(n);
			Object itemIdObj = dictionaryEntry.getId();
			// Entries with a negative Integer id set empty text but still store their id and icon.
			if (!(itemIdObj instanceof Integer) ||
				(Integer)itemIdObj >= 0) {
				setText(dictionaryEntry.name);
			} else {
				setText("");
			}
			setSelection(getText().length());
			Object itemIcon = dictionaryEntry.value;
			if (itemIcon instanceof HasDrawable &&
				((HasDrawable)itemIcon).getDrawableId() != -1) {
				ViewUtils2.setStartDrawable(this, 0, ((HasDrawable)itemIcon).getDrawableId());
			} else {
				ViewUtils2.setStartDrawable(this, 0, 0);
			}
			valueId = dictionaryEntry.getId();
		} else {
			setText("");
			ViewUtils2.setStartDrawable(this, 0, 0);
			valueId = null;
		}
		// Any click closes and clears the dialog, so the next tap can open a new one.
		dismissDialog();
	}

	public void setDictionary(int dictionaryId, DictionaryList dictionaryList)
	{
		this.dictionaryId = dictionaryId;
		dictionary = dictionaryList;
	}

	public void setValue(String textValue) {
		if (dictionary == null) {
			throw new IllegalArgumentException("Dictionary is not set!");
		}
		// Unlike the dialog callback, this sets the entry name even when the entry's id is a
		// negative Integer.
		int ordinal = dictionary.getPositionForItemWithName(textValue);
		DictionaryEntry dictionaryEntry = (DictionaryEntry)dictionary.get(ordinal);
		String text = dictionaryEntry.name;
		Object icon = dictionaryEntry.value;
		setText(text);
		setSelection(getText().length());
		if (icon instanceof HasDrawable && ((HasDrawable)icon).getDrawableId() != -1) {
			ViewUtils2.setStartDrawable(this, 0, ((HasDrawable)icon).getDrawableId());
		} else {
			ViewUtils2.setStartDrawable(this, 0, 0);
		}
		valueId = dictionaryEntry.getId();
	}

	public final void dismissDialog()
	{
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			// The field is cleared even when the dialog was no longer showing, so showDialog can
			// build a new one.
			dialog = null;
		}
	}

	public final void showDialog()
	{
		if (dialog != null) {
			return;
		}
		dialog = new DictionaryDialog(getContext(), 2132082692);
		// The dialog gets a weak reference back to this control, plus the dictionary and its id to
		// list.
		dialog.parent = new WeakReference<>(this);
		dialog.dictionaryId = dictionaryId;
		dialog.dictionary = dictionary;
		// ComboBoxCancelListener is given this control and is set as the dialog's cancel listener.
		dialog.setOnCancelListener(new ComboBoxCancelListener(this));
		dialog.getWindow().getAttributes().windowAnimations = 2132083060;
		dialog.show();
	}

	public void setValue(int itemId) {
		if (dictionary == null) {
			throw new IllegalArgumentException("Dictionary is not set!");
		}
		// Same steps as setValue(String), but the entry is located by id instead of by name.
		int ordinal = dictionary.getPositionForItemWithId(itemId);
		DictionaryEntry dictionaryEntry = (DictionaryEntry)dictionary.get(ordinal);
		String text = dictionaryEntry.name;
		Object icon = dictionaryEntry.value;
		setText(text);
		setSelection(getText().length());
		if (icon instanceof HasDrawable && ((HasDrawable)icon).getDrawableId() != -1) {
			ViewUtils2.setStartDrawable(this, 0, ((HasDrawable)icon).getDrawableId());
		} else {
			ViewUtils2.setStartDrawable(this, 0, 0);
		}
		valueId = dictionaryEntry.getId();
	}
}
