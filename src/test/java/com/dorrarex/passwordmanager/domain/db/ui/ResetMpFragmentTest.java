package com.dorrarex.passwordmanager.domain.db.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragment;
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragmentTest;
import com.dorrarex.passwordmanager.gui.settings.items.SettingItemType;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.gui.controls.ResetMpView;
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragmentTestKt;
import com.dorrarex.passwordmanager.domain.ucp.ui.CheckCodeDialog;
import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl;
import com.dorrarex.platform.wrappers.myk.core.session.CloudAccountBook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AlarmScheduler;
import unnamed.AppComponent;
import unnamed.AppState;
import unnamed.DependencyProvider;
import unnamed.InstanceProvider;
import unnamed.MykConnectRepository;
import unnamed.EulaState;
import unnamed.MarketingAgreementManager;
import unnamed.PreferencesProvider;
import unnamed.WizardSettings;

/** The master password screens: creating the vault at the end of the wizard, changing it from the settings, resetting a forgotten one with the code sent to the cloud account (a new vault). */
@RunWith(RobolectricTestRunner.class)
public class ResetMpFragmentTest {
    private static final String PASSWORD = "Blue-Otter-42!";

    @Test
    public void wizardEndCreatesTheEmptyVaultWithTheConfirmedMasterPassword() {
        // What the wizard leaves (WizardFragment.completeWizard, WizardIntroStep), then the screen it starts.
        TestVault.startApp();
        synchronized (Database.class) {
            Database.instance = null;
        }
        AlarmScheduler.instance = null;
        AppState.instance.resumeCount = 0;
        AppComponent component = (AppComponent) DependencyProvider.main();
        WizardSettings settings = PreferencesProvider.getInstance();
        settings.put(2, Boolean.TRUE);
        settings.put(7, Boolean.TRUE);
        settings.put(0, -1);
        settings.commit();
        ((EulaState) component.eulaState.get()).setEulaAccepted();
        ((MarketingAgreementManager) component.marketing.get()).updateAccepted(false, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KpmEnterCodeActivity.class)
                .putExtra("com.dorrarex.passwordmanager.gui.codeexpiration", true)
                .putExtra("com.dorrarex.passwordmanager.gui.entercodemode", 2);
        KpmEnterCodeActivity activity = Robolectric.buildActivity(KpmEnterCodeActivity.class, intent).setup().get();
        TestVault.await(() -> activity.getSupportFragmentManager().findFragmentByTag("reset_fragment") != null);
        ResetMpFragment fragment = (ResetMpFragment) activity.getSupportFragmentManager().findFragmentByTag("reset_fragment");
        assertEquals(OpenDbViewModel.State.SET_MP, fragment.viewModel.enterMpState);

        ResetMpView view = fragment.resetMpView;
        view.passwordInput.setText(PASSWORD);
        view.confirmInput.setText("Blue-Otter-24!");
        assertFalse(view.proceedButton.isEnabled());
        view.confirmInput.setText(PASSWORD);
        assertTrue(view.proceedButton.isEnabled());
        view.proceedButton.performClick();

        // What opens next races with the licence check's hand-over to the no-subscription screen.
        TestVault.await(() -> Database.getInstance().isUnlocked());
        Database database = Database.getInstance();
        assertTrue(database.databaseFileExists());
        assertTrue(database.isUnlocked());
        assertEquals(0, database.countDatabaseEntries());
        database.lockAndNotify();
        assertEquals(0, database.unlockWithPassword(PASSWORD).mLocalDatabaseUnlockingResult);
    }

