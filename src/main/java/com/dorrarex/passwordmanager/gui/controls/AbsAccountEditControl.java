/*
 * Edits an account's name and its list of logins, where each login is a LoginEditControl row
 * inside the ecGroupLoginsRoot container. When the control is attached, it looks up its fields and
 * buttons before the base attach runs bindData. bindData makes the rows match accountData.logins
 * by binding, removing or appending rows, and adds one blank row when there are no logins.
 * accountData stays the baseline: getCurrentDataFromControl fills a deep copy from the views, and
 * isChanged compares the views with the baseline by row position. The add button appends a row
 * tagged from the nextLoginTag counter, and the save button starts the base class's background
 * save.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.core.view.ViewKt;

import com.google.android.material.textfield.TextInputLayout;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.model.validation.LoginValidationResult;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.AccountEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount;
import com.dorrarex.passwordmanager.bl.model.validation.AccountValidationResult;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountContext;
import unnamed.AppUtils2;
import unnamed.DispatchingTextWatcher;
import unnamed.LambdaDispatcher6;
import unnamed.LazyFactory;
import unnamed.LoginEditHolder;
import unnamed.LoginStateRunnable;
import unnamed.Logger;
import unnamed.StringUtils2;

public abstract class AbsAccountEditControl extends AbsEditEntryControl implements View.OnFocusChangeListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Name field, found in onAttachedToWindow; it stays null in the layout editor, and only
     * onDetachedFromWindow checks it for null.
     */
    public EditText editText;
    public TextInputLayout inputLayout;
    public View saveButton;
    public View addButton;
    public IAccount account;
    /**
     * Counter for the tags of rows created here; each new row takes the current value and the
     * counter then moves up by one.
     */
    public int nextLoginTag;
    /**
     * Kept so that the exact watcher added in attachListeners can be removed on detach and after
     * save.
     */
    public DispatchingTextWatcher textWatcher;
    public AccountValidationResult validationResult;
    /**
     * Baseline set by bindData from editData; isChanged compares the views against it, and
     * getCurrentDataFromControl deep-copies it so the baseline itself is not overwritten.
     */
    public EditableDataFactory.AbsAccountData accountData;

    public AbsAccountEditControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Writes the views into data: the trimmed name, the rows whose data is not empty, and enabled,
     * which ends false when there are no rows or any row's login text is empty; data must be an
     * AbsAccountData or the cast throws ClassCastException.
     */
    public void fillAccountData(EditableDataFactory.EditableData data) {
        // The local accountData shadows the field, so only the passed object is written, never the
        // baseline.
        EditableDataFactory.AbsAccountData accountData = (EditableDataFactory.AbsAccountData) data;
        // get the root control - login list container
        ViewGroup activeView = (ViewGroup) findViewById(R.id.ecGroupLoginsRoot);

        int firstAccountEditIndex = getFirstAccountControlIndex();
        int viewChildrenCount = activeView.getChildCount();

        accountData.name = textOrEmpty(editText.getText());
        accountData.enabled = true;

        // With no rows, the stored list is emptied and the account is marked not enabled.
        if (firstAccountEditIndex < 0) {
            accountData.logins.clear();
            accountData.enabled = false;
            return;
        }

        // iterates through all logins
        ArrayList newLogins = new ArrayList<>(
            viewChildrenCount - firstAccountEditIndex - 1);

        // Scanning starts at the first row and skips any views after it that are not rows; the
        // capacity given to the list is only a size hint.
        for (int i = firstAccountEditIndex; i < viewChildrenCount; i++) {

            View childAt = activeView.getChildAt(i);
            if (childAt instanceof LoginEditControl) {
                LoginEditControl loginControl = (LoginEditControl) childAt;
                boolean invalidName = TextUtils.isEmpty(loginControl.getLoginLayout().getEditText().getText().toString());
                LazyFactory.post(new LoginStateRunnable(loginControl, invalidName, 2));
                // An empty login text disables the whole account, yet that row's data is still
                // collected below when it is not empty.
                if (invalidName) {
                    accountData.enabled = false;
                }

                EditableDataFactory.LoginData loginData = loginControl.getLoginData();
                // Rows whose data reports isEmpty() are left out of the stored list.
                if (!loginData.isEmpty()) {
                    newLogins.add(loginData);
                }
            }
        }

        // Replacing the reference leaves the previous list object unchanged.
        accountData.logins = newLogins;
    }

    @Override
    public EditableDataFactory.EditableData getCurrentDataFromControl() {
        // Works on a deep copy so that accountData stays the baseline for isChanged; the copy's
        // modified flag is then ORed with the view comparison.
        EditableDataFactory.EditableData newData = this.accountData.deepCopy();
        fillAccountData(newData);
        newData.modified |= isChanged();
        return newData;
    }

    /**
     * Always false when not editable. A differing name counts as a change right away. Otherwise
     * rows are compared by position. Example: 2 stored logins and 3 rows, where the first two
     * match; the third row is a change only if it is not empty.
     */
    @Override
    public boolean isChanged() {
        if (editable) {
            ViewGroup activeView = (ViewGroup) findViewById(R.id.ecGroupLoginsRoot);
            String activeName = editText.getText().toString();

            List<?> itemLogins = accountData.logins;
            int itemLoginsCount = itemLogins.size();
            int viewChildrenCount = activeView.getChildCount();
            int firstAccountEditIndex = getFirstAccountControlIndex();

            // The name counts as unchanged when it equals the stored name and is not empty, or
            // when a new account still shows getDefaultName() and no save is busy.
            boolean sameNames = StringUtils2.isEqual(accountData.name, activeName)
                && !TextUtils.isEmpty(activeName);
            sameNames |= StringUtils2.isEqual(activeName, getDefaultName())
                && accountData.isNew
                && !busy;
            if (sameNames) {
                // With no rows, the result is whether any logins were stored.
                if (firstAccountEditIndex == -1) {
                    return itemLoginsCount != 0;
                } else {
                    // The bound uses the container's child count, which is never below the row
                    // count, so every row and every stored login is visited.
                    int maxLoginsCount = Math.max(itemLoginsCount, viewChildrenCount);
                    for (int i = 0; i < maxLoginsCount; i++) {
                        int viewIndex = firstAccountEditIndex + i;
                        if (viewIndex < viewChildrenCount) {
                            View childAt = activeView.getChildAt(viewIndex);
                            if (childAt instanceof LoginEditControl) {
                                EditableDataFactory.LoginData loginData = ((LoginEditControl) childAt).getLoginData();
                                if (i >= itemLoginsCount) {
                                    if (!loginData.isEmpty()) {
                                        return true;
                                    }
                                } else {
                                    EditableDataFactory.LoginData oldData = (EditableDataFactory.LoginData) itemLogins.get(i);
                                    if (!loginData.equals(oldData)) {
                                        return true;
                                    }
                                }
                            } else {
                                // The first non-row view after the rows ends the check, with no
                                // look at editData.modified. Example: 2 stored logins, rows at
                                // children 1 and 2, and a button at child 3; if both rows match,
                                // i=2 reaches the button and returns 2 < 2, false.
                                return i < itemLoginsCount;
                            }
                        } else if (i < itemLoginsCount) {
                            // A stored login with no row left is a change only when that login is
                            // not empty.
                            if (!((EditableDataFactory.LoginData) itemLogins.get(i)).isEmpty()) {
                                return true;
                            }
                        }
                    }

                    // Nothing differs by position, so the result falls back to the edit data's
                    // modified flag.
                    return editData.modified;
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        // editText is only set when attached outside edit mode, hence the check.
        if (editText != null) {
            editText.setOnFocusChangeListener(null);
            editText.removeTextChangedListener(textWatcher);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void afterSave(boolean success) {
        // The listeners come off before the base logs the create event, so later edits no longer
        // reach the watcher or the focus check.
        editText.setOnFocusChangeListener(null);
        editText.removeTextChangedListener(textWatcher);
        super.afterSave(success);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ecAddLogin) {
            // The tag value is taken and the counter advanced before the row is created, so a
            // failed creation still uses up a number.
            final int counter = nextLoginTag++;
            try {
                ViewGroup root = (ViewGroup) findViewById(R.id.ecGroupLoginsRoot);
                LoginEditControl control = new LoginEditControl(getContext());
                control.setIsNewAccount(accountData.isNew);

                control.setEditData(
                    (AccountEntity) account,
                    null,
                    EditableDataFactory.createEditableData(EditableDataFactory.EditType.Login, null),
                    new LoginEditHolder(root, control)
                );

                control.setAccountEditControl(this);
                // Numbered by the count of existing rows, taken before addView: with rows 0 and 1
                // present, the new row gets 2, like the zero-based numbers bindData gives appended
                // rows.
                control.setNumber(getLoginControlsCount());
                control.setTag(counter);

                // runs once the new control has been laid out
                ViewKt.doOnNextLayout(control, (kotlin.jvm.functions.Function1) new LambdaDispatcher6(0, this, control));

                root.addView(control);
            } catch (DbErrorException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), R.string.kasp_database_error_msg, Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.ecSaveButton) {
            saveAsync();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onAttachedToWindow() {
        // The lookups are skipped in the layout editor, so the fields stay null there.
        if (!isInEditMode()) {
            scrollView = (ScrollView) findViewById(R.id.ecScroll);
            editText = (EditText) findViewById(R.id.ecName);
            inputLayout = (TextInputLayout) findViewById(R.id.ecnameTextInputLayout);
            addButton = findViewById(R.id.ecAddLogin);
            saveButton = findViewById(R.id.ecSaveButton);

            if (addButton != null) {
                addButton.setOnClickListener(this);
            }
            if (saveButton != null) {
                saveButton.setOnClickListener(this);
            }
        }

        // Must come after the lookups, because the base attach calls bindData, which reads
        // editText and the container.
        super.onAttachedToWindow();
    }

    public abstract AccountContext getAccountContext();

    /** A login that failed validation is reported with its error text (as the app account control does). */
    public final void showLoginInvalidMessage(LoginValidationResult result) {
        Toast.makeText(getContext(), result.getLoginErrorResId(), Toast.LENGTH_SHORT).show();
    }

    public abstract String getDefaultName();

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only losing focus on the name field runs the empty-name check; an IllegalStateException
        // from it is caught and the focus change goes on.
        if (!hasFocus && view.getId() == R.id.ecName) {
            try {
                updateNameError(true);
            } catch (IllegalStateException e) {
                String tag = AppUtils2.TAG;
            }
        }
    }

    /**
     * The empty-name error is added only when fromFocus is true, so a call with false never adds
     * it; a non-empty name clears the error only if it is this same message, so other errors on
     * the layout stay.
     */
    public final void updateNameError(boolean fromFocus) {
        String error = this.getResources().getString(R.string.field_cant_be_empty_error);
        if (StringUtils2.isNullOrEmpty(editText.getText().toString())) {
            if (fromFocus) {
                inputLayout.setError(error);
            }
        } else {
            CharSequence currentError = inputLayout.getError();
            if (!TextUtils.isEmpty(currentError) && currentError.equals(error)) {
                inputLayout.setError(null);
            }
        }
    }

    /**
     * @return index of the first login control, or -1 when there is none
     */
    private int getFirstAccountControlIndex() {
        ViewGroup root = (ViewGroup) findViewById(R.id.ecGroupLoginsRoot);
        int viewChildrenCount = root.getChildCount();

        for (int i = 0; i < viewChildrenCount; i++) {
            View child = root.getChildAt(i);
            if (child instanceof LoginEditControl) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Counts every row from the first one to the end, skipping other views between rows; returns 0
     * when there is no row.
     */
    private int getLoginControlsCount() {
        int firstIndex = getFirstAccountControlIndex();
        if (firstIndex == -1) {
            return 0;
        }

        int counter = 0;
        ViewGroup root = (ViewGroup) findViewById(R.id.ecGroupLoginsRoot);
        int viewChildrenCount = root.getChildCount();

        for (int i = firstIndex; i < viewChildrenCount; i++) {
            View child = root.getChildAt(i);
            if (child instanceof LoginEditControl) {
                counter++;
            }
        }

        return counter;
    }

    public EditableDataFactory.LoginData getDefaultAccount() {
        ViewGroup activeView = (ViewGroup) findViewById(R.id.ecGroupLoginsRoot);
        int firstAccountEditIndex = getFirstAccountControlIndex();

        // Data is returned only when the first row sits after at least one other child; a row at
        // child 0, or no row at all, gives null.
        if (firstAccountEditIndex > 0) {
            View childAt = activeView.getChildAt(firstAccountEditIndex);
            if (childAt instanceof LoginEditControl) {
                LoginEditControl loginControl = (LoginEditControl) childAt;
                return loginControl.getLoginData();
            }
        }

        return null;
    }

    /**
     * Makes the rows match editData: accountData becomes the baseline and the name is shown, then
     * rows are bound in order to the stored logins, surplus rows are removed and missing ones
     * appended. Example: 3 logins and 1 row bind the row to login 0 and append rows for logins 1
     * and 2; 0 logins and 2 rows remove both and add one blank row.
     */
    @Override
    public void bindData() {
        // save dataItem link for future changes adoption
        accountData = (EditableDataFactory.AbsAccountData) editData;
        editText.setText(accountData.name);

        int loginCount = accountData.logins.size();
        ViewGroup activeView = (ViewGroup) findViewById(R.id.ecGroupLoginsRoot);
        // Scanning starts at child 1, so child 0 is never bound or removed; getChildAt returns
        // null past the last child, which ends the loop.
        int index = 1;
        int currentIndex = 0;
        try {
            View childAt;

            // iterate through all control elements in view
            while ((childAt = activeView.getChildAt(index)) != null) {
                // if control is login edit - bind it to data else remove from view
                if (childAt instanceof LoginEditControl) {
                    if (currentIndex >= loginCount) {
                        // A View held in a surplus row's tag is removed with the row; the tags set
                        // in this class are Integer counters, which skip this branch.
                        Object tag = childAt.getTag();
                        if (tag != null && tag instanceof View) {
                            activeView.removeView((View) tag);
                            index--;
                        }

                        activeView.removeView(childAt);
                        // Stepping index back means the next child, which shifts into this slot,
                        // is not skipped.
                        index--;
                    } else {
                        // bind data
                        LoginEditControl loginEditControl = (LoginEditControl) childAt;
                        // Rows already present are rebound, in order, to the next stored login.
                        loginEditControl.setIsNewAccount(accountData.isNew);
                        loginEditControl.setEditData((AccountEntity) account,
                            null, (EditableDataFactory.EditableData) accountData.logins.get(currentIndex),
                            new LoginEditHolder(activeView, loginEditControl));

                        ++currentIndex;
                    }
                }
                index++;
            }

            if (currentIndex < loginCount) {
                // if login count is larger then indexes
                for (int i = currentIndex; i < loginCount; i++) {
                    LoginEditControl childEditControl = new LoginEditControl(getContext());
                    childEditControl.setIsNewAccount(accountData.isNew);
                    childEditControl.setEditData(
                        (AccountEntity) account,
                        null,
                        (EditableDataFactory.EditableData) accountData.logins.get(i),
                        new LoginEditHolder(activeView, childEditControl)
                    );

                    childEditControl.setTag(nextLoginTag++);
                    childEditControl.setAccountEditControl(this);
                    childEditControl.setNumber(i);
                    activeView.addView(childEditControl);
                }
            }

            // An account with no logins still gets one blank row, whose data carries the
            // subclass's account context.
            if (accountData.logins.size() == 0) {
                LoginEditControl childEditControl = new LoginEditControl(getContext());
                EditableDataFactory.LoginData loginData = (EditableDataFactory.LoginData) EditableDataFactory.createEditableData(
                    EditableDataFactory.EditType.Login, null);
                loginData.accountContext = getAccountContext();
                childEditControl.setIsNewAccount(accountData.isNew);
                childEditControl.setEditData(
                    (AccountEntity) account,
                    null,
                    loginData,
                    new LoginEditHolder(activeView, childEditControl)
                );

                childEditControl.setTag(nextLoginTag++);
                childEditControl.setAccountEditControl(this);
                activeView.addView(childEditControl);
            }
        } catch (DbErrorException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), R.string.kasp_database_error_msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Needs editText, so it only works after onAttachedToWindow has found it.
     */
    public final void attachListeners() {
        editText.setOnFocusChangeListener(this);
        textWatcher = new DispatchingTextWatcher(this, 0);
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * @return non-empty login names of all login controls
     */
    public List<String> getLogins() {
        List<String> users = new ArrayList<>();

        View activeView = findViewById(R.id.ecGroupLoginsRoot);
        int firstAccountEditIndex = getFirstAccountControlIndex();

        if (firstAccountEditIndex != -1) {
            int viewChildrenCount = ((ViewGroup) activeView).getChildCount();
            for (int i = firstAccountEditIndex; i < viewChildrenCount; i++) {
                View childAt = ((ViewGroup) activeView).getChildAt(i);
                if (childAt instanceof LoginEditControl) {
                    LoginEditControl loginControl = (LoginEditControl) childAt;
                    // Rows with an empty name are left out, so the list can be shorter than the
                    // row count.
                    if (!StringUtils2.isNullOrEmpty(loginControl.getLoginData().name)) {
                        users.add(loginControl.getLoginData().name);
                    }
                }
            }
        }

        return users;
    }
}
