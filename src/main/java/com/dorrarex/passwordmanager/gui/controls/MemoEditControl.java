/*
 * Edit form for a secure memo: fillControls loads or creates the entity, bindData copies the
 * editable data into the title and content fields, and onAttachedToWindow looks up the views and,
 * for a new memo, prefills a default title built from the existing memos. Text and focus events on
 * the title drive a "title required" error, and isChanged compares the fields against memoData.
 * validate writes the form into the entity inside a database transaction, adds or updates it, runs
 * the native validation, and commits and reports the save only when that validation passes.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.dorrarex.passwordmanager.bl.BlConstants;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.validation.SecureMemoValidationResult;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;

import java.util.Arrays;

import lombok.SneakyThrows;
import unnamed.AppUtils2;
import unnamed.KpmUtils;
import unnamed.EntityRepository2;
import unnamed.StringUtils2;
import unnamed.TaskRunnable2;

public class MemoEditControl extends AbsEditEntryControl implements View.OnFocusChangeListener, TextWatcher {

    public EditText titleEdit;
    public TextInputLayout textInputLayout;
    public EditText contentEdit;
    /**
     * The entity being edited; fillControls sets it and validate replaces it with the result of
     * applying the form data.
     */
    public SecureMemoEntity memoEntity;
    public EditableDataFactory.MemoData memoData;
    public SecureMemoValidationResult validationResult;

    public MemoEditControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        try {
            // Typing passes false, so it can clear the blank-title error but never raises it; only
            // losing focus raises it.
            updateTitleError(false);
        }
        catch (IllegalStateException e) {
            String tag = AppUtils2.TAG;
        }
    }

    @Override
    public EditableDataFactory.EditableData getCurrentDataFromControl() {
        // The clone keeps memoData as the baseline for isChanged. modified is ORed in, so a change
        // flagged earlier is never reset here.
        EditableDataFactory.MemoData data = memoData.clone();

        data.name = textOrEmpty(titleEdit.getText());
        data.content = textOrEmpty(contentEdit.getText());
        data.modified |= isChanged();

        return data;
    }

    @Override
    public final void onAttachedToWindow() {

        // The views are found before super.onAttachedToWindow(), so they are already set when the
        // superclass runs its attach work.
        scrollView = (ScrollView) findViewById(2131363357);
        textInputLayout = (TextInputLayout) findViewById(2131363695);
        titleEdit = (EditText) findViewById(2131363694);
        contentEdit = (EditText) findViewById(2131362259);

        super.onAttachedToWindow();

        if (editData.isNew) {
            Database database = Database.getInstance();
            // The default name depends on the memos already stored. isChanged rebuilds it the same
            // way so that it can recognise an untouched default title.
            String name = KpmUtils.formatNames(2132018526, Arrays.asList(database.secureMemoStore.getAllSecureMemos()));

            titleEdit.setText(name);
            titleEdit.setSelection(titleEdit.getText().length());
            titleEdit.requestFocus();
        }

        titleEdit.setOnFocusChangeListener(this);
        titleEdit.addTextChangedListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        // In this class the views are set only in onAttachedToWindow, so the null check covers a
        // detach that had no attach before it.
        if (titleEdit != null) {
            titleEdit.setOnFocusChangeListener(null);
            titleEdit.removeTextChangedListener(this);
        }

        super.onDetachedFromWindow();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            try {
                updateTitleError(true);
            }
            catch (IllegalStateException e) {
                String tag = AppUtils2.TAG;
            }
        }
    }

    @Override
    public final boolean validate() {
        EditableDataFactory.MemoData data = memoData.clone();

        data.name = textOrEmpty(titleEdit.getText());
        data.content = textOrEmpty(contentEdit.getText());

        Database database = Database.getInstance();

        // If no transaction can be started, nothing is written and false is returned.
        boolean transaction = database.beginTransactionWithRetry();

        EntityRepository2 db = database.secureMemoStore;

        boolean result = false;

        if (transaction) {
            memoEntity = (SecureMemoEntity) data.applyTo(memoEntity);

            IEntity group = this.group;

            if (group != null) {
                memoEntity.setGuid(group.getGuid());
            }

            if (editData.isNew) {
                memoEntity.resetGuid();

                try {
                    // An add or update error ends the transaction unsaved and returns false.
                    db.getDatabase().nativeAddSecureMemo(memoEntity);
                    int status = BlConstants.sOk.mId;
                }
                catch (DbErrorException e) {
                    String tag = AppUtils2.TAG;
                    database.endTransaction(false);
                    return false;
                }
            }
            else {
                try {
                    db.getDatabase().nativeUpdateSecureMemo(memoEntity);
                    int status = BlConstants.sOk.mId;
                }
                catch (DbErrorException e) {
                    String tag = AppUtils2.TAG;
                    database.endTransaction(false);
                    return false;
                }
            }

            Guid guid = memoEntity.getGuid();

            try {
                // Validation runs on the saved row inside the same transaction, so a failure can
                // still be rolled back. A database error here counts as invalid.
                validationResult = db.getDatabase().nativeValidateSecureMemo(guid.getHiPart(), guid.getLowPart());
            }
            catch (DbErrorException e) {
                String tag = AppUtils2.TAG;
                validationResult = null;
            }

            String nameError = null;

            if (validationResult != null) {
                result = validationResult.isValid();

                if (!result) {
                    nameError = getResources().getString(validationResult.getNameErrorResId());
                }

                // The name error is posted to the UI thread; it is null when the memo is valid.
                // When there is no validation result, nothing is posted.
                post(new TaskRunnable2(7, this, nameError));
            }

            // The transaction is committed only when the memo is valid. The callback learns of the
            // save only after the commit, and isNew tells an add from an update.
            database.endTransaction(result);

            if (result) {
                callback.onEntitySaved(memoEntity, editData.isNew);
            }
        }

        return result;
    }

    public final void updateTitleError(boolean sorryForTheWorkaround) {
        String message = getResources().getString(2132018686);

        // Example: losing focus with the title "  " sets the error. Any later call with non-blank
        // text, or with false, clears it only if the shown error is exactly this message, so other
        // errors such as a validation name error stay in place.
        if (sorryForTheWorkaround && StringUtils2.isBlank(titleEdit.getText().toString())) {
            textInputLayout.setError(message);
            return;
        }

        CharSequence error = textInputLayout.getError();

        if (!TextUtils.isEmpty(error) && error.equals(message)) {
            textInputLayout.setError(null);
        }
    }

    @Override
    @SneakyThrows
    public final void fillControls() {
        EditableDataFactory.EditableData editData = this.editData;

        // @SneakyThrows lets the checked DbErrorException escape without a throws clause when an
        // existing memo cannot be found by guid8.
        if (editData instanceof EditableDataFactory.MemoData) {
            EditableDataFactory.MemoData data = (EditableDataFactory.MemoData) editData;

            memoEntity = data.isNew ?
                    new SecureMemoEntity() : Database.getInstance().secureMemoStore.getByGuid(data.guid8);

            if (memoEntity == null) {
                throw new DbErrorException();
            }
        }
    }

    @Override
    public final boolean isChanged() {
        if (editable) {
            String title = titleEdit.getText().toString();
            String content = contentEdit.getText().toString();

            // isModified is true when the title is unchanged: either it matches the stored name
            // and is non-empty, or it is still the generated default of a new memo while the
            // control is not busy.
            boolean isModified = StringUtils2.isEqual(memoData.name, title) && !TextUtils.isEmpty(title);

            Database database = Database.getInstance();
            String defaultName = KpmUtils.formatNames(2132018526,
                    Arrays.asList(database.secureMemoStore.getAllSecureMemos()));

            isModified = isModified || StringUtils2.isEqual(title, defaultName) && memoData.isNew && !busy;

            // Returns true unless both the title and the content are unchanged. Example: a new
            // memo keeps its default title and its content is empty in both memoData and the
            // field, so the result is false.
            return (isModified && memoData.content.equals(content)) != true;
        }

        return false;
    }

    @Override
    public final void detachListeners(boolean completely) {
        // Unlike onDetachedFromWindow, there is no null check here, so this needs the views found
        // in onAttachedToWindow.
        titleEdit.setOnFocusChangeListener(null);
        titleEdit.removeTextChangedListener(this);

        super.detachListeners(completely);
    }

    @Override
    public final void bindData() {
        memoData = ((EditableDataFactory.MemoData) editData);

        titleEdit.setText(memoData.name);
        contentEdit.setText(memoData.content);
    }
}
