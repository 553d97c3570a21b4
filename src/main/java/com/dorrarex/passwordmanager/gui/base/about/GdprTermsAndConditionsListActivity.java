/*
 * Shows the terms and conditions list and can build a dialog that lists device identifiers.
 * onCreate takes the EULA state, agreement settings, marketing agreement manager and an
 * EntityRepository from the application's dependency component. It then inflates the list view,
 * makes its toolbar the action bar and routes menu clicks to a PurchaseResultAction holding this
 * activity. createDialog builds a dialog only for HW_MISC_ID_DIALOG_ID and returns null for any
 * other id.
 */
package com.dorrarex.passwordmanager.gui.base.about;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.passwordmanager.shared.BaseKpmApplication;
import com.dorrarex.passwordmanager.shared.KpmApplication;
import com.dorrarex.passwordmanager.shared.utils.TextSearchUtilsKt;
import com.dorrarex.uikit2.components.about.AboutTermsAndConditionsListView;

import unnamed.AppComponent;
import unnamed.AppComponent4;
import unnamed.AppConfigs;
import unnamed.AgreementSettings2;
import unnamed.ClickListenerWrapper;
import unnamed.DeviceIdProvider;
import unnamed.DialogClickListener5;
import unnamed.EntityRepository;
import unnamed.EulaState;
import unnamed.HardwareIdProvider;
import unnamed.MarketingAgreementManager;
import unnamed.PurchaseResultAction;
import unnamed.DependencyProvider;

public class GdprTermsAndConditionsListActivity extends BaseAppCompatActivity {

    public static final int defaultState = 0;
    /**
     * The only id createDialog answers; a dialog requested under any other id comes back null.
     */
    private static final int HW_MISC_ID_DIALOG_ID = 100500;
    public EntityRepository servicesProviderResolver;
    private EulaState eulaState;
    private AgreementSettings2 settings;
    private MarketingAgreementManager marketingAgreementManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = (AppComponent) DependencyProvider.main();

        AppComponent4 appComponent4 = component.appComponent4;
        eulaState = (EulaState) appComponent4.getChromePool().get();
        settings = (AgreementSettings2) appComponent4.getDefaultProviderA().get();
        marketingAgreementManager = (MarketingAgreementManager) appComponent4.getDefaultProviderB().get();
        servicesProviderResolver = AppConfigs.lazy(component.servicesProviderResolverProvider);

        setContentView(2131558434);
        final AboutTermsAndConditionsListView aboutView = findViewById(2131362919);
        final Toolbar toolbar = aboutView.getToolbar();
        setSupportActionBar(toolbar);
        toolbar.setTitle(2132017180);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        aboutView.setMenuItemClickListener(new PurchaseResultAction(this, 6));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final Dialog createDialog(int dialogId) {
        if (dialogId == HW_MISC_ID_DIALOG_ID) {
            // The message is a label, a newline, the hardware id, a blank line, a second label, a
            // newline and the device id. For example, labels "A" and "B" with ids "h1" and "d1"
            // give "A\nh1\n\nB\nd1".
            String message = "";
            String first = getString(2132019484);
            message += first + "\n";
            AppComponent component = (AppComponent) DependencyProvider.main();
            // The hardware id is read through the component's provider each time the dialog is
            // built, not stored in onCreate.
            String hardwareId = TextSearchUtilsKt.getHardwareIdBlockingFromProvider((HardwareIdProvider) component.hardwareIdProvider.get()).getHardwareIdRaw();
            message += hardwareId + "\n\n";
            String second = getString(2132019487);
            message += second + "\n";
            String miscId = DeviceIdProvider.getDeviceId(((KpmApplication) BaseKpmApplication.instance).getApplicationContext());
            message += miscId;
            // The positive button's listener holds only a number, while the negative button's
            // listener also holds this activity.
            return new MaterialAlertDialogBuilder(this)
                    .setTitle(2132017179)
                    .setMessage(message)
                    .setPositiveButton(2132018175, new ClickListenerWrapper(7))
                    .setNegativeButton(2132017211, new DialogClickListener5(this, 7))
                    .create();
        }
        // Null tells the caller that this activity has no dialog for the given id.
        return null;
    }
}
