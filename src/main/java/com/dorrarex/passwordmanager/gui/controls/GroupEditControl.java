/*
 * Editor for one group's name, built on the shared entry-edit base. fillControls loads or creates
 * the group entity, bindData puts the stored name into the field, and while editing the name is
 * checked for blankness on each change and on focus loss. validate writes the entity inside a
 * database transaction, asks the native layer to validate it, shows any name error and ends the
 * transaction with the result before reporting a valid group to the callback. trySave detaches the
 * field listeners before the base save runs.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.dorrarex.passwordmanager.bl.BlConstants;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.GroupEntity;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.validation.GroupValidationResult;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;

import java.util.Arrays;

import unnamed.AppUtils2;
import unnamed.OtpCodeRepository;
import unnamed.KpmUtils;
import unnamed.StringUtils2;

public class GroupEditControl extends AbsEditEntryControl implements View.OnFocusChangeListener, TextWatcher {
    public EditText nameEdit;
    public TextInputLayout nameLayout;
    public EditableDataFactory.GroupData groupData;
    public GroupEntity groupEntity;

    public GroupEditControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        // The views are looked up before the base attach, so nameEdit and nameLayout are already
        // set when it runs.
        this.nameLayout = (TextInputLayout) findViewById(2131363695);
        this.nameEdit = (EditText) findViewById(2131363694);
        super.onAttachedToWindow();
        // A new group gets a default name formatted from a string resource and the existing group
        // names; if the names cannot be read, the field keeps its text and the cursor still moves
        // to the end.
        if (this.editData.isNew) {
            try {
                this.nameEdit.setText(KpmUtils.formatNames(2132018524, Arrays.asList(Database.getInstance().groupStore.getGroupNames())));
            } catch (DbErrorException e) {
                String s = AppUtils2.TAG;
            }
            this.nameEdit.setSelection(this.nameEdit.getText().length());
            this.nameEdit.requestFocus();
        }
        // The listeners are added last, so the prefilled text above does not trigger validateName.
        this.nameEdit.setOnFocusChangeListener(this);
        this.nameEdit.addTextChangedListener(this);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // Each edit rechecks the name; an IllegalStateException from that check is caught and
        // ignored.
        try {
            validateName();
        } catch (IllegalStateException e) {
            String tag = AppUtils2.TAG;
        }
    }

    @Override // com.dorrarex.passwordmanager.gui.controls.AbsEditEntryControl
    public final void fillControls() throws DbErrorException {
        if (this.editData instanceof EditableDataFactory.GroupData) {
            EditableDataFactory.GroupData data = (EditableDataFactory.GroupData) this.editData;
            if (data.isNew) {
                this.groupEntity = new GroupEntity();
            } else {
                this.groupEntity = Database.getInstance().groupStore.getGroup(data.guid);
            }
            // Covers the case where the store returns no group for this guid.
            if (this.groupEntity == null) {
                throw new DbErrorException();
            }
        }
    }

    @Override // com.dorrarex.passwordmanager.gui.controls.AbsEditEntryControl
    public final void bindData() {
        this.groupData = (EditableDataFactory.GroupData) this.editData;
        this.nameEdit.setText(this.groupData.name);
    }

    @Override // com.dorrarex.passwordmanager.gui.controls.AbsEditEntryControl
    public final boolean trySave(boolean afterFailure) throws DbErrorException {
        // The listeners come off before the base save, so text or focus changes during saving do
        // not set new errors.
        this.nameEdit.setOnFocusChangeListener(null);
        this.nameEdit.removeTextChangedListener(this);
        return super.trySave(afterFailure);
    }

    @Override // com.dorrarex.passwordmanager.gui.controls.AbsEditEntryControl
    public EditableDataFactory.EditableData getCurrentDataFromControl() {
        // Works on a clone so the bound data stays unchanged; modified stays true once set,
        // because isChanged is ORed into it.
        EditableDataFactory.GroupData newData = this.groupData.clone();
        newData.name = AbsEditEntryControl.textOrEmpty(this.nameEdit.getText());
        newData.modified |= isChanged();
        return newData;
    }

    @Override // com.dorrarex.passwordmanager.gui.controls.AbsEditEntryControl
    public final boolean isChanged() {
        if (!this.editable) {
            return false;
        }
        String nameText = this.nameEdit.getText().toString();
        boolean same = false;
        try {
            // Compares against the same default name that onAttachedToWindow puts into a new
            // group's field; on a database error same stays false.
            same = StringUtils2.isEqual(nameText, KpmUtils.formatNames(2132018524, Arrays.asList(Database.getInstance().groupStore.getGroupNames())));
        } catch (DbErrorException e) {
            // the name is then not taken for the default one
        }
        // Unchanged means the name matches the bound one and is not blank, or a new group still
        // holds the untouched default name while not busy. A blank name counts as changed even
        // when the bound name is blank too.
        if ((StringUtils2.isEqual(this.groupData.name, nameText) && !StringUtils2.isBlank(nameText)) || (same && this.groupData.isNew && !this.busy)) {
            return false;
        }
        return true;
    }

    @Override // com.dorrarex.passwordmanager.gui.controls.AbsEditEntryControl
    public final boolean validate() {
        EditableDataFactory.GroupData currentData = this.groupData.clone();
        currentData.name = AbsEditEntryControl.textOrEmpty(this.nameEdit.getText());
        Database db = Database.getInstance();
        // If no transaction can be started, nothing is written and validation fails.
        if (!db.beginTransactionWithRetry()) {
            return false;
        }
        OtpCodeRepository groupStore = db.groupStore;
        this.groupEntity.setName(currentData.name);
        if (this.editData.isNew) {
            // A new group gets a fresh guid before insertion; the validation below looks the group
            // up by that guid.
            this.groupEntity.resetGuid();
            try {
                // An add or update error ends the transaction unsaved and returns false.
                groupStore.getDatabase().nativeAddGroup(this.groupEntity);
                int status = BlConstants.sOk.mId;
            } catch (DbErrorException e) {
                String s = AppUtils2.TAG;
                db.endTransaction(false);
                return false;
            }
        } else {
            try {
                groupStore.getDatabase().nativeUpdateGroup(this.groupEntity);
                int status = BlConstants.sOk.mId;
            } catch (DbErrorException e) {
                String s = AppUtils2.TAG;
                db.endTransaction(false);
                return false;
            }
        }
        GroupValidationResult validationResult;
        try {
            Guid guid = this.groupEntity.getGuid();
            // The native check takes the guid as its high and low parts and runs inside the same
            // transaction as the write above.
            validationResult = groupStore.getDatabase().nativeValidateGroup(guid.getHiPart(), guid.getLowPart());
        } catch (DbErrorException e) {
            String s = AppUtils2.TAG;
            db.endTransaction(false);
            return false;
        }
        boolean isValid = validationResult.isValid();
        String errorText = null;
        if (!isValid) {
            errorText = getResources().getString(validationResult.getNameErrorResId());
        }
        final String finalErrorText = errorText;
        // The error, or null to clear it, is applied through post so the layout change runs on the
        // UI thread.
        post(() -> this.nameLayout.setError(finalErrorText));
        // The transaction ends with isValid as its argument, and the callback fires only for a
        // valid group.
        db.endTransaction(isValid);
        if (isValid) {
            this.callback.onEntitySaved(this.groupEntity, this.editData.isNew);
        }
        return isValid;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            try {
                validateName();
            } catch (IllegalStateException e) {
                String s = AppUtils2.TAG;
            }
        }
    }

    /**
     * Shows the blank-name message when the text is empty or only blank, and clears the error
     * otherwise.
     */
    public final void validateName() {
        if (StringUtils2.isBlank(this.nameEdit.getText().toString())) {
            this.nameLayout.setError(getResources().getString(2132018686));
        } else {
            this.nameLayout.setError(null);
        }
    }
}
