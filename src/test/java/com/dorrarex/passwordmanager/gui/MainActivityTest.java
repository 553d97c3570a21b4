package com.dorrarex.passwordmanager.gui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.domain.db.ui.EnterCodeFragment;
import com.dorrarex.passwordmanager.importpassword.ImportFromChromeActivity;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.DependencyProvider;
import unnamed.EulaState;
import unnamed.MarketingAgreementManager;
import unnamed.PreferencesProvider;
import unnamed.WizardSettings;

/** J28: a CSV shared from another app reaches the launcher, is kept through the unlock and opens the import. */
@Ignore("waits for the app start: isAppReady() stays false under Robolectric (J1), so the vault is never opened")
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void aSharedCsvOpensTheImportAfterTheUnlock() {
        Database vault = TestVault.open();
        vault.lockAndNotify();
        AppComponent component = (AppComponent) DependencyProvider.main();
        WizardSettings settings = PreferencesProvider.getInstance();
        settings.put(2, Boolean.TRUE);
        settings.put(7, Boolean.TRUE);
        settings.put(0, -1);
        settings.commit();
        ((EulaState) component.eulaState.get()).setEulaAccepted();
        ((MarketingAgreementManager) component.marketing.get()).updateAccepted(false, false);

        Application app = RuntimeEnvironment.getApplication();
        Uri csv = Uri.parse("content://com.example.browser/export/passwords.csv");
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/csv").putExtra(Intent.EXTRA_STREAM, csv).setPackage(app.getPackageName());
        ResolveInfo receiver = app.getPackageManager().resolveActivity(share, 0);
        assertEquals(KpmEnterCodeActivity.class.getName(), receiver.activityInfo.name);

        KpmEnterCodeActivity launcher = Robolectric.buildActivity(KpmEnterCodeActivity.class, share).setup().get();
        TestVault.await(() -> launcher.getSupportFragmentManager().findFragmentByTag("enter_code_fragment") != null);
        EnterCodeFragment unlock = (EnterCodeFragment) launcher.getSupportFragmentManager().findFragmentByTag("enter_code_fragment");
        unlock.enterCodeControl.setPasswordText(TestVault.MASTER_PASSWORD);
        unlock.enterCodeControl.getOpenButton().performClick();
        TestVault.await(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Intent toMain = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        TestVault.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent toImport = shadowOf(main).getNextStartedActivity();
        assertEquals(ImportFromChromeActivity.class.getName(), toImport.getComponent().getClassName());
        assertEquals(csv, toImport.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
