/*
 * Runs the master-password screen, whose content depends on an integer mode taken from the
 * launching intent or, failing that, from settings slot 16. onInitialize may redirect to the
 * wizard or main activity, then adjusts the mode to whether a database exists, inflates a phone or
 * tablet layout, binds views and calls refreshViews. refreshViews shows or hides controls for the
 * current mode and attaches or detaches the password watchers. Proceed clicks capture the typed
 * password, lock the UI in beginOperation, and pass the password to PasswordActions or a
 * BackgroundTask. onPause writes the mode back to slot 16 unless saveModeToSettings has already
 * written a value.
 */
package com.dorrarex.passwordmanager.gui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrarex.gplay.analytics.Screens;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.dao.passwords.PasswordMeterType;
import com.dorrarex.passwordmanager.gui.base.BaseActivity;
import com.dorrarex.passwordmanager.gui.controls.ButtonWithProgress;
import com.dorrarex.passwordmanager.gui.controls.EditTextWithTypeface;
import com.dorrarex.passwordmanager.gui.controls.EnterCodeControl;
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity;
import com.dorrarex.passwordmanager.shared.EditUtils;
import com.dorrarex.passwordmanager.shared.KPMApplication;
import com.dorrarex.passwordmanager.shared.Utils;
import com.dorrarex.passwordmanager.shared.settings.Settings;

import internal.AnalyticsTracker;
import internal.BackgroundTask;
import internal.BusyStateRunnable;
import internal.PasswordActions;
import internal.PasswordStrengthMeter;
import internal.SessionHelper;
import internal.SettingsSnapshot;
import internal.StartupHelper;
import internal.StepPresenter;
import internal.VaultDialog;
import internal.VaultDialogListener;
import internal.VisibilityToggleListener;

