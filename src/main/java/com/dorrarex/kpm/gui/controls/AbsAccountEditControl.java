/*
 * Edits an account entry shown as a title field plus a run of LoginEditControl children inside the
 * accountsHolder container. resetState makes the child views match the entry's logins: it reuses
 * existing login views in order, removes extra ones and creates missing ones. applyTo copies the
 * views back into an entry, and hasChanges compares the views with the stored logins. isValid
 * checks a copy through the DAO and shows a dialog for the first failing field. accountEntry, the
 * accountRemoved flag and the ever-growing nextAccountTag are shared by these paths. titleEditor
 * exists only after onAttachedToWindow, so methods that read it must not run earlier.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dao.interfaces.accounts.IAccount;
import com.dorrarex.kpm.dao.validation.ValidationResult;
import com.dorrarex.kpm.gui.adapters.EditableDataFactory$EditType;
import com.dorrarex.kpm.shared.KPMApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountData;
import unnamed.AccountNameFactory;
import unnamed.AddedAccountCallback;
import unnamed.AppDao;
import unnamed.DataEditView;
import unnamed.FieldErrorDialog;
import unnamed.LoadedAccountCallback;
import unnamed.LoginData;
import unnamed.StreamUtils;
import unnamed.StringUtils;
import unnamed.TaskDao;
import unnamed.TextFieldEditor;
import unnamed.WebAccountData;
import unnamed.WebAccountEntry;

public abstract class AbsAccountEditControl extends AbsEditEntryControl implements DataEditView {

    /**
     * Set from entryData by resetState; markModified applies the views to it and saves it.
     */
    protected WebAccountEntry accountEntry;

    private TextFieldEditor titleEditor;
    private View addAccountButton;
    private boolean accountRemoved;
    /**
     * Only ever incremented, so each login view created by this control gets a distinct tag that
     * indexOfTag can find.
     */
    private int nextAccountTag;

    /**
     * Static access to the private removeAccountView, which removes the login view carrying the
     * given tag.
     */
    public static void removeAccountAt(AbsAccountEditControl control, int tag) {
        control.removeAccountView(tag);
    }

    public AbsAccountEditControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        // In the layout editor the editor and button setup is skipped and only the base attach
        // runs.
        if(this.isInEditMode()) {
            super.onAttachedToWindow();
            return;
        }

        final View titleRoot = findViewById(R.id.titleEdit);
        titleEditor = new TextFieldEditor(titleRoot);
        titleEditor.addFlags(256);
        titleEditor.removeFlags(8192);

        addAccountButton = findViewById(R.id.buttonAddAccount);
        // The add button may be missing from the layout; its clicks go to onClick, which creates a
        // new login view.
        if(addAccountButton != null) {
            addAccountButton.setOnClickListener(this);
        }

        super.onAttachedToWindow();
    }

    @Override
    protected final void startEditing() {
        editPanel.enterEdit(this);
    }

    /**
     * The first login index is read before the removal, so index - base is the removed view's
     * position among the logins. Example: base 1 with 2 stored logins: removing view 2 gives 1 <
     * 2, so a stored login was removed; removing view 3 gives 2, a view added since loading, so no
     * flag is set.
     */
    private void removeAccountView(int tag) {
        final ViewGroup parent = (ViewGroup)findViewById(R.id.accountsHolder);

        final int base = firstAccountIndex();
        final int index = indexOfTag(parent, tag);
        parent.removeViewAt(index);

        final WebAccountEntry webAccountEntry = (WebAccountEntry) entryData;
        if(webAccountEntry.logins.size() > index - base) {
            accountRemoved = true;
        }
    }

    /**
     * Returns the child index of the first LoginEditControl whose Integer tag equals tag, or -1;
     * other kinds of children are never matched.
     */
    private static int indexOfTag(ViewGroup parent, int tag) {
        final int count = parent.getChildCount();
        for(int i = 0; i < count; i++) {
            final View child = parent.getChildAt(i);
            if((child instanceof LoginEditControl) && ((Integer)parent.getChildAt(i).getTag()) == tag) {
                return i;
            }
        }
        return -1;
    }

    private void addAccountView(int tag) {
        final ViewGroup parent = (ViewGroup)findViewById(R.id.accountsHolder);
        // When editable, the new view goes one slot before the last child; otherwise it is
        // appended at the end.
        final int index = parent.getChildCount() - (isEditable() ? 1 : 0);
        final LoginData data = new LoginData();
        final boolean isWebAccount = this.accountEntry instanceof WebAccountData;

        // New rows start with an empty LoginData. Copy buttons stay hidden for shared entries, as
        // resetState also applies.
        final LoginEditControl accControl = LoginEditControl.createControl(tag, parent, index, data, isEditable(), isWebAccount, null, new AddedAccountCallback(this));
        accControl.setCopyBtnVisibility(!accountEntry.shared);
    }

    @Override
    public void onClick(final View v) {
        switch(v.getId()) {
            case R.id.buttonAddAccount: {
                // Post-increment: the current value is used and the counter moves on, so the next
                // view gets a new tag.
                final int tag = nextAccountTag++;
                addAccountView(tag);
                break;
            }
            default:
                super.onClick(v);
        }
    }

    /**
     * Child index of the first LoginEditControl, or -1. The other methods subtract it from a view
     * index to get the matching position in logins.
     */
    private int firstAccountIndex() {
        final ViewGroup parent = (ViewGroup)findViewById(R.id.accountsHolder);

        final int count = parent.getChildCount();
        for(int i = 0; i < count; i++) {
            final View child = parent.getChildAt(i);
            if(child instanceof LoginEditControl) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean hasChanges() {
        // A blocked save or a read-only control never reports changes, whatever the views hold.
        if(saveBlocked || !isEditable()) {
            return false;
        }

        // A removed stored login is a change even if every remaining row still matches.
        if(accountRemoved) {
            return true;
        }

        final ViewGroup parent = (ViewGroup)findViewById(R.id.accountsHolder);

        final String name = titleEditor.getText();
        final int oldCount = ((WebAccountEntry)accountEntry).logins.size();
        final int newCount = parent.getChildCount();
        final int base = firstAccountIndex();

        if(!StringUtils.areEqual(accountEntry.name, name)) {
            return true;
        }

        // With no login views at all, the entry counts as changed only if it had stored logins.
        if(base == -1) {
            return oldCount != 0;
        }

        // i indexes the stored logins and index the child views. newCount counts every child, so a
        // non-login child after the run stops the loop early. Example: base 0, 2 logins, children
        // [L, L, X]: i = 0 and 1 compare data, then i = 2 finds X and returns 2 < 2, which is
        // false.
        final int maxCount = Math.max(oldCount, newCount);
        for(int i = 0; i < maxCount; i++) {
            final int index = base + i;

            // A stored login with no view left counts as a change only when that stored login is
            // not valid.
            if(index >= newCount) {
                if(i < oldCount && !((WebAccountEntry)accountEntry).logins.get(i).isValid()) {
                    return true;
                }
                continue;
            }

            final View child = parent.getChildAt(index);
            // Reaching a non-login child means the run ended; that is a change only if it ended
            // before all stored logins were matched.
            if(!(child instanceof LoginEditControl)) {
                //not an account view anymore
                return i < oldCount;
            }

            final LoginData newData = (((LoginEditControl)child).getData());

            // Rows beyond the stored logins count as a change only if filled in, so a blank added
            // row does not mark the entry modified.
            if(i >= oldCount) {
                if(!newData.isEmpty()) {
                    return true;
                }
                continue;
            }

            final LoginData oldData = (((WebAccountEntry)accountEntry).logins.get(i));
            if(!newData.equals(oldData)) {
                return true;
            }
        }

        // The base check is reached only if no earlier check returned.
        return super.hasChanges();
    }

    @Override
    protected List<String> getEmptyFields() {
        // Adds at most one login message: the first login view with an empty login and no password
        // adds it and stops the scan. With base -1, getChildAt(-1) returns null and the loop
        // breaks at once.
        List<String> list =  super.getEmptyFields();

        final ViewGroup parent = (ViewGroup)findViewById(R.id.accountsHolder);
        final int base = firstAccountIndex();
        final int newCount = parent.getChildCount();
        for(int i = base; i < newCount; i++) {
            final View child = parent.getChildAt(i);
            if(!(child instanceof LoginEditControl)) {
                break;
            }
            final LoginData data = (((LoginEditControl)child).getData());
            if(data.isLoginEmpty() && !data.isPasswordSet()) {
                list.add(getContext().getString(R.string.str_edit_entry_dialog_empty_field_login));
                break;
            }
        }
        return list;
    }

    /**
     * Writes the title and rebuilds logins from the run of login views, dropping empty rows, so
     * blank added rows are never stored.
     */
    public void applyTo(AccountData data) {
        final WebAccountEntry accountEntry = (WebAccountEntry)data;
        final ViewGroup parent = (ViewGroup)findViewById(R.id.accountsHolder);
        final int base = firstAccountIndex();
        final int count = parent.getChildCount();

        accountEntry.name = titleEditor.getText();
        // An empty title is replaced by a default name that depends on the entry's editType.
        if(StringUtils.isEmpty(accountEntry.name)) {
            accountEntry.name = AccountNameFactory.createDefaultName(accountEntry.editType);
        }

        if(base >= 0) {
            accountEntry.logins = new ArrayList<LoginData>(count - base - 1);
            for(int i = base; i < count; i++){
                final View child = parent.getChildAt(i);
                if(!(child instanceof LoginEditControl)) {
                    //not an account view anymore
                    break;
                }
                final LoginData newData = (((LoginEditControl)child).getData());

                if(!newData.isEmpty()) {
                    accountEntry.logins.add(newData);
                }
            }
        } else {
            // With no login views the existing list is cleared in place instead of being replaced.
            accountEntry.logins.clear();
        }
    }

    @Override
    protected final void markModified(boolean modified) {
        // The write to accountEntry and the save happen only for an editable, modified control.
        // accountRemoved is reset afterwards because the removal is now saved.
        if(isEditable() && modified) {
            applyTo(accountEntry);
            editPanel.save(accountEntry);
            accountRemoved = false;
        }

        super.markModified(modified);
    }

    /**
     * Walks the children with viewIndex while i counts the stored logins consumed. Example: 1
     * login and children [L1, L2]: L1 gets the data, L2 is removed, then the null child ends the
     * loop. Example: 2 logins and children [L1]: L1 gets the first login, the null at index 1
     * creates a view for the second, and the next null ends the loop. Non-login children are
     * stepped over unchanged.
     */
    @Override
    public void resetState() {
        super.resetState();

        this.accountEntry = (WebAccountEntry)entryData;
        this.titleEditor.setText(accountEntry.name);
        this.titleEditor.setEditable(isEditable());
        final int oldCount = ((WebAccountEntry)accountEntry).logins.size();

        final ViewGroup parent = (ViewGroup)findViewById(R.id.accountsHolder);
        int viewIndex = 0;

        int i = 0;
        while(true) {
            final View child = parent.getChildAt(viewIndex);
            // getChildAt returns null past the last child. That null either triggers a new view
            // for a remaining login or ends the loop.
            if(child == null) {
                if(i < oldCount) {
                    final int index = viewIndex;

                    final boolean isWebAccount = this.accountEntry instanceof WebAccountData;
                    // The URL is passed only for web accounts in read-only mode; editable views
                    // get null.
                    final String url = isWebAccount && !isEditable()
                            ? ((WebAccountData)accountEntry).url : null;

                    LoginEditControl.createControl(nextAccountTag++, parent, index - (isEditable() ? 1 : 0), accountEntry.logins.get(i), isEditable(), isWebAccount, url, new LoadedAccountCallback(this));
                    i++;
                } else {
                    // An editable entry with no logins gets one blank row, unless a removal is
                    // still unsaved.
                    if(!accountRemoved && accountEntry.logins.size() == 0 && isEditable()) {
                        final int tag = nextAccountTag++;
                        addAccountView(tag);
                    }

                    // Visibility is applied after every login view exists, so views created above
                    // are covered too.
                    setCopyBtnVisibility(!accountEntry.shared);
                    setTitlesVisibility(!this.accountEntry.shared && isEditable());
                    break;
                }
            } else if((child instanceof LoginEditControl)) {
                if(i < oldCount) {
                    ((LoginEditControl)child).setData(accountEntry.logins.get(i), isEditable());
                    i++;
                } else {
                    // removeView shifts the next child into viewIndex, so continue skips the
                    // increment to avoid skipping it.
                    parent.removeView(child);
                    continue;
                }
            }
            viewIndex++;
        }
    }

    @Override
    public final void blockSave() {
        super.blockSave();

        this.accountRemoved = false;
    }

    /**
     * Applies to the title and to every DataEditView from the first login view to the last child,
     * including any after the login run.
     */
    @Override
    public void setCopyBtnVisibility(final boolean visible) {
        titleEditor.setCopyButtonVisible(visible);
        final ViewGroup parent = (ViewGroup)findViewById(R.id.accountsHolder);
        final int count = parent.getChildCount();
        final int base = firstAccountIndex();
        if(base != -1) {
            for(int i = base; i < count; i++){
                final View child = parent.getChildAt(i);
                if(child instanceof DataEditView) {
                    ((DataEditView)child).setCopyBtnVisibility(visible);
                }
            }
        }
    }

    /**
     * Applies the views to a copy, so accountEntry is untouched if validation fails. A shared
     * entry is looked up by name and app or web type, any other entry by key. The copy is bound to
     * that account before validation. appDao is closed in finally, even if a lookup or validation
     * throws.
     */
    @Override
    protected final boolean isValid() {
        final AppDao appDao = KPMApplication.getInstance().getDao().getAppDao();
        try {
            final WebAccountEntry copy = accountEntry.copy();

            applyTo(copy);

            final TaskDao taskDao = appDao.getTaskDao();

            final IAccount account;
            if(copy.shared) {
                if(copy.editType == EditableDataFactory$EditType.AppAccount) {
                    account = taskDao.findAccount(copy.name, taskDao.getAppType());
                } else {
                    account = taskDao.findAccount(copy.name, taskDao.getWebType());
                }
            } else {
                if(copy.editType == EditableDataFactory$EditType.AppAccount) {
                    account = taskDao.findAppAccount(copy.key);
                } else {
                    account = taskDao.findWebAccount(copy.key);
                }
            }
            copy.bindAccount(account, taskDao, true);

            return checkValidationResults(appDao.validate(account));
        } finally {
            StreamUtils.closeQuietly(appDao);
        }
    }

    /**
     * A null array counts as valid, and results with code 0 are skipped. In a failing result, the
     * first component coded 0, 3 or 8 shows a dialog and makes the check fail; a result whose
     * components have only other codes is passed over. Example: a result with code 4 and
     * components [5, 8] shows the login "long" message.
     */
    private boolean checkValidationResults(ValidationResult[] result) {
        if (result == null) {
            return true;
        }

        for (ValidationResult r : result) {
            final int error = r.getCode();
            if ( error == 0 ) {
                continue;
            }
            // i advances only in the default branch; each matching case returns.
            int i = 0;
            while(i < r.getComponentCount()) {
                // component codes: 0 name, 3 url, 8 login
                switch(r.getComponent(i).getCode())
                {
                case 0:
                    showNameError(error);
                    return false;
                case 3:
                    showUrlError(error);
                    return false;
                case 8:
                    showLoginError(error);
                    return false;
                default:
                    i++;
                }
            }
        }
        return true;
    }

    /**
     * Codes 2 to 5 pick the empty, short, long and unique messages; any other code falls back to
     * the invalid message.
     */
    private void showNameError(int error) {
        int msgId;
        if (error == 2)
        {
            msgId = R.string.str_edit_entry_dialog_name_field_empty;
        }
        else if (error == 3)
        {
            msgId = R.string.str_edit_entry_dialog_name_field_short;
        }
        else if (error == 4)
        {
            msgId = R.string.str_edit_entry_dialog_name_field_long;
        }
        else if (error == 5)
        {
            msgId = R.string.str_edit_entry_dialog_name_field_unique;
        }
        else
        {
            msgId = R.string.str_edit_entry_dialog_name_field_invalid;
        }
        new FieldErrorDialog(getContext(), msgId, this).show();
    }
    /**
     * Same code-to-message mapping as showNameError, using the URL strings.
     */
    private void showUrlError(int error) {
        int msgId;
        if (error == 2)
        {
            msgId = R.string.str_edit_entry_dialog_url_field_empty;
        }
        else if (error == 3)
        {
            msgId = R.string.str_edit_entry_dialog_url_field_short;
        }
        else if (error == 4)
        {
            msgId = R.string.str_edit_entry_dialog_url_field_long;
        }
        else if (error == 5)
        {
            msgId = R.string.str_edit_entry_dialog_url_field_unique;
        }
        else
        {
            msgId = R.string.str_edit_entry_dialog_url_field_invalid;
        }
        new FieldErrorDialog(getContext(), msgId, this).show();
    }
    /**
     * Same mapping again, using the login strings.
     */
    private void showLoginError(int error) {
        int msgId;
        if (error == 2)
        {
            msgId = R.string.str_edit_entry_dialog_login_field_empty;
        }
        else if (error == 3)
        {
            msgId = R.string.str_edit_entry_dialog_login_field_short;
        }
        else if (error == 4)
        {
            msgId = R.string.str_edit_entry_dialog_login_field_long;
        }
        else if (error == 5)
        {
            msgId = R.string.str_edit_entry_dialog_login_field_unique;
        }
        else
        {
            msgId = R.string.str_edit_entry_dialog_login_field_invalid;
        }
        new FieldErrorDialog(getContext(), msgId, this).show();
    }

    /**
     * Walks the same children as setCopyBtnVisibility, from the first login view to the last
     * child.
     */
    @Override
    public void setTitlesVisibility(boolean visible) {
        titleEditor.setVisible(visible);
        final ViewGroup parent = (ViewGroup)findViewById(R.id.accountsHolder);
        final int count = parent.getChildCount();
        final int base = firstAccountIndex();
        if(base != -1) {
            for(int i = base; i < count; i++){
                final View child = parent.getChildAt(i);
                if(child instanceof DataEditView) {
                    ((DataEditView)child).setTitlesVisibility(visible);
                }
            }
        }
    }

}
