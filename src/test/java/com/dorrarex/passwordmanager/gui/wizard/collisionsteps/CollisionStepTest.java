package com.dorrarex.passwordmanager.gui.wizard.collisionsteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrarex.passwordmanager.bl.SynchManager;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity;
import com.dorrarex.passwordmanager.domain.db.ui.EnterCodeFragment;
import com.dorrarex.passwordmanager.domain.db.ui.EnterCodeFragmentTest;
import com.dorrarex.passwordmanager.domain.ucp.ui.CheckCodeDialog;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.passwordmanager.gui.base.dialog.SyncInfoBottomSheet;
import com.dorrarex.passwordmanager.gui.view.SyncInfoView;
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity;
import com.dorrarex.passwordmanager.gui.wizard.collisionsteps.view.EnterPasswordStepView;
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragmentTestKt;
import com.dorrarex.passwordmanager.ucp.SynchronizationResult;
import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl;
import com.dorrarex.platform.wrappers.myk.core.session.CloudAccountBook;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppComponent;
import unnamed.CollisionPresenter;
import unnamed.DependencyProvider;
import unnamed.InstanceProvider;
import unnamed.MykConnectRepository;

/**
 * A second install with another master password meets the cloud copy: the sync reports the
 * conflict, the sync sheet opens the collision wizard, and "Forgot your password?" overwrites the
 * cloud copy with this install's vault through the code sent to the account (a wrong code refused):
 * the sheet then shows the vault synced, and another install of the account syncs this one's entry.
 */
@RunWith(RobolectricTestRunner.class)
public class CollisionStepTest {
    @Test
    public void theCodeSentToTheAccountOverwritesTheCloudCopyWithThisVault() throws Exception {
        Database vault = TestVault.open();
        SynchManager synchManager = secondInstall(vault);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SyncInfoBottomSheet sheet = openSheet(host);
        assertEquals(SyncInfoView.Mode.Collision, sheet.mode);
        sheet.syncInfoView.actionButton.performClick();
        Intent wizard = shadowOf(host).getNextStartedActivity();
        assertEquals(5, wizard.getIntExtra("kpm_wizard_type", 0));

        WizardActivity activity = Robolectric.buildActivity(WizardActivity.class, wizard).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EnterPasswordStepView step = ((CollisionPresenter) activity.detailsFragment.step).passwordView;
        // "Forgot your password?", then "Create a new master password": the code goes to the account's inbox.
        MainScreenFragmentTestKt.tap(step.forgotButton);
        MainScreenFragmentTestKt.tapText(activity, "Create a new master password");
        TestVault.await(() -> activity.getSupportFragmentManager().findFragmentByTag("CheckCodeDialog") != null);
        CheckCodeDialog codeDialog = (CheckCodeDialog) activity.getSupportFragmentManager().findFragmentByTag("CheckCodeDialog");
        TestVault.await(() -> codeDialog.codeView.infoText.getText().toString().contains("t***@example.com"));
        String code = CloudAccountBook.INSTANCE.getSentCodes().get("two@example.com");
        codeDialog.codeView.codeInput.setText(code.equals("123456") ? "654321" : "123456");
        MainScreenFragmentTestKt.tap(codeDialog.codeView.continueButton);
        TestVault.await(() -> codeDialog.codeView.codeLayout.getError() != null);

        codeDialog.codeView.codeInput.setText(code);
        MainScreenFragmentTestKt.tap(codeDialog.codeView.continueButton);
        TestVault.await(() -> activity.detailsFragment.stepIndex == 6);
        assertSynced(host, synchManager);

        // Another install of the account, with this one's password, gets this one's entry alone.
        vault.resetDatabase();
        vault.unlockWithPassword("Other-Pass-52");
        sync(synchManager);
        assertEquals(SynchronizationResult.Successful, synchManager.getLastSynchronizationResult());
        assertEquals(1, vault.secureMemoStore.getAllSecureMemos().length);
        assertEquals("code 5678", vault.secureMemoStore.getAllSecureMemos()[0].getContent());
    }

