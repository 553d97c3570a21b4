/*
 * Base for entry editor panels: it holds the entry being shown, wires the save, cancel and edit
 * top buttons and the context menu to itself, and routes their clicks to the EditEntryListener.
 * setEditData must run before the view is attached, since onAttachedToWindow and resetState read
 * entryData. Subclasses supply hasChanges, getEmptyFields and isValid, which canLeave and
 * hasEmptyFields combine. markModified is the hook a subclass overrides to persist edits.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrarex.kpm.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.AccountData;
import unnamed.ContextMenuListener;
import unnamed.EditEntryListener;
import unnamed.EntryOwner;
import unnamed.MessageDialog;

public abstract class AbsEditEntryControl extends LinearLayout implements View.OnClickListener {
	protected AccountData entryData;

	public EditEntryListener editPanel;

	/**
	 * True when the editor holds unsaved state; beginEdit sets it, resetState clears it, and it
	 * decides whether saveIfModified closes the editor.
	 */
	public boolean modified;
	/**
	 * Set by blockSave and cleared by resetState; subclasses may consult it to report no changes.
	 */
	protected boolean saveBlocked;
	
	/**
	 * Held weakly, so getOwner can return null once the owner is no longer referenced elsewhere.
	 */
	private WeakReference<EntryOwner> ownerRef;

	private boolean editable;

	private ViewPanelTopButtons viewButtons;

	private static int[] buttonLabelIds = {
			R.string.str_edit_entry_dialog_help_btn, R.string.str_edit_entry_dialog_delete_btn };

	public AbsEditEntryControl(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (isInEditMode()) {
			return;
		}

		Resources res = getContext().getResources();
		// the last item (delete) is only offered for modifiable entries
		String menuItems[] = new String[buttonLabelIds.length - (entryData.modifiable ? 0 : 1)];
		// With two labels and a non-modifiable entry the array has length one, so only the help
		// label is copied.
		for (int i = 0; i < menuItems.length; ++i) {
			menuItems[i] = res.getString(buttonLabelIds[i]);
		}

		EditPanelTopButtons editButtons = (EditPanelTopButtons) findViewById(R.id.editTopButtons);
		// viewButtons is kept for resetState, which toggles its edit button.
		CommonTopMenuButtons viewTopPanel = viewButtons = (ViewPanelTopButtons) findViewById(R.id.viewTopButtons);

		if (editButtons != null) {
			editButtons.setOnSaveClickListener(this);
			editButtons.setOnCancelClickListener(this);
		}
		if (viewButtons != null) {
			viewButtons.setOnEditListener(this);
		}
		// Only the panel matching the current mode receives the context menu: the edit buttons
		// when editable, otherwise the view buttons.
		CommonTopMenuButtons contextButton = isEditable() ? editButtons : viewTopPanel;
		
		if (contextButton != null) {
			contextButton.setContextMenuItems(menuItems, new ContextMenuListener(this));
		}
		
		// Runs after the buttons are found, so resetState can update the view panel's edit button.
		resetState();
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public final boolean isEditable() {
		return editable;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_button_save:
			// Save closes the editor when nothing changed or when canLeave accepts the fields;
			// otherwise the editor stays open, possibly with a dialog shown by canLeave.
			if (!hasChanges() || canLeave()) {
				editPanel.closeEditor(true);
			}
			break;
		case R.id.top_button_cancel:
			editPanel.closeEditor(true);
			break;
		case R.id.action_edit:
			editPanel.onEditRequested(false);
			break;
		default:
		}
	}

	protected void markModified(boolean modified) {
		this.modified = modified;
	}

	public final boolean canLeave() {
		boolean oldMod = modified;
		// In edit mode, leaving is refused when hasEmptyFields returns false (after showing its
		// dialog) or isValid fails; view mode always passes.
		if (isEditable() && (!hasEmptyFields() || !isValid())) {
			return false;
		}
		// An override of markModified can persist the data at this point.
		markModified(true);
		// markModified sets the flag; keep the state from before the call
		modified = oldMod;
		return true;
	}

	public boolean hasChanges() {
		return false;
	}

	protected List<String> getEmptyFields() {
		return new ArrayList<String>();
	}

	protected boolean isValid() {
		return true;
	}

	/**
	 * Returns true when getEmptyFields yields no names; otherwise it shows a dialog listing them
	 * and returns false.
	 */
	public final boolean hasEmptyFields() {
		List<String> emptyFieldNames = getEmptyFields();
		if (!emptyFieldNames.isEmpty()) {
			showEmptyFieldsDialog(emptyFieldNames);
			return false;
		}
		return true;
	}

	public void setEditData(final EditEntryListener editPanel, final AccountData entryData,
			final EntryOwner owner) {
		this.entryData = entryData;
		this.editPanel = editPanel;
		this.ownerRef = new WeakReference<EntryOwner>(owner);
	}

	public void blockSave() {
		saveBlocked = true;
	}

	/**
	 * entryData must already be set, since the view panel's edit button follows
	 * entryData.modifiable.
	 */
	public void resetState() {
		modified = false;
		saveBlocked = false;
		if (viewButtons != null) {
			viewButtons.setEditButtonShown(entryData.modifiable);
		}
	}

	public final AccountData getEntry() {
		return entryData;
	}

	public final EntryOwner getOwner() {
		// Returns null if the owner has been collected; throws if setEditData was never called.
		return ownerRef.get();
	}

	public abstract void startEditing();

    public abstract int getLayoutResId();

	public final boolean beginEdit(final boolean beginEdit) {
		// The argument is stored as the modified flag before hasChanges is asked; with changes
		// pending, the listener is told and true is returned.
		modified = beginEdit;
		if (hasChanges()) {
			editPanel.onUnsavedChanges(this);
			return true;
		}
		return false;
	}

	private void showEmptyFieldsDialog(List<String> emptyFieldNames) {
		StringBuilder builder = new StringBuilder();
		String delim = getContext().getString(R.string.str_edit_entry_dialog_empty_field_delimiter);
		// The list must be non-empty; names a, b, c become a, delimiter, b, delimiter, c, which
		// String.format substitutes into the message.
		builder.append(emptyFieldNames.get(0));
		for (int i = 1; i < emptyFieldNames.size(); ++i) {
			builder.append(delim).append(emptyFieldNames.get(i));
		}
		String msgText = String.format(getContext().getString(R.string.str_edit_entry_dialog_empty_fields), builder);
		new MessageDialog(getContext(), this)
			.setMessage(msgText).show();
	}

	public final boolean saveIfModified(boolean data) {
		// Closes the editor, passing the argument through, only when modified is set; the flag is
		// returned either way.
		if (modified) {
			editPanel.closeEditor(data);
		}
		return modified;
	}
}
