/*
 * Shows the marketing data-transfer agreement screen and the two dialogs that go with it. onCreate
 * takes the EULA state, agreement settings and a MarketingAgreementManager from the dependency
 * component. It then reads the stored data-transfer flag, shows it on the item view and sends the
 * view's button clicks to a ClickDispatcher bound to this activity. createDialog builds one dialog
 * for each known id and returns null for any other.
 */
package com.dorrarex.passwordmanager.gui.base.about;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.uikit2.components.about.AboutTermsAndConditionsItemView;

import unnamed.SettingsGroup;
import unnamed.AppComponent;
import unnamed.AppComponent4;
import unnamed.ClickDispatcher;
import unnamed.DialogClickListener5;
import unnamed.ClickListenerWrapper;
import unnamed.EulaState;
import unnamed.MarketingAgreementManager;
import unnamed.PreferencesProvider;
import unnamed.AgreementSettings2;
import unnamed.DependencyProvider;

public class MarketingAgreementActivity extends BaseAppCompatActivity {

    public static final int defaultState = 0;
    /**
     * The ids matched in createDialog: this one gives a dialog with accept and decline buttons,
     * the next one a dialog with a single button.
     */
    private static final int EULA_DATA_TRANSFER_ID_DIALOG_ID = 100542;
    private static final int EULA_DATA_TRANSFER_ON_ID_DIALOG_ID = 100543;
    public AboutTermsAndConditionsItemView aboutView;
    /**
     * A snapshot of the stored flag taken in onCreate; nothing in this class reads it from
     * settings again.
     */
    public boolean dataTransferEnabled;
    private EulaState eulaState;
    private AgreementSettings2 settings;
    public MarketingAgreementManager dataTransferSettings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent4 component = ((AppComponent) DependencyProvider.main()).appComponent4;
        eulaState = (EulaState) component.getChromePool().get();
        settings = (AgreementSettings2) component.getDefaultProviderA().get();
        dataTransferSettings = (MarketingAgreementManager) component.getDefaultProviderB().get();

        // The code's layout number belongs to another first-commit layout: the screen's own layout by name.
        setContentView(com.dorrarex.passwordmanager.R.layout.cycle_cf_marketing_agreement);
        this.aboutView = findViewById(2131362588);
        // The flag is read once and cached in dataTransferEnabled, so the app settings can be
        // released right away.
        SettingsGroup appSettings = PreferencesProvider.getAppSettings();
        // The setting must hold a non-null Boolean, because the cast result is unboxed into a
        // primitive boolean.
        dataTransferEnabled = (Boolean) appSettings.get(42);
        appSettings.release();
        aboutView.setDataTransferState(dataTransferEnabled);
        // Button clicks on the item view go to a ClickDispatcher that holds this activity.
        aboutView.setOnButtonClickListener(new ClickDispatcher(this, 5));
        final Toolbar toolbar = aboutView.getToolbar();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setTitle(2132018163);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final Dialog createDialog(int dialogId) {
        switch (dialogId) {
            // Has only a positive button, so the dialog can just be acknowledged.
            case EULA_DATA_TRANSFER_ON_ID_DIALOG_ID:
                return new MaterialAlertDialogBuilder(this)
                        .setTitle(2132019104)
                        .setMessage(2132019102)
                        .setPositiveButton(2132019103, new ClickListenerWrapper(13))
                        .create();
            // Only the positive listener holds this activity, so only the accept choice can act on
            // it; the negative listener holds just a number.
            case EULA_DATA_TRANSFER_ID_DIALOG_ID:
                return new MaterialAlertDialogBuilder(this)
                        .setTitle(2132018558)
                        .setMessage(2132018553)
                        .setPositiveButton(2132018557, new DialogClickListener5(this, 14))
                        .setNegativeButton(2132018551, new ClickListenerWrapper(12))
                        .create();
            default:
                // Any other id gets null, so the caller finds no dialog here.
                return null;
        }
    }

}