public class KPMEnterCodeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * View ids handed to EditUtils.PasswordForm together with the proceed button when the
     * two-field password form is built.
     */
    private static final int[] PASSWORD_FIELDS = {R.id.password, R.id.password2};

    private EnterCodeControl enterCodeControl;
    private LinearLayout mainSection;
    private LinearLayout passwordRow1;
    private LinearLayout passwordRow2;
    private TextView titleText;
    private TextView subtitleText;
    private TextView strengthIndicator;
    private TextView repeatIndicator;
    private TextView resetWelcomeTitle;
    private TextView resetWelcomeInfo;
    private TextView resetWelcomeWarning;
    private TextView resetCompleteTitle;
    private TextView resetCompleteInfo;
    private TextView resetCompleteWarning;
    private EditTextWithTypeface passwordField;
    private EditTextWithTypeface password2Field;
    private ImageView passwordVisibilityToggle;
    private ButtonWithProgress proceedButton;
    private Button cancelButton;
    private Button resetButton;

    /**
     * Copied from settings slot 2 in onInitialize. When no database exists it decides whether a
     * second setting may turn mode 1 into mode 2.
     */
    private boolean settingsFlag;
    private PasswordStrengthMeter strengthMeter;
    private EditUtils.PasswordForm passwordForm;
    private PasswordMatchWatcher passwordMatchWatcher;

    /**
     * Selects the screen. Mode 2 shows enterCodeControl. Modes 1, 5 and 7 show two password fields
     * with a strength meter. Mode 3 shows the reset-welcome texts with cancel and reset buttons.
     * Mode 4 shows one password field. Mode 6 shows the reset-complete texts.
     */
    private int mode;
    private VaultDialog createVaultDialog;
    /**
     * Created at construction with this activity and passed to every PasswordActions call, so all
     * submissions share one helper.
     */
    private final SessionHelper sessionHelper = new SessionHelper(this);

    /**
     * Set only after every view is bound. onNewIntent checks it so that it never refreshes views
     * that were never inflated, which is the case after an early redirect in onInitialize.
     */
    private boolean initialized;
    private boolean isTablet;
    /**
     * Set from the mode before onInitialize adjusts it, so it reflects the requested mode and not
     * the adjusted one.
     */
    private boolean isCreatingPassword;
    /**
     * Non-null only while beginOperation's dialog for mode 4 or 5 is showing. refreshViews
     * dismisses it and clears the field.
     */
    private ProgressDialog progressDialog;
    /**
     * When true, onPause writes the current mode to settings. onResume sets it and
     * saveModeToSettings clears it, so an explicitly saved mode is not overwritten by the next
     * pause.
     */
    private boolean saveStateOnPause;
    /**
     * Byte table read by decode. Callers also take single entries from it as arguments to decode.
     */
    private static final byte[] ENCODED_STRINGS = new byte[]{16, 51, 82, -98, 9, 1, -10, 28, -10, 21, -21, 21, -10, -1, 25, 9, -5, -7, 9, 1, -10, 12, 18, -8, -6, 28, -10, 21, -21, 21, -10, -1, 24, 5, -11, 15, 2, 11, -4, -7, 7, 17, 9, 1, -10, 28, -14, 11, -5, 16, 2, -4, -2, 6, 19, 4, -13, 26, -1, -8, 1, 23, -11, 9, 6, 9, 3, -17, 18, -4, 19, -8, 11, -7, 16, 2, -59, 65, -6, 22, 1, -7, 17, 5, -4, 18, -71, 70, -11, 22, 4, 8, -4, 7, -10, 13, -8, 17, -9, 10, 2, 17, -64, 61, 18, -8, -55, 59, 13, 10, -11, 17, -11, 16, -7, 5, 12, 6, -7, 5, 16, 2, -59, 65, -6, 22, 1, -7, 17, 5, -4, 18, -71, 70, -11, 22, 4, 8, -4, 7, -10, 13, -8, 17, -9, 10, 2, 17, -64, 61, 18, -8, -55, 59, 23, -11, 15};
    /**
     * Mutable static that callers reduce by 5 to get offsets for decode.
     */
    private static int decodeBase = 5;

    /**
     * Static accessors give other classes, such as the helpers receiving this instance, access to
     * private state and to the private setBusy.
     */
    public static boolean isCreatingPassword(KPMEnterCodeActivity instance) {
        return instance.isCreatingPassword;
    }

    public static boolean getSettingsFlag(KPMEnterCodeActivity instance) {
        return instance.settingsFlag;
    }

    public static void setBusy(KPMEnterCodeActivity instance, boolean busy) {
        instance.setBusy(busy);
    }

    @Override
    public void onInitialize() {
        if (redirectToWizardIfNeeded() || handleInstallRedirect()) {
            return;
        }

        // A window feature must be requested before any content is set, so this has to come before
        // setContentView below.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        handleIntent(getIntent());
        // Checked before the database adjustments below, so a requested mode 1 stays recorded even
        // if it becomes 2.
        isCreatingPassword = mode == 1;
        // An already open database skips this screen, except in mode 7. The return happens before
        // any view is bound, which is why hideKeyboard guards against null fields.
        if (KPMApplication.getInstance().isDatabaseOpen() && mode != 7) {
            openMainActivity();
            return;
        }

        // Settings are read through a snapshot that is released right after the read. Writes
        // elsewhere use set followed by apply.
        SettingsSnapshot.OriginalText originalText = Settings.getOriginalText();
        settingsFlag = (Boolean) originalText.get(2);
        originalText.release();

        // Mode adjustment. With a database present, 1 becomes 2. Without one, 2 becomes 1 unless
        // settingsFlag and upper-volume slot 4 are both true, in which case 1 becomes 2. For
        // example, no database, settingsFlag false and intent mode 2 gives mode 1.
        if (!KPMApplication.getInstance().databaseExists()) {
            if (settingsFlag) {
                SettingsSnapshot.UpperVolume upperVolume = Settings.getUpperVolume();
                boolean ignoreWarning = (Boolean) upperVolume.get(4);
                upperVolume.release();
                if (ignoreWarning) {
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
        } else {
            if (mode == 1) {
                mode = 2;
            }
        }

        isTablet = Utils.isTablet(this, getResources());
        setContentView(isTablet ? R.layout.enter_code_tablet : R.layout.enter_code_mobile);

        enterCodeControl = (EnterCodeControl) findViewById(R.id.enterCodeSection);
        enterCodeControl.setOnClickListener(this);

        mainSection = (LinearLayout) findViewById(R.id.mainSection);
        titleText = (TextView) mainSection.findViewById(R.id.textTitle);
        subtitleText = (TextView) mainSection.findViewById(R.id.textSubtitle);
        strengthIndicator = (TextView) mainSection.findViewById(R.id.pswStrengthIndicator);
        repeatIndicator = (TextView) mainSection.findViewById(R.id.pswRepeatIndicator);
        resetWelcomeTitle = (TextView) mainSection.findViewById(R.id.textResetWelcomeTitle);
        resetWelcomeInfo = (TextView) mainSection.findViewById(R.id.textResetWelcomeInfo);
        resetWelcomeWarning = (TextView) mainSection.findViewById(R.id.textResetWelcomeWarning);
        resetCompleteTitle = (TextView) mainSection.findViewById(R.id.textResetCompleteTitle);
        resetCompleteInfo = (TextView) mainSection.findViewById(R.id.textResetCompleteInfo);
        resetCompleteWarning = (TextView) mainSection.findViewById(R.id.textResetCompleteWarning);
        passwordField = (EditTextWithTypeface) mainSection.findViewById(R.id.password);
        password2Field = (EditTextWithTypeface) mainSection.findViewById(R.id.password2);
        passwordRow1 = (LinearLayout) mainSection.findViewById(R.id.linearLayoutPassword);
        passwordRow2 = (LinearLayout) mainSection.findViewById(R.id.linearLayoutPassword2);
        proceedButton = (ButtonWithProgress) mainSection.findViewById(R.id.proceedBtn);
        cancelButton = (Button) mainSection.findViewById(R.id.cancelBtn);
        resetButton = (Button) mainSection.findViewById(R.id.resetBtn);
        passwordVisibilityToggle = (ImageView) mainSection.findViewById(R.id.imageViewPassword);
        passwordVisibilityToggle.setOnClickListener(new VisibilityToggleListener(passwordField, R.drawable.ico_eye_edit_pressed, R.drawable.ico_eye_edit));

        // Caps each password field at 256 characters.
        passwordField.addFilter(new InputFilter.LengthFilter(256));
        password2Field.addFilter(new InputFilter.LengthFilter(256));
        // Must be set before refreshViews so that later onNewIntent calls are allowed to refresh.
        initialized = true;
        refreshViews();

        // Runs after the views are prepared. Mode 2 calls StartupHelper.prepare, modes 5 and 7
        // call prepareChange, and other modes call neither.
        switch (mode) {
            case 2:
                StartupHelper.prepare(getApplicationContext());
                break;
            case 5:
            case 7:
                StartupHelper.prepareChange(getApplicationContext());
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (initialized) {
            handleIntent(intent);
            refreshViews();
        }
    }

    private void handleIntent(Intent intent) {
        byte b = ENCODED_STRINGS[57];
        byte b1 = ENCODED_STRINGS[55];
        // finish() only schedules the close, so the mode is still read below even when this
        // boolean extra is true.
        if (intent.getBooleanExtra(decode(b, b1, b1 - 4), false)) {
            finish();
        }

        byte b2 = ENCODED_STRINGS[55];
        // An intent without the mode extra yields -1, which falls back to the mode last persisted
        // in slot 16 by onPause or saveModeToSettings.
        mode = intent.getIntExtra(decode(35, b2, b2 | 0x2a), -1);
        if (mode == -1) {
            SettingsSnapshot.OriginalText originalText = Settings.getOriginalText();
            mode = (Integer) originalText.get(16);
            originalText.release();
        }
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Every mode change rebuilds the screen, which also clears any typed passwords.
        refreshViews();
    }

    public void showStep(final int showStep) {
        // The presenter gets the step and the first password row. The refresh afterwards rebuilds
        // the visible state for the current mode.
        StepPresenter stepPresenter = new StepPresenter(this, showStep, passwordRow1);
        stepPresenter.show();
        refreshViews();
    }

    public void refreshUi() {
        refreshViews();
    }

    private void attachWatchers() {
        // Idempotent: the null check on passwordForm means repeated calls, from refreshViews and
        // from onResume, build the watchers only once until detachWatchers clears them.
        if (passwordForm == null) {
            passwordForm = new EditUtils.PasswordForm(proceedButton, PASSWORD_FIELDS);
            strengthMeter = new PasswordStrengthMeter(passwordField, strengthIndicator, PasswordMeterType.MasterPassword, R.string.str_enter_code_password_strength_help, passwordForm);
            // The watcher's constructor registers itself on passwordField. Adding it to
            // password2Field below makes it react to edits in either field.
            passwordMatchWatcher = new PasswordMatchWatcher(password2Field, passwordField, passwordForm, repeatIndicator);
            ImageView passwordVisibility = (ImageView) findViewById(R.id.imageViewPassword2);
            passwordVisibility.setOnClickListener(new VisibilityToggleListener(password2Field, R.drawable.ico_eye_edit_pressed, R.drawable.ico_eye_edit));

            password2Field.addTextChangedListener(passwordMatchWatcher);
        }
    }

    private void detachWatchers() {
        if (passwordForm != null) {
            // Removes the strength meter and the match watcher from both fields, then nulls them
            // so that the next attach builds fresh instances.
            passwordField.removeTextChangedListener(strengthMeter);
            passwordField.removeTextChangedListener(passwordMatchWatcher);
            password2Field.removeTextChangedListener(passwordMatchWatcher);
            passwordForm = null;
            strengthMeter = null;
            passwordMatchWatcher = null;
        }
    }

    private void refreshViews() {
        // A progress dialog from beginOperation does not outlive a refresh.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        // Only the two-field modes keep the strength and match watchers. In every other mode they
        // are removed.
        if (mode == 1 || mode == 5 || mode == 7) {
            attachWatchers();
        } else {
            detachWatchers();
        }

        if (mode == 2) {
            enterCodeControl.setVisibility(View.VISIBLE);
            mainSection.setVisibility(View.GONE);
        } else {
            enterCodeControl.setVisibility(View.GONE);
            mainSection.setVisibility(View.VISIBLE);
        }

        // Modes 3 and 6 have no input field, so the keyboard is hidden. Every other mode forces it
        // visible.
        if (mode != 3 && mode != 6) {
            adjustInputForResize();
        } else {
            hideKeyboard();
        }

        // All three inputs are emptied on every refresh. This makes the match watcher report
        // INCORRECT until both fields are filled again.
        enterCodeControl.setPasswordText("");
        passwordField.setText("");
        password2Field.setText("");

        // Modes 1, 5 and 7 do not set the proceed button's enabled state here; the PasswordForm
        // built in attachWatchers holds the button. Modes 4 and 6 enable it explicitly because
        // they have no form and beginOperation may have disabled it.
        switch (mode) {
            case 1:
            case 5:
            case 7:
                titleText.setVisibility(View.VISIBLE);
                subtitleText.setVisibility(View.VISIBLE);
                strengthIndicator.setVisibility(View.VISIBLE);
                resetWelcomeTitle.setVisibility(View.GONE);
                resetWelcomeInfo.setVisibility(View.GONE);
                resetWelcomeWarning.setVisibility(View.GONE);
                resetCompleteTitle.setVisibility(View.GONE);
                resetCompleteInfo.setVisibility(View.GONE);
                resetCompleteWarning.setVisibility(View.GONE);
                passwordRow1.setVisibility(View.VISIBLE);
                passwordRow2.setVisibility(View.VISIBLE);
                passwordVisibilityToggle.setVisibility(View.VISIBLE);
                proceedButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                resetButton.setVisibility(View.GONE);
                proceedButton.setOnClickListener(this);
                passwordField.setHint(R.string.str_enter_code_new_password);

                // Modes 1 and 7 use the create-password title and mode 5 uses the reset-password
                // title. The layout is otherwise identical.
                if (mode == 1 || mode == 7) {
                    titleText.setText(R.string.str_enter_code_create_password_title);
                } else {
                    titleText.setText(R.string.str_enter_code_reset_password_title);
                }
                break;

            case 2:
                // Mode 2 only activates the code control; the main section is already gone.
                enterCodeControl.activate();
                break;

            case 3:
                resetWelcomeTitle.setVisibility(View.VISIBLE);
                resetWelcomeInfo.setVisibility(View.VISIBLE);
                resetWelcomeWarning.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.GONE);
                subtitleText.setVisibility(View.GONE);
                passwordRow1.setVisibility(View.GONE);
                passwordRow2.setVisibility(View.GONE);
                strengthIndicator.setVisibility(View.GONE);
                resetCompleteTitle.setVisibility(View.GONE);
                resetCompleteInfo.setVisibility(View.GONE);
                resetCompleteWarning.setVisibility(View.GONE);
                proceedButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                resetButton.setVisibility(View.VISIBLE);
                cancelButton.setOnClickListener(this);
                resetButton.setOnClickListener(this);
                break;

            case 4:
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(R.string.str_enter_code_ucp_password_title);
                subtitleText.setVisibility(View.GONE);
                strengthIndicator.setVisibility(View.GONE);
                repeatIndicator.setVisibility(View.GONE);
                resetWelcomeTitle.setVisibility(View.GONE);
                resetWelcomeInfo.setVisibility(View.GONE);
                resetWelcomeWarning.setVisibility(View.GONE);
                resetCompleteTitle.setVisibility(View.GONE);
                resetCompleteInfo.setVisibility(View.GONE);
                resetCompleteWarning.setVisibility(View.GONE);
                passwordRow1.setVisibility(View.VISIBLE);
                passwordRow2.setVisibility(View.GONE);
                passwordVisibilityToggle.setVisibility(View.VISIBLE);
                passwordField.setHint(R.string.str_enter_code_ucp_password_hint);
                proceedButton.setVisibility(View.VISIBLE);
                proceedButton.setEnabled(true);
                proceedButton.setOnClickListener(this);
                cancelButton.setVisibility(View.GONE);
                resetButton.setVisibility(View.GONE);
                break;

            case 6:
                titleText.setVisibility(View.GONE);
                subtitleText.setVisibility(View.GONE);
                strengthIndicator.setVisibility(View.GONE);
                repeatIndicator.setVisibility(View.GONE);
                resetCompleteTitle.setVisibility(View.VISIBLE);
                resetCompleteInfo.setVisibility(View.VISIBLE);
                resetCompleteWarning.setVisibility(View.VISIBLE);
                passwordRow1.setVisibility(View.GONE);
                passwordRow2.setVisibility(View.GONE);
                proceedButton.setVisibility(View.VISIBLE);
                proceedButton.setEnabled(true);
                proceedButton.setOnClickListener(this);
                break;
        }

        // Reports an analytics screen for the mode. Modes without a case, such as 4, report
        // nothing.
        showModeScreen(mode);
    }

    private void showModeScreen(int mode) {
        // The switch reads the field, not the parameter. The only caller passes the field, so both
        // values agree.
        switch (this.mode) {
            case 1:
                AnalyticsTracker.from(this).sendScreen(this, Screens.CreateNewDepositoryMasterPassword);
                break;
            case 7:
            case 5:
                AnalyticsTracker.from(this).sendScreen(this, Screens.ChangeMasterPassword);
                break;
            case 2:
                AnalyticsTracker.from(this).sendScreen(this, Screens.InstallationWizardEnterMasterPassword);
                break;
            case 3:
                AnalyticsTracker.from(this).sendScreen(this, Screens.ForgetMasterPassword);
                break;
            case 6:
                AnalyticsTracker.from(this).sendScreen(this, Screens.NewDepositoryIsReady);
                break;
        }
    }

    private boolean redirectToWizardIfNeeded() {
        // Slot 2 is a boolean, and slots 0 and 1 are integers where -1 means unset.
        SettingsSnapshot.UpperVolume upperVolume = Settings.getUpperVolume();
        boolean show = (Boolean) upperVolume.get(2);
        int erSuccess = (Integer) upperVolume.get(0);
        int erFailed = (Integer) upperVolume.get(1);
        upperVolume.release();

        // Stays on this screen only when slot 0 is unset and slot 2 is true. In every other
        // combination it hands off to the wizard.
        if (erSuccess == -1 && show) {
            return false;
        }

        final Intent wizardIntent = new Intent(this, WizardActivity.class);
        wizardIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        byte b = ENCODED_STRINGS[99];
        int offset = decodeBase - 5;
        wizardIntent.putExtra(decode(b, offset, offset | 0x4e), true);
        // With a slot-0 value, it is forwarded along with slot 1, and an unset slot 1 is sent as
        // 1. For example, 3 and -1 send 3 and 1. Without a slot-0 value, the wizard is reordered
        // to the front instead.
        if (erSuccess != -1) {
            byte b2 = ENCODED_STRINGS[95];
            int offset2 = decodeBase - 5;
            wizardIntent.putExtra(decode(b2, offset2, offset2 | 0x66), erSuccess);
            byte b3 = ENCODED_STRINGS[66];
            int offset3 = b3 - 3;
            wizardIntent.putExtra(decode(b3, offset3, offset3 | 0x74), erFailed == -1 ? 1 : erFailed);
        } else {
            wizardIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }

        startActivity(wizardIntent);
        // Returning true makes onInitialize stop before touching the window or layout.
        finish();
        return true;
    }

    private boolean handleInstallRedirect() {
        SettingsSnapshot.OriginalText originalText = Settings.getOriginalText();
        String bgInstallVersion = (String) originalText.get(14);
        originalText.release();

        // A stored version lower than Utils.getMinVersion() sends the user to the wizard, and this
        // activity finishes.
        if (Utils.compareVersions(bgInstallVersion, Utils.getMinVersion()) < 0) {
            WizardActivity.launch(this);
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgotBtn:
                setMode(3);
                break;
            case R.id.proceedBtn:
                // Proceed does different work per mode. Modes 2 and 3 have no case, so proceed
                // does nothing in them.
                switch (mode) {
                    case 1:
                        // The strength meter's screen is reported before submitting, while the
                        // meter still exists; strengthMeter is non-null here because mode 1
                        // attaches the watchers.
                        AnalyticsTracker.from(this).sendScreen(this, strengthMeter.getScreen());
                        submitUnlock();
                        break;
                    case 7:
                        // Refuses the change while the client reports busy and only shows a toast.
                        // Otherwise it persists mode 2 before submitting, so a later launch
                        // without a mode extra opens the code-entry screen.
                        if (!KPMApplication.getInstance().getClient().isBusy()) {
                            saveModeToSettings(2);
                            AnalyticsTracker.from(this).sendScreen(this, strengthMeter.getScreen());
                            submitNewPassword();
                        } else {
                            Toast.makeText(this, getResources().getString(R.string.str_settings_unable_change_master_password), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 4:
                        startBackgroundTask();
                        break;
                    case 5:
                        submitEnteredPassword();
                        break;
                    case 6:
                        // Persists mode 2, which also stops onPause from writing 6 back, then
                        // leaves for the main activity.
                        saveModeToSettings(2);
                        openMainActivity();
                        break;
                }
                break;

            case R.id.openBtn:
                submitUnlock();
                break;
            case R.id.cancelBtn:
                setMode(2);
                break;
            case R.id.resetBtn:
                showCreateVaultDialog();
                break;
        }
    }

    private void showCreateVaultDialog() {
        // The dialog is kept in a field so that onPause can dismiss it. The listener receives this
        // activity to act on the user's choice.
        createVaultDialog = new VaultDialog(this);
        createVaultDialog.setTitle(R.string.str_create_new_vault_dialog_title);
        createVaultDialog.setBody(R.string.str_create_new_vault_dialog_body);
        createVaultDialog.setCancelText(R.string.str_create_new_vault_dialog_cancel);
        createVaultDialog.setConfirmText(R.string.str_create_new_vault_dialog_confirm);
        createVaultDialog.setListener(new VaultDialogListener(this));
        AnalyticsTracker.from(this).sendScreen(this, Screens.CreateNewDepositoryWarningAboutData);
        createVaultDialog.show();
    }

    @Override
    public boolean isBackAllowed() {
        // Back navigation is allowed only in modes 5 and 7.
        return mode == 7 || mode == 5;
    }

    @Override
    public void onResume() {
        // Re-armed on every resume, so a suppression from saveModeToSettings lasts only until the
        // activity returns.
        saveStateOnPause = true;
        // onPause always detaches the watchers, so the two-field modes need them rebuilt here.
        if (mode == 1 || mode == 5 || mode == 7) {
            attachWatchers();
        }
        super.onResume();
    }

    private void saveModeToSettings(int mode) {
        // Writes the given mode to slot 16 and disables the pause-time write, which would
        // otherwise replace it with the current mode. For example, in mode 7 this stores 2, and
        // without the flag the next pause would store 7.
        saveStateOnPause = false;
        SettingsSnapshot.OriginalText originalText = Settings.getOriginalText();
        originalText.set(16, Integer.valueOf(mode));
        originalText.apply();
    }

    @Override
    public void onPause() {
        // The meter is released before detachWatchers, because detachWatchers nulls the reference.
        if (strengthMeter != null) {
            strengthMeter.release();
        }
        if (createVaultDialog != null) {
            createVaultDialog.dismiss();
            createVaultDialog = null;
        }
        detachWatchers();
        // The mode is stored in the same slot that handleIntent falls back to, so a later launch
        // without a mode extra resumes this screen.
        if (saveStateOnPause) {
            SettingsSnapshot.OriginalText originalText = Settings.getOriginalText();
            originalText.set(16, Integer.valueOf(mode));
            originalText.apply();
        }
        super.onPause();
    }

    public void openMainActivity() {
        hideKeyboard();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void hideKeyboard() {
        // Mode 2 uses the code control's own input. The null checks cover the path where
        // onInitialize opens the main activity before any view is bound.
        if (mode == 2) {
            if (enterCodeControl != null) {
                enterCodeControl.clearInput();
            }
        } else {
            if (passwordField != null) {
                int offset = decodeBase - 5;
                byte b = ENCODED_STRINGS[5];
                // Looks up a system service by a name produced by decode and casts it to
                // InputMethodManager to hide the keyboard for the password field's window.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(decode(offset, b, b | 0x38));
                inputMethodManager.hideSoftInputFromWindow(passwordField.getWindowToken(), 0);
            }
            // Also pins the window's soft-input state to hidden, so the keyboard does not reappear
            // on focus.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    private void adjustInputForResize() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private final String getEnteredPassword() {
        // Mode 2 reads the code control. Every other mode reads the first field, so the second
        // field only confirms the password and is never submitted.
        return (mode == 2 ? enterCodeControl.getPassword() : passwordField.getText().toString());
    }

    private void submitEnteredPassword() {
        // Each submit variant captures the password first, then locks the UI in beginOperation,
        // then hands the string off.
        final String passwordString = getEnteredPassword();
        beginOperation();
        PasswordActions.submitEntered(passwordString, sessionHelper);
    }

    private void beginOperation() {
        // Disabled before any work starts, which guards against double submission. Modes 4 and 6
        // re-enable it in refreshViews.
        proceedButton.setEnabled(false);
        switch (mode) {
            case 2:
                enterCodeControl.submit();
                break;
            case 4:
                // Modes 4 and 5 block with a modal dialog stored in progressDialog, which the next
                // refreshViews dismisses. Modes 1 and 7 fall to the default and show the button's
                // own loading state.
                progressDialog = ProgressDialog.show(this, "", getString(R.string.str_enter_code_ucp_password_progress));
                break;
            case 5:
                progressDialog = ProgressDialog.show(this, "", getString(R.string.str_reset_database_progress));
                break;
            default:
                proceedButton.showLoading();
                break;
        }
    }

    private void submitNewPassword() {
        final String passwordString = getEnteredPassword();
        beginOperation();
        PasswordActions.submitNew(passwordString, sessionHelper);
    }

    private void submitUnlock() {
        final String passwordString = getEnteredPassword();
        beginOperation();
        PasswordActions.unlock(passwordString, sessionHelper);
    }

    private void startBackgroundTask() {
        final String passwordString = getEnteredPassword();
        beginOperation();
        // Mode 4 runs its work in a BackgroundTask given this activity and the password, and not
        // through PasswordActions.
        BackgroundTask backgroundTask = new BackgroundTask(this, passwordString);
        backgroundTask.start();
    }

    private void setBusy(final boolean isBusy) {
        // Marshals the busy-state change onto the UI thread, so it may be called from background
        // work.
        runOnUiThread(new BusyStateRunnable(this, isBusy));
    }

    /**
     * Confirms the second password. It listens to both fields and reports CORRECT only when both
     * are non-empty and equal.
     */
    static final class PasswordMatchWatcher extends EditUtils.TextMatchWatcher {
        private final EditText confirmInput;
        private final TextView mismatchHint;

        public PasswordMatchWatcher(EditText repeatField, EditText text1, EditUtils.FormControlDataStateNotifier notifier, TextView view) {
            super(repeatField, notifier);
            confirmInput = text1;
            mismatchHint = view;
            // Subscribes to the first field too, so that editing the original password re-checks
            // the match.
            confirmInput.addTextChangedListener(this);
            // Reports an initial state immediately, so the form knows the confirmation state
            // before any typing.
            updateMatchState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateMatchState();
        }

        public void updateMatchState() {
            String value = this.repeatInput.getText().toString();
            String original = this.confirmInput.getText().toString();
            boolean isEmpty = value.length() == 0;
            // For example, repeat "ab" with original "ab" gives CORRECT. Repeat "ab" with original
            // "" gives INCORRECT with the hint shown. An empty repeat gives INCORRECT with the
            // hint hidden.
            boolean match = !isEmpty && original.length() != 0 && value.equals(original);

            // The mismatch hint appears only when something has been typed in the repeat field and
            // it differs from the original.
            mismatchHint.setVisibility(match ? View.GONE : (isEmpty ? View.GONE : View.VISIBLE));
            notifyState(match
                    ? EditUtils.FormControlDataStateNotifier.ControlDataState.CORRECT
                    : EditUtils.FormControlDataStateNotifier.ControlDataState.INCORRECT);
        }
    }

    // Decodes a string from the ENCODED_STRINGS table
    private static String decode(int length, int start, int position) {
        byte[] data = ENCODED_STRINGS;
        // The output has length+12 bytes. The first byte is 107 minus twice start, and reading
        // begins just after table index 119 minus position.
        int size = length + 12;
        int value = 107 - start * 2;
        int index = 119 - position;
        int count = 0;
        byte[] result = new byte[size];
        int last = size - 1;
        if (data == null) {
            value = index + value - 4;
        }
        // Each pass stores the current value, then advances index and adds the table byte there
        // minus 4 to form the next value. A length of 0, for example, produces 12 bytes.
        while (true) {
            index++;
            result[count] = (byte) value;
            if (count++ == last) {
                // The deprecated String(byte[], hibyte) constructor with hibyte 0 maps each byte
                // to a character from 0 to 255. The result is interned so that repeated calls
                // share one instance.
                return new String(result, 0).intern();
            }
            value = value + data[index] - 4;
        }
    }
}