    @Test
    public void settingsChangeTheMasterPassword() {
        Database vault = TestVault.open();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavSettingsFragment settings = NavSettingsFragmentTest.settings(activity);
        TestVault.await(() -> settings.findItemView(SettingItemType.CHANGE_PASSWORD) != null);
        settings.findItemView(SettingItemType.CHANGE_PASSWORD).performClick();
        TestVault.await(() -> activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment() instanceof ResetMpFragment);
        ResetMpFragment fragment = (ResetMpFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        TestVault.await(() -> fragment.viewModel.enterMpState == OpenDbViewModel.State.CHANGE_MP_CONFIRM);
        // "Change the master password?": confirmed.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestVault.await(() -> fragment.viewModel.enterMpState == OpenDbViewModel.State.CHANGE_MP);

        fragment.resetMpView.passwordInput.setText(PASSWORD);
        fragment.resetMpView.confirmInput.setText(PASSWORD);
        fragment.resetMpView.proceedButton.performClick();
        TestVault.await(() -> !(activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment() instanceof ResetMpFragment));

        vault.lockAndNotify();
        assertNotEquals(0, vault.unlockWithPassword(TestVault.MASTER_PASSWORD).mLocalDatabaseUnlockingResult);
        assertEquals(0, vault.unlockWithPassword(PASSWORD).mLocalDatabaseUnlockingResult);
    }

    @Test
    public void forgottenMasterPasswordIsResetWithTheCodeSentToTheCloudAccount() {
        // A device connected to its cloud account: the reset asks for the code sent to the account.
        TestVault.open();
        AppComponent app = (AppComponent) DependencyProvider.main();
        MykConnectRepositoryImpl connection = (MykConnectRepositoryImpl) ((InstanceProvider) app.kodein.get()).getInstance(MykConnectRepository.class);
        CloudAccountBook.INSTANCE.create("reset@example.com", "Secret-88");
        connection.getNativeWrapper().registerAccountWithUisToken(CloudAccountBook.INSTANCE.signIn("reset@example.com", "Secret-88"));
        KpmEnterCodeActivity activity = EnterCodeFragmentTest.openUnlockScreen();
        MainScreenFragmentTestKt.assertDrawn(activity.findViewById(R.id.button_forgot));
        MainScreenFragmentTestKt.tap(activity.findViewById(R.id.button_forgot));
        TestVault.await(() -> activity.getSupportFragmentManager().findFragmentByTag("reset_fragment") != null);
        ResetMpFragment fragment = (ResetMpFragment) activity.getSupportFragmentManager().findFragmentByTag("reset_fragment");
        assertEquals(OpenDbViewModel.State.RESET_MP_WELCOME, fragment.viewModel.enterMpState);

        fragment.resetMpView.resetButton.performClick();
        fragment.resetMpView.passwordInput.setText(PASSWORD);
        fragment.resetMpView.confirmInput.setText(PASSWORD);
        fragment.resetMpView.proceedButton.performClick();
        // "Delete all data?": confirmed; the code goes to the account's inbox.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestVault.await(() -> activity.getSupportFragmentManager().findFragmentByTag("CheckCodeDialog") != null);
        CheckCodeDialog codeDialog = (CheckCodeDialog) activity.getSupportFragmentManager().findFragmentByTag("CheckCodeDialog");
        TestVault.await(() -> codeDialog.codeView.infoText.getText().toString().contains("r***@example.com"));
        String code = CloudAccountBook.INSTANCE.getSentCodes().get("reset@example.com");

        // A mistyped code is refused.
        codeDialog.codeView.codeInput.setText(code.equals("123456") ? "654321" : "123456");
        codeDialog.codeView.continueButton.performClick();
        TestVault.await(() -> codeDialog.codeView.codeLayout.getError() != null);

        codeDialog.codeView.codeInput.setText(code);
        codeDialog.codeView.continueButton.performClick();
        TestVault.await(() -> fragment.viewModel.enterMpState == OpenDbViewModel.State.RESET_MP_COMPLETE);
        fragment.resetMpView.proceedButton.performClick();
        TestVault.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Database vault = Database.getInstance();
        vault.lockAndNotify();
        assertNotEquals(0, vault.unlockWithPassword(TestVault.MASTER_PASSWORD).mLocalDatabaseUnlockingResult);
        assertEquals(0, vault.unlockWithPassword(PASSWORD).mLocalDatabaseUnlockingResult);
        assertEquals(0, vault.countDatabaseEntries());
    }
}
