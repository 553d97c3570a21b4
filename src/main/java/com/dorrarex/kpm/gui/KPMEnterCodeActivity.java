/*
 * One screen handles opening, creating and resetting the master-password vault, steered by an
 * integer mode taken from the launch intent, where a missing value means 2, open. setupContent may
 * hand off to the wizard or the main screen and finish; otherwise it corrects the mode against
 * stored settings and whether the database file exists, binds the views, and calls refreshUi,
 * which shows, hides and wires widgets for the current mode. Clicks read the password and start a
 * BackgroundExecutor job with operationCallback or a UcpPasswordCheckThread. postUpdate lets
 * helper classes deliver a result, which runs as an UpdateUiRunnable on the UI thread, and
 * setMode, onNewIntent and runSetupStep re-render after state changes.
 */
package com.dorrarex.kpm.gui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dao.passwords.PasswordMeterType;
import com.dorrarex.kpm.gui.base.BaseActivity;
import com.dorrarex.kpm.gui.controls.ButtonWithProgress;
import com.dorrarex.kpm.gui.controls.EditTextWithTypeface;
import com.dorrarex.kpm.gui.controls.EnterCodeControl;
import com.dorrarex.kpm.gui.wizard.WizardActivity;
import com.dorrarex.kpm.shared.KPMApplication;
import com.dorrarex.kpm.shared.settings.Settings;

import unnamed.DatabaseCleaner;
import unnamed.ResetConfirmListener;
import unnamed.UcpPasswordCheckThread;
import unnamed.UpdateUiRunnable;
import unnamed.ConfirmPasswordWatcher;
import unnamed.OperationCallback;
import unnamed.ConfirmDialog;
import unnamed.ShowPasswordClickListener;
import unnamed.InputMessagePopup;
import unnamed.PasswordStrengthMeter;
import unnamed.FormValidator;
import unnamed.DateUtils;
import unnamed.SettingsReader;
import unnamed.BackgroundExecutor;
import unnamed.AdvancedSettings;

