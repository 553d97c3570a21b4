package com.dorrarex.passwordmanager.gui.controls;

import com.dorrarex.passwordmanager.bl.model.validation.WebAccountValidationResult;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.AccountEntity;
import com.dorrarex.passwordmanager.bl.model.Entity;
import com.dorrarex.passwordmanager.bl.model.LoginEntity;
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount;
import com.dorrarex.passwordmanager.bl.model.validation.LoginValidationResult;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.WebAccountData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Arrays;

import io.reactivex.subjects.PublishSubject;

import unnamed.AccountContext;
import unnamed.DelegatingRunnable;
import unnamed.KpmUtils;
import unnamed.UrlMatcher;

public class WebAccountEditControl extends AbsAccountEditControl {

    private WebAccountData webAccountData;

    // The link field itself; the apply-type sheet (ClickDispatcher2 case 3) reads its text.
    public EditText urlInput;
    // The apply-type sheet left open by the last click, dismissed before a new one is shown.
    public BottomSheetDialog dialog;
    public UrlMatcher urlMatcher;
    // The apply type last chosen for the link; its row gets the edit icon in the sheet.
    public IWebAccount.UrlApplyType urlApplyType;
    // Every edit of the link field is published here (DispatchingTextWatcher).
    public final PublishSubject<String> textSubject = PublishSubject.create();

    public WebAccountEditControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public AccountContext getAccountContext() {
        return Database.getInstance().webAccountStore;
    }

    @Override
    public String getDefaultName() {
        return KpmUtils.formatNames(R.string.cycle_cc_web_account_default_name,
                Arrays.asList(Database.getInstance().webAccountStore.getAllWebAccounts()));
    }

    @Override
    public void onAttachedToWindow() {
        // The link field is looked up before the base attach handling runs, because the base then
        // calls bindData, which fills it.
        urlInput = (EditText)findViewById(R.id.weblinkEdit);
        urlInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2048)});

        urlInput.setInputType(urlInput.getInputType() | 524288);

        super.onAttachedToWindow();
        // Only a new account gets the default name; listeners come after the prefill, as in the
        // other account controls.
        if (editData.isNew) {
            editText.setText(getDefaultName());
            editText.setSelection(editText.getText().length());
            editText.requestFocus();
        }
        attachListeners();
    }

    @Override
    public final boolean isChanged() {
        // Read-only or never-bound controls never report changes.
        if (!editable || webAccountData == null) return false;

        // Both sides are compared without outer spaces and case, so only a real edit of the link
        // counts.
        String oldUrl = webAccountData.url == null ? "" : webAccountData.url.trim();
        String newUrl = urlInput.getText().toString().trim();

        if (!oldUrl.equalsIgnoreCase(newUrl))
            return true;

        return super.isChanged();
    }

    /**
     * A web account needs its link: blank (empty or only spaces) shows the field's error and stops
     * the save.
     */
    @Override
    public final boolean validateAdditional() {
        boolean empty = TextUtils.getTrimmedLength(urlInput.getText()) == 0;
        post(() -> updateError(empty));
        return empty;
    }

    @Override
    public final void bindData() {
        super.bindData();
        // editData must be a WebAccountData here or the cast throws.
        webAccountData = (WebAccountData)editData;
        urlApplyType = webAccountData.urlApplyType;

        urlInput.setEnabled(editable);
        urlInput.setText(webAccountData.url);
    }

    @Override
    public final void fillAccountData(EditableDataFactory.EditableData accountData) {
        super.fillAccountData(accountData);

        // Must be a WebAccountData. The raw editor text is stored, not the form isChanged
        // compares.
        WebAccountData webInfo = (WebAccountData)accountData;
        String link = urlInput.getText().toString();
        webInfo.url = link;
        if (urlApplyType != null) {
            webInfo.urlApplyType = urlApplyType;
        }
    }

    @Override
    public final void fillControls() {
        if (!(editData instanceof WebAccountData)) {
            return;
        }
        WebAccountData data = (WebAccountData)editData;
        if (data.isNew) {
            account = new WebAccountEntity(null);
            return;
        }
        account = getAccountContext().getAccount(data.guid);
    }

    /**
     * Saves the account and its logins in one transaction, as the other account controls do: a
     * login or the account failing validation shows its error and nothing is committed.
     */
    @Override
    public final boolean validate() {
        EditableDataFactory.AbsAccountData data = accountData.deepCopy();
        fillAccountData(data);
        AccountContext context = getAccountContext();
        boolean saved = false;
        Database database = Database.getInstance();
        if (database.beginTransactionWithRetry()) {
            try {
            if (group != null) {
                account.setGuid(group.getGuid());
            }
            if (editData.isNew) {
                ((Entity)account).resetGuid();
                context.addAccount(account);
            } else {
                context.updateAccount(account);
            }
            account = data.saveAccount(account, data.isNew);
            boolean canSaveLogins = data.enabled;
            LoginEntity[] logins = context.getLoginsForAccount(account.getGuid());
            for (LoginEntity login : logins) {
                LoginValidationResult loginResult = context.validateLogin(account.getGuid(), login.getGuid());
                if (!loginResult.isValid()) {
                    post(() -> showLoginInvalidMessage(loginResult));
                    canSaveLogins = false;
                }
            }
            if (canSaveLogins && account instanceof AccountEntity) {
                ((AccountEntity)account).setLogins(logins);
            }
            try {
                validationResult = context.validateAccount(account.getGuid());
                // Each field shows its own error: the name's under the name, a missing address under the link.
                String error = validationResult.getName().isValid() ? null
                        : getResources().getString(validationResult.getNameErrorResId());
                post(() -> inputLayout.setError(error));
                if (!((WebAccountValidationResult) validationResult).getUrl().isValid()) {
                    post(() -> updateError(true));
                }
                saved = canSaveLogins && validationResult.isValid();
            } catch (DbErrorException e) {
                // saved stays false and the transaction ends uncommitted
            }
            } finally {
            database.endTransaction(saved);
            }
            if (saved) {
                callback.onEntitySaved(this.account, editData.isNew);
            }
        }
        return saved;
    }

    /**
     * Takes the apply type and URL chosen in the sheet: the type is kept and the URL shown in the
     * link field.
     */
    public final void applyUrl(IWebAccount.UrlApplyType type, String url) {
        urlApplyType = type;
        urlInput.setText(url);
    }

    /**
     * Shows or clears the link field's empty-URL error.
     */
    public final void updateError(boolean show) {
        urlInput.setError(show ? getContext().getString(R.string.str_edit_entry_dialog_empty_field_url) : null);
    }
}