    /**
     * The other way the conflict is met: the second install's own password on the launcher's unlock
     * screen opens the local vault alone, and the wizard asks for the cloud copy's password: the
     * local one is refused there, the cloud one resolves the conflict; the vault then syncs, and
     * holds its own entry and the cloud's.
     */
    @Test
    public void fromTheLauncherTheCloudPasswordResolvesTheLocalConflict() throws Exception {
        Database vault = TestVault.open();
        SynchManager synchManager = secondInstall(vault);
        KpmEnterCodeActivity launcher = EnterCodeFragmentTest.lockAndLaunch();
        EnterCodeFragment unlock = (EnterCodeFragment) launcher.getSupportFragmentManager().findFragmentByTag("enter_code_fragment");
        MainScreenFragmentTestKt.type(unlock.enterCodeControl.getPasswordInput(), "Other-Pass-52");
        MainScreenFragmentTestKt.tap(unlock.enterCodeControl.getOpenButton());
        // The launcher opens the no-subscription screen (the licence check), then the local collision wizard.
        Intent[] wizard = new Intent[1];
        TestVault.await(() -> (wizard[0] = shadowOf(launcher).getNextStartedActivity()) != null && wizard[0].getIntExtra("kpm_wizard_type", 0) == 4);

        WizardActivity activity = Robolectric.buildActivity(WizardActivity.class, wizard[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EnterPasswordStepView step = ((CollisionPresenter) activity.detailsFragment.step).passwordView;
        MainScreenFragmentTestKt.type(step.passwordField, "Other-Pass-52");
        MainScreenFragmentTestKt.tap(step.continueButton);
        TestVault.await(() -> step.passwordLayout.getError() != null);

        MainScreenFragmentTestKt.type(step.passwordField, TestVault.MASTER_PASSWORD);
        MainScreenFragmentTestKt.tap(step.continueButton);
        TestVault.await(() -> activity.detailsFragment.stepIndex == 6);

        assertSynced(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), synchManager);
        Set<String> contents = new HashSet<>();
        for (SecureMemoEntity memo : vault.secureMemoStore.getAllSecureMemos()) {
            contents.add(memo.getContent());
        }
        assertEquals(Set.of("code 1234", "code 5678"), contents);
    }

    /**
     * The first install syncs an entry up; then a second install of the account, with another master
     * password and an entry of its own, syncs and meets the conflict.
     */
    private static SynchManager secondInstall(Database vault) throws Exception {
        AppComponent app = (AppComponent) DependencyProvider.main();
        MykConnectRepositoryImpl connection = (MykConnectRepositoryImpl) ((InstanceProvider) app.kodein.get()).getInstance(MykConnectRepository.class);
        CloudAccountBook.INSTANCE.create("two@example.com", "Secret-52");
        connection.getNativeWrapper().registerAccountWithUisToken(CloudAccountBook.INSTANCE.signIn("two@example.com", "Secret-52"));
        SynchManager synchManager = (SynchManager) app.synchManagerProvider.get();
        synchManager.enableSynchronization();
        // Switched on, sync runs at once: it ends before the test's own syncs.
        TestVault.await(() -> synchManager.getLastSynchronizationResult() != SynchronizationResult.Unknown && !synchManager.isActive());

        // The first install syncs an entry up.
        addMemo(vault, "code 1234");
        sync(synchManager);
        assertEquals(SynchronizationResult.Successful, synchManager.getLastSynchronizationResult());

        // A second install of the account, with another master password.
        vault.resetDatabase();
        vault.unlockWithPassword("Other-Pass-52");
        addMemo(vault, "code 5678");
        sync(synchManager);
        assertEquals(SynchronizationResult.InvalidPassword, synchManager.getLastSynchronizationResult());
        return synchManager;
    }

    /** The sync sheet, shown over the host as the main screen's sync mark shows it. */
    private static SyncInfoBottomSheet openSheet(AppCompatActivity host) {
        SyncInfoBottomSheet sheet = new SyncInfoBottomSheet();
        sheet.show(host.getSupportFragmentManager(), "SyncDialog");
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    /** The conflict resolved, the vault syncs: the sheet, opened then, shows it synced, with the time. */
    private static void assertSynced(AppCompatActivity host, SynchManager synchManager) {
        TestVault.await(() -> synchManager.getLastSynchronizationResult() != SynchronizationResult.Unknown && !synchManager.isActive());
        SyncInfoBottomSheet sheet = openSheet(host);
        assertEquals(SyncInfoView.Mode.Success, sheet.mode);
        assertEquals("Your data is synced.", sheet.syncInfoView.descriptionView.getText().toString());
        assertTrue(sheet.syncInfoView.lastSyncView.getText().toString().startsWith("Last synced: Today, "));
    }

    private static void addMemo(Database vault, String content) throws Exception {
        SecureMemoEntity memo = new SecureMemoEntity();
        memo.setName("Door");
        memo.setContent(content);
        memo.resetGuid();
        vault.nativeAddSecureMemo(memo);
    }

    private static void sync(SynchManager synchManager) {
        synchManager.synchronize();
        TestVault.await(() -> !synchManager.isActive());
    }
}