public class KPMEnterCodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Флаг планшета
     */
    private boolean isTablet;

    /**
     * Режим
     */
    private int mode;

    /**
     * Set once setupContent has bound every view; until then onNewIntent must not call refreshUi,
     * which dereferences those views.
     */
    private boolean viewsReady;

    /**
     * Ids of both password inputs, handed to FormValidator together with proceedButton.
     */
    private static final int[] passwordFieldIds = new int[] { R.id.password,
                                                         R.id.password2 };

    /**
     * Режим создания нового пароля
     */
    private boolean createMode;

    /** Флаг наличия мастер-пароля на старте */
    private boolean hasMasterPassword;

    /**
     * Контрол для ввода кода
     */
    private EnterCodeControl enterCodeControl;

    /**
     * Non-null only while a modal progress dialog from disableSubmit is showing in modes 4 or 5;
     * refreshUi dismisses and clears it.
     */
    private ProgressDialog progressDialog;

    private LinearLayout mainSection;

    /**
     * Заголовок
     */
    private TextView titleView;

    /**
     * Подзаголовок
     */
    private TextView subtitleView;

    /**
     * Индикатор совпадения паролей
     */
    private TextView repeatIndicator;

    /**
     * Индикатор надежности пароля
     */
    private TextView strengthIndicator;

    private TextView resetWelcomeTitle;

    private TextView resetWelcomeInfo;

    private TextView resetWelcomeWarning;

    private TextView resetCompleteTitle;

    private TextView resetCompleteInfo;

    private TextView resetCompleteWarning;

    /**
     * Поле для ввода главного пароля
     */
    private EditTextWithTypeface passwordField;

    /**
     * Поле для повтoра главного пароля в режиме create
     */
    private EditTextWithTypeface passwordField2;

    private LinearLayout passwordLayout;

    private LinearLayout passwordLayout2;

    /**
     * показывать пароль
     */
    private ImageView passwordEyeIcon;

    /**
     * Кнопка ОК
     */
    private ButtonWithProgress proceedButton;

    /**
     * Кнопка отменить
     */
    private Button cancelButton;

    /**
     * Кнопка reset
     */
    private Button resetButton;

    private ConfirmPasswordWatcher confirmWatcher;

    private FormValidator formValidator;

    private ConfirmDialog resetDialog;

    /**
     * Built with this activity when the instance is created, and passed to every
     * BackgroundExecutor job.
     */
    private final OperationCallback operationCallback = new OperationCallback(this);

    /**
     * Индикатор надежности вводимого пароля
     */
    private PasswordStrengthMeter strengthMeter;

    /** Доступ к обновлению UI для вспомогательных классов */
    public static void postUpdate(KPMEnterCodeActivity activity, boolean result) {
        // Entry point for helper classes on any thread; the actual update runs on the UI thread
        // through updateAsync.
        activity.updateAsync(result);
    }

    /** Доступ к флагу наличия мастер-пароля для вспомогательных классов */
    public static boolean isMasterPasswordPresent(KPMEnterCodeActivity activity) {
        // False until setupContent reads the stored flag.
        return activity.hasMasterPassword;
    }

    /** Доступ к флагу режима создания для вспомогательных классов */
    public static boolean isCreateMode(KPMEnterCodeActivity activity) {
        // True when the intent asked for mode 1, even if setupContent later switched the mode to
        // 2.
        return activity.createMode;
    }

    @Override
    public final void setupContent() {
        // Each check starts another activity and finishes this one when it returns true; the
        // short-circuit skips the version check once the wizard is launched.
        if (launchWizardIfNeeded() || checkMinimumVersion()) {
            return;
        }

        // Must precede setContentView below, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        handleIntent(getIntent());

        // Taken from the mode the intent asked for, before the corrections below rewrite it.
        createMode = mode == 1;
        // An already open database skips this screen for every mode except 7, and openMainActivity
        // then runs before any view is bound.
        if ((KPMApplication.getInstance().isDatabaseOpen()) && (mode != 7)) {
            openMainActivity();
            return;
        } else {
            // если в настроечном файле нет хеша мастер пароля, уходим в
            // режиме создания пароля
            SettingsReader reader = Settings.getSettingsStore();
            // Unboxing throws NullPointerException if the store returns null for this key; the
            // reader is closed right after the read.
            hasMasterPassword = (Boolean)reader.getValue(2);
            reader.close();

            // Only modes 1 and 2 are corrected. With a database file, 1 becomes 2. Without one, 1
            // becomes 2 when a master password exists and the change-password flag is set, and
            // otherwise 2 becomes 1. Example: no file, no stored password and intent mode 2 gives
            // mode 1. Other modes pass unchanged.
            if (!KPMApplication.getInstance().databaseExists()) {
                if(hasMasterPassword) {
                    final AdvancedSettings advancedSettings = Settings.getAdvancedSettings();
                    boolean isChangePassword = (Boolean)advancedSettings.getValue(4);
                    advancedSettings.close();
                    if(isChangePassword) {
                        if (mode == 1) {
                            mode = 2;
                        }
                    } else {
                        if (mode == 2) {
                            mode = 1;
                        }
                    }
                } else {
                    if (mode == 2) {
                        mode = 1;
                    }
                }
            } else { // файл есть - создание нового контейнеры запрещено
                if (mode == 1) {
                    mode = 2;
                }
            }            
        }

        // Both layouts must contain every id looked up below, since each view is cast and used
        // without a null check.
        isTablet = DateUtils.isTablet(this, getResources());
        if(isTablet) {
            setContentView(R.layout.enter_code_tablet);
        } else {
            setContentView(R.layout.enter_code_mobile);
        }

        enterCodeControl = (EnterCodeControl)findViewById(R.id.enterCodeSection);
        enterCodeControl.setOnClickListener(this);

        // The lookups below search only the mainSection subtree, so these ids must sit inside it.
        mainSection = (LinearLayout)findViewById(R.id.mainSection);
        titleView = (TextView)mainSection.findViewById(R.id.textTitle);
        subtitleView = (TextView)mainSection.findViewById(R.id.textSubtitle);
        strengthIndicator = (TextView)mainSection.findViewById(R.id.pswStrengthIndicator);
        repeatIndicator = (TextView)mainSection.findViewById(R.id.pswRepeatIndicator);

        resetWelcomeTitle = (TextView)mainSection.findViewById(R.id.textResetWelcomeTitle);
        resetWelcomeInfo = (TextView)mainSection.findViewById(R.id.textResetWelcomeInfo);
        resetWelcomeWarning = (TextView)mainSection.findViewById(R.id.textResetWelcomeWarning);

        resetCompleteTitle = (TextView)mainSection.findViewById(R.id.textResetCompleteTitle);
        resetCompleteInfo = (TextView)mainSection.findViewById(R.id.textResetCompleteInfo);
        resetCompleteWarning = (TextView)mainSection.findViewById(R.id.textResetCompleteWarning);

        passwordField = (EditTextWithTypeface)mainSection.findViewById(R.id.password);
        passwordField2 = (EditTextWithTypeface)mainSection.findViewById(R.id.password2);
        passwordLayout = (LinearLayout)mainSection.findViewById(R.id.linearLayoutPassword);
        passwordLayout2 = (LinearLayout)mainSection.findViewById(R.id.linearLayoutPassword2);

        proceedButton = (ButtonWithProgress)mainSection.findViewById(R.id.proceedBtn);
        cancelButton = (Button)mainSection.findViewById(R.id.cancelBtn);
        resetButton = (Button)mainSection.findViewById(R.id.resetBtn);
        passwordEyeIcon = (ImageView)mainSection.findViewById(R.id.imageViewPassword);
        // Only the first field's eye icon is wired here; attachValidators wires the second one.
        passwordEyeIcon.setOnClickListener(new ShowPasswordClickListener(passwordField, R.drawable.ico_eye_edit_pressed, R.drawable.ico_eye_edit));

        // filters
        passwordField.addFilter(new InputFilter.LengthFilter(256));
        // Both fields receive a 256-character LengthFilter through addFilter.
        passwordField2.addFilter(new InputFilter.LengthFilter(256));

        // viewsReady is set before refreshUi so a later onNewIntent may re-render, and refreshUi
        // needs all views bound.
        viewsReady = true;
        refreshUi();

        // Runs after the UI is shown: mode 2 prepares for opening, modes 5 and 7 prepare for
        // creating, and every other mode, 1 included, does neither.
        switch (mode) {
            case 2:
                DatabaseCleaner.prepareForOpen(getApplicationContext());
                break;
            case 5:
            case 7:
                DatabaseCleaner.prepareForCreate(getApplicationContext());
                break;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onNewIntent(android.content.Intent)
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent arriving before setupContent bound the views, or after it returned early, only
        // reaches super, and mode and UI stay as they were.
        if (viewsReady) {
            handleIntent(intent);
            refreshUi();
        }
    }

    /**
     * Обработчик входящего интента
     * 
     * @param intent the intent
     */
    private void handleIntent(Intent intent) {
        // do we have an exit command?
        if (intent.getBooleanExtra("com.dorrarex.kpm.gui.exit", false)) {
            // finish() does not return, so the mode below is still read and the caller carries on.
            finish();
        }

        // set the mode by the intent (default is 2 == open)
        mode = intent.getIntExtra("com.dorrarex.kpm.gui.entercodemode", -1);
        if(mode == -1) {
            mode = 2;
        }
    }

    /**
     * @return the mode
     */
    public final int getMode() {
        return mode;
    }

    /**
     * @param aMode the mode to set
     */
    public final void setMode(final int aMode) {
        // Helpers switch screens through this, and refreshUi then re-renders for the new mode.
        mode = aMode;
        refreshUi();
    }

    public final void runSetupStep(final int aId) {
        // Shows an InputMessagePopup built from aId and passwordLayout, then re-renders, which
        // also dismisses any progress dialog.
        new InputMessagePopup(this, aId, passwordLayout).show();
        refreshUi();
    }

    public final void refreshView() {
        refreshUi();
    }

    /**
     * Подключаем всяческие слушатели к компонентам формы для валидирования
     * введенного пользователем пароля
     */
    private void attachValidators() {
        // formValidator doubles as the attached marker, so repeated refreshUi calls in create
        // modes build the watchers only once.
        if (formValidator == null) {
            formValidator = new FormValidator(proceedButton, passwordFieldIds);

            // The meter receives passwordField in its constructor; no addTextChangedListener call
            // for it is made here.
            strengthMeter = new PasswordStrengthMeter(passwordField, strengthIndicator, PasswordMeterType.MasterPassword,
                    R.string.str_enter_code_password_strength_help, formValidator);

            // Compares the repeat field against passwordField; only passwordField2 gets it as a
            // text listener, below.
            confirmWatcher = new ConfirmPasswordWatcher(passwordField2, passwordField, formValidator, repeatIndicator);

            ImageView passwordShowBtn = (ImageView)findViewById(R.id.imageViewPassword2);
            passwordShowBtn.setOnClickListener(new ShowPasswordClickListener(passwordField2, R.drawable.ico_eye_edit_pressed, R.drawable.ico_eye_edit));

            // Подключаем обработчики ввода текста
            passwordField2.addTextChangedListener(confirmWatcher);
        }
    }

    /**
     * Detach validators, if any
     */
    private void detachValidators() {
        // Removing a watcher a TextView never had does nothing, so all three removals are made
        // regardless. Nulling formValidator lets the next attachValidators rebuild everything.
        if (formValidator != null) {
            passwordField.removeTextChangedListener(strengthMeter);
            passwordField.removeTextChangedListener(confirmWatcher);
            passwordField2.removeTextChangedListener(confirmWatcher);
            formValidator = null;
            strengthMeter = null;
            confirmWatcher = null;
        }
    }

    /**
     * Renders the screen for the current mode: 1 and 7 create a password, 2 opens the database
     * through enterCodeControl, 3 is the forgot-password notice, 4 asks for the ucp password, 5
     * resets, and 6 confirms a finished reset. Other values only get the common visibility and
     * keyboard steps.
     */
    private void refreshUi() {
        // Any progress dialog from disableSubmit is dropped first, so a re-render never leaves it
        // on screen.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        //Если используется новый пароль прикрепляем нужные валидаторы
        if ((mode == 1) || (mode == 5) || (mode == 7)) {
            // Only the new-password modes validate input; switching to any other mode removes the
            // watchers.
            attachValidators();
        } else {
            detachValidators();
        }

        //Отображаем область для вода парля или кода ucp
        if (mode == 2) {
            // Mode 2 uses its own input control, and every other mode uses mainSection.
            enterCodeControl.setVisibility(View.VISIBLE);
            mainSection.setVisibility(View.GONE);
        } else {
            enterCodeControl.setVisibility(View.GONE);
            mainSection.setVisibility(View.VISIBLE);
        }

        //Скрываем или показываем клавиатуру
        if ((mode == 3) || (mode == 6)) {
            // Modes 3 and 6 show only text and buttons, so the keyboard is hidden.
            hideKeyboard();
        } else {
            showKeyboard();
        }

        //В зависимости от выбранного режима отображаем соответствующие элементы на экране
        switch (mode) {
            // password creation
            case 1:
            case 5:
            case 7:
                titleView.setVisibility(View.VISIBLE);
                subtitleView.setVisibility(View.VISIBLE);
                strengthIndicator.setVisibility(View.VISIBLE);
                repeatIndicator.setVisibility(View.VISIBLE);

                resetWelcomeTitle.setVisibility(View.GONE);
                resetWelcomeInfo.setVisibility(View.GONE);
                resetWelcomeWarning.setVisibility(View.GONE);

                resetCompleteTitle.setVisibility(View.GONE);
                resetCompleteInfo.setVisibility(View.GONE);
                resetCompleteWarning.setVisibility(View.GONE);

                passwordLayout.setVisibility(View.VISIBLE);
                passwordLayout2.setVisibility(View.VISIBLE);
                passwordEyeIcon.setVisibility(View.VISIBLE);
                proceedButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                resetButton.setVisibility(View.GONE);
                // proceedButton's enabled state is not set in these modes; the button is handed to
                // FormValidator instead.
                proceedButton.setOnClickListener(this);
                passwordField.setHint(R.string.str_enter_code_new_password);

                // Both fields are emptied on every render in these modes, so setMode, onNewIntent
                // or runSetupStep discard typed text.
                passwordField.setText("");
                passwordField2.setText("");

                if ((mode == 1) || (mode == 7)) {
                    titleView.setText(R.string.str_enter_code_create_password_title);
                } else {
                    titleView.setText(R.string.str_enter_code_reset_password_title);
                }
                break;
            // opening a database
            case 2:
                // Clears any progress that disableSubmit showed on the control.
                enterCodeControl.hideProgress();
                break;
            // forgot master password
            case 3:
                resetWelcomeTitle.setVisibility(View.VISIBLE);
                resetWelcomeInfo.setVisibility(View.VISIBLE);
                resetWelcomeWarning.setVisibility(View.VISIBLE);
                
                titleView.setVisibility(View.GONE);
                subtitleView.setVisibility(View.GONE);
                passwordLayout.setVisibility(View.GONE);
                passwordLayout2.setVisibility(View.GONE);
                strengthIndicator.setVisibility(View.GONE);

                resetCompleteTitle.setVisibility(View.GONE);
                resetCompleteInfo.setVisibility(View.GONE);
                resetCompleteWarning.setVisibility(View.GONE);

                proceedButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                resetButton.setVisibility(View.VISIBLE);
                // Cancel returns to mode 2, and reset asks for confirmation through
                // showResetDialog.
                cancelButton.setOnClickListener(this);
                resetButton.setOnClickListener(this);
                break;
            // ucp password
            case 4:
                subtitleView.setVisibility(View.GONE);
                strengthIndicator.setVisibility(View.GONE);
                repeatIndicator.setVisibility(View.GONE);


                resetWelcomeTitle.setVisibility(View.GONE);
                resetWelcomeInfo.setVisibility(View.GONE);
                resetWelcomeWarning.setVisibility(View.GONE);

                resetCompleteTitle.setVisibility(View.GONE);
                resetCompleteInfo.setVisibility(View.GONE);
                resetCompleteWarning.setVisibility(View.GONE);

                passwordLayout.setVisibility(View.VISIBLE);
                passwordEyeIcon.setVisibility(View.VISIBLE);
                passwordLayout2.setVisibility(View.GONE);
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(R.string.str_enter_code_ucp_password_title);
                passwordField.setHint(R.string.str_enter_code_ucp_password_hint);
                proceedButton.setVisibility(View.VISIBLE);
                // Re-enabled here because no validator runs in this mode and disableSubmit may
                // have disabled the button.
                proceedButton.setEnabled(true);
                proceedButton.setOnClickListener(this);
                cancelButton.setVisibility(View.GONE);
                resetButton.setVisibility(View.GONE);
                break;
            // Success after Reset password
            case 6:
                titleView.setVisibility(View.GONE);
                subtitleView.setVisibility(View.GONE);
                strengthIndicator.setVisibility(View.GONE);
                repeatIndicator.setVisibility(View.GONE);

                resetCompleteTitle.setVisibility(View.VISIBLE);
                resetCompleteInfo.setVisibility(View.VISIBLE);
                resetCompleteWarning.setVisibility(View.VISIBLE);
                
                passwordLayout.setVisibility(View.GONE);
                passwordLayout2.setVisibility(View.GONE);
                proceedButton.setVisibility(View.VISIBLE);
                // Proceed in this mode leads to openMainActivity through onClick.
                proceedButton.setEnabled(true);
                proceedButton.setOnClickListener(this);
                break;
        }
    }

    /**
     * Checks whether setup wizard should be launched and if yes, launches it
     * 
     * @return true if wizard should be launched and its activity started
     */
    private boolean launchWizardIfNeeded() {
        boolean needsWizard;

        final AdvancedSettings advancedSettings = Settings.getAdvancedSettings();
        final boolean welcomeAppUpdate = (Boolean)advancedSettings.getValue(2);
        final int step = (Integer)advancedSettings.getValue(0);
        final int wizardType = (Integer)advancedSettings.getValue(1);
        advancedSettings.close();

        // When step is -1, the wizard starts fresh only if welcomeAppUpdate is false and is
        // skipped if it is true. Any other step resumes the wizard at that step with wizardType,
        // or with 1 when wizardType is -1.
        if (step == -1) {
            needsWizard = !welcomeAppUpdate;
        } else {
            needsWizard = true;
        }

        if (needsWizard) {
            final Intent intent = new Intent(this, WizardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra("kpm_welcome_app_update", true);
            if (step != -1) {
                intent.putExtra("kpm_gui_wizard_stepnumber", step);
                intent.putExtra("kpm_wizard_type", wizardType != -1 ? wizardType : 1);
            } else {
                // A fresh start brings an existing wizard instance forward instead of stacking
                // another.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            startActivity(intent);
            // This screen closes whenever the wizard starts, and setupContent returns at once
            // because this method then yields true.
            finish();
        }

        return needsWizard;
    }

    private boolean checkMinimumVersion() {
        final SettingsReader reader = Settings.getSettingsStore();
        // The cast requires the stored value to be a String.
        final String aMinimumVersion = (String)reader.getValue(14);
        reader.close();

        // A positive comparison result starts wizard type 8 and closes this screen.
        boolean isNeedToDisplay = DateUtils.compareVersions(aMinimumVersion, DateUtils.getCurrentVersion()) > 0;

        if (isNeedToDisplay) {
            WizardActivity.startWizardType8(this);
            finish();
        }

        return isNeedToDisplay;
    }

    /** {@inheritDoc} */
    @Override
    public void onClick(final View aView) {
        switch (aView.getId()) {
            case R.id.cancelBtn:
                setMode(2);
                break;
            case R.id.resetBtn:
                showResetDialog();
                break;
            case R.id.forgotBtn:
                // forgot master password
                setMode(3);
                break;
            case R.id.proceedBtn:
                // Proceed dispatches on mode: 1 and 7 create, 4 checks the ucp password, 5 resets,
                // and 6 opens the main screen; modes 2 and 3 do nothing here.
                switch (mode) {
                    case 1:
                        submitCreate();
                        break;
                    case 4:
                        submitUcpPassword();
                        break;
                    case 5:
                        submitReset();
                        break;
                    case 6:
                        openMainActivity();
                        break;
                    case 7:
                        submitCreate();
                        break;
                }
                break;
            case R.id.openBtn:
                submitOpen();
                break;
        }
    }

    private void showResetDialog() {
        // Kept in a field so onPause can dismiss it; ResetConfirmListener receives this activity
        // to act on confirmation.
        resetDialog = new ConfirmDialog(this);
        resetDialog.setTitle(R.string.str_create_new_vault_dialog_title);
        resetDialog.setBody(R.string.str_create_new_vault_dialog_body);
        resetDialog.setCancelText(R.string.str_create_new_vault_dialog_cancel);
        resetDialog.setConfirmText(R.string.str_create_new_vault_dialog_confirm);
        resetDialog.setConfirmListener(new ResetConfirmListener(this));
        resetDialog.show();
    }
    
    @Override
    public final boolean isLockable() {
        // Only the reset screen and mode 7 creation take part in screen locking.
        return (mode == 7) || (mode == 5);
    }

    @Override
    public void onPause() {
        // The strength meter is stopped and the reset dialog dismissed before the window goes
        // away. The validators are detached and return only on the next refreshUi in a create
        // mode.
        if (strengthMeter != null) {
            strengthMeter.stop();
        }
        if(resetDialog != null) {
            resetDialog.dismiss();
            resetDialog = null;
        }
        detachValidators();
        super.onPause();
    }

    /**
     * Open mainwindow.
     */
    public final void openMainActivity() {
        // The keyboard is hidden before leaving, and finish() then removes this screen so Back
        // does not return to it.
        hideKeyboard();

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Hide the keybord.
     */
    private void hideKeyboard() {
        // hide the keyboard
        if (mode == 2) {
            // The null checks matter because setupContent can call openMainActivity before any
            // view is bound; an open database with mode 2 reaches here while enterCodeControl is
            // still null.
            if (enterCodeControl != null) {
                enterCodeControl.hideKeyboard();
            }
        } else {
            // hide keyboard
            if (passwordField != null) {
                final InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(passwordField.getWindowToken(), 0);
            }

            // Besides hiding the keyboard now, the window is told to keep it hidden.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    private void showKeyboard() {
        // Only changes the window's soft input mode; no InputMethodManager call is made.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Get the password from the control.
     * 
     * @return the entered password
     */
    private final String getEnteredPassword() {
        String result;
        // Modes 1, 4, 5 and 7 all read passwordField; the repeat field is only compared by the
        // confirm watcher.
        if (mode == 2) {
            result = enterCodeControl.getPassword();
        } else {
            // password
            result = passwordField.getText().toString();
        }

        return result;
    }

    /**
     * Reset database clicked; start a background thread which will reset the
     * database.
     */
    private void submitReset() {
        String password = getEnteredPassword();
        // Disabled before the job starts so the button cannot submit twice; in mode 5 this also
        // shows the reset progress dialog.
        disableSubmit();
        // create and start a background thread
        BackgroundExecutor.resetDatabase(password, operationCallback);
    }

    private void disableSubmit() {
        proceedButton.setEnabled(false);

        // Mode 2 shows progress on enterCodeControl, modes 4 and 5 open a modal ProgressDialog
        // kept for refreshUi to dismiss, and modes 1 or 7 show the button's own progress.
        switch (mode) {
            case 2:
                enterCodeControl.showProgress();
                break;
            case 4:
                progressDialog = ProgressDialog.show(this, "", getString(R.string.str_enter_code_ucp_password_progress));
                break;
            case 5:
                progressDialog = ProgressDialog.show(this, "", getString(R.string.str_reset_database_progress));
                break;
            default:
                proceedButton.showProgress();
        }
    }

    /**
     * Create a new password
     */
    private void submitCreate() {
        // Shared by modes 1 and 7; the result goes to operationCallback, which holds this
        // activity.
        String password = getEnteredPassword();

        disableSubmit();

        // create and start a background thread
        BackgroundExecutor.createDatabase(password, operationCallback);
    }

    /**
     * To Open the database
     */
    private void submitOpen() {
        String password = getEnteredPassword();
        disableSubmit();
        // Reached from openBtn while mode is 2, so the password comes from enterCodeControl.
        BackgroundExecutor.openDatabase(password, operationCallback);
    }

    private void submitUcpPassword() {
        String password = getEnteredPassword();
        // A new thread is started on each click, and it is given this activity and the entered
        // password.
        disableSubmit();
        // start a job in a background thread
        new UcpPasswordCheckThread(this, password).start();
    }

    private void updateAsync(final boolean result) {
        // Background results are passed to the UI thread, since views may only be touched there.
        runOnUiThread(new UpdateUiRunnable(this, result));
    }
}
