/*
 * Edit control for an identity entry whose only field here is its title. refreshFromData copies
 * the title from entryData into titleEdit, and isChanged and getErrors compare and check what has
 * been typed. onEditStateChanged writes the title back through fillData and saves it through
 * editController.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrarex.gplay.analytics.Screens;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;

import java.util.List;

import o.ActionBarHelper;
import o.AnalyticsTracker;
import o.EntryNameGenerator;
import o.StringUtils;

public class IdentityEditControl extends AbsEditEntryControl {

	private CommonDataEditControl titleEdit;
	private EditableDataFactory.IdentityEditData editableData;
	
	//region Constructors

	public IdentityEditControl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	//endregion
	
	@Override
	protected void onAttachedToWindow() {
		// Assigned before super.onAttachedToWindow, so the methods below that read titleEdit
		// already have it if the base class calls them there.
		titleEdit = (CommonDataEditControl)findViewById(R.id.titleEdit);
		super.onAttachedToWindow();
	}

	@Override
	public boolean isChanged() {
		// No change is reported while changes are ignored or outside edit mode; otherwise only a
		// different title counts.
		if (ignoreChanges || !isEditMode())
			return false;

		String newTitle = titleEdit.getTextValue();
		if (!editableData.title.equals(newTitle)) return true;

		return false;
	}

	@Override
	protected List<String> getErrors() {
		List<String> errors = super.getErrors();
		// A blank title adds the empty identity name message to the list from the base class.
		if(StringUtils.isBlank(titleEdit.getTextValue())){
			errors.add(getContext().getString(R.string.str_edit_entry_dialog_empty_field_identity_name));
		}
		return errors;
	}

	public void fillData(EditableDataFactory.DataSource data){
		// The cast throws ClassCastException for any DataSource other than IdentityEditData. A
		// blank title is replaced by a name from EntryNameGenerator before saving.
		EditableDataFactory.IdentityEditData identityData = (EditableDataFactory.IdentityEditData)data;
		identityData.title = titleEdit.getTextValue();
		if(StringUtils.isBlank(identityData.title))
			identityData.title = EntryNameGenerator.generateName();
	}

	@Override
	protected void onEditStateChanged(boolean newState) {
		// The title is copied and saved before the base class handles the state change.
		if(newState && isEditMode()){
			fillData(editableData);
			editController.saveData(editableData);
		}
		super.onEditStateChanged(newState);
	}

	@Override
	protected void onResetEdit(){
		editController.resetEdit();
	}

	@Override
	public void refreshFromData() {
		super.refreshFromData();
        editableData = (EditableDataFactory.IdentityEditData)entryData;
        // The cursor position is read before the text is replaced and restored after it.
        int savedHidInputEditTextCursorPosition = titleEdit.getCursorPosition();
        titleEdit.setEditText(editableData.title);
        titleEdit.setSelection(savedHidInputEditTextCursorPosition);

        ActionBarHelper.setEditMode(titleEdit, isEditMode());
	}

	@Override
	protected int getHelpTextResId(){
		// Each call also records a help screen view in analytics.
		AnalyticsTracker.getInstance(getContext()).trackScreen(getContext(), Screens.HelpPersData);
		return R.raw.main_identities;
	}

	@Override
	protected void setupListeners() {
		editController.setControl(this);
	}

}
