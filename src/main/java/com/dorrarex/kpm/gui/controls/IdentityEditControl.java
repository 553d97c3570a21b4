/*
 * Edits the title of an identity entry inside the edit panel. resetState takes the current
 * entryData as an IdentityData, loads its title into the title field and applies the editable
 * flag. hasChanges compares the field text with that title, and getEmptyFields adds a message when
 * the field is empty. markModified(true) copies the text into the identity, using a default title
 * when it is empty, and passes the identity to the panel's saveData. hasChanges and markModified
 * read the identity, so resetState must have run first.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import com.dorrarex.kpm.R;

import java.util.List;

import unnamed.AccountData;
import unnamed.ActionBarUtils;
import unnamed.IdentityData;
import unnamed.IdentityUtils;
import unnamed.StringUtils;

/**
 * Кастомный контрол для редактирования идентити
 */
public class IdentityEditControl extends AbsEditEntryControl {

    /**
     * Assigned only in resetState from entryData; it stays null until then.
     */
    private IdentityData identity;

    // Контрол с полем тайтла
    private CommonDataEditControl titleEditControl;

    public IdentityEditControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final int getLayoutResId() {
        return R.raw.main_identities;
    }

    @Override
    protected final void startEditing() {
        editPanel.register(this);
    }

    @Override
    protected void onAttachedToWindow() {
        // Looked up before the parent's attach handling runs, so the field is already assigned by
        // then.
        titleEditControl = (CommonDataEditControl) findViewById(R.id.titleEdit);
        titleEditControl.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        super.onAttachedToWindow();
    }

    /**
     * Возвращает признак того, что имеются изменения
     *
     * @return Есть/нет изменения
     */
    @Override
    public final boolean hasChanges() {
        boolean changed = false;
        // When saving is blocked or the entry is read-only, this reports no changes whatever the
        // field holds.
        if (!saveBlocked && isEditable()) {
            String ident = titleEditControl.getText();
            // The comparison is exact, so a trailing space alone counts as a change; the stored
            // title must be non-null.
            changed = !identity.title.equals(ident);
        }
        return changed;
    }

    /**
     * Список сообщений о незаполненных обязательных полях
     *
     * @return Список сообщений
     */
    @Override
    protected final List<String> getEmptyFields() {
        List<String> list = super.getEmptyFields();
        // Appends to the parent's list rather than replacing it.
        if (StringUtils.isEmpty(titleEditControl.getText())) {
            list.add(getContext().getString(R.string.str_edit_entry_dialog_empty_field_identity_name));
        }
        return list;
    }

    /**
     * Копирует название идентити из поля ввода в запись (пустое заменяется названием по умолчанию)
     *
     * @param account Идентити
     */
    private void copyToEntry(AccountData account) {
        // The cast requires the passed account to be an IdentityData.
        IdentityData identity = (IdentityData) account;
        identity.title = titleEditControl.getText();
        // An empty field is not saved as an empty title: IdentityUtils.defaultTitle() takes its
        // place.
        if (StringUtils.isEmpty(identity.title)) {
            identity.title = IdentityUtils.defaultTitle();
        }
    }

    /**
     * @param saveData Признак необходимости изменения данных у идентити
     */
    @Override
    protected final void markModified(boolean saveData) {
        // The parent's markModified runs in every case; only the copy and save depend on saveData
        // and editability.
        if (saveData && isEditable()) {
            copyToEntry(identity);
            editPanel.saveData(identity);
        }
        super.markModified(saveData);
    }

    /**
     * Актуализация тайтла идентити
     */
    @Override
    public final void resetState() {
        super.resetState();
        identity = (IdentityData) entryData;
        // The caret end is read before the text is replaced and restored afterwards, so re-syncing
        // does not move the cursor to the start.
        int titlePos = titleEditControl.getSelectionEnd();
        titleEditControl.setEditText(identity.title);
        titleEditControl.setSelection(titlePos);
        ActionBarUtils.applyEditState(titleEditControl, isEditable());
    }

}
