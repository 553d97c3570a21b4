package com.dorrarex.passwordmanager.domain.db.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragmentTestKt;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import unnamed.AppComponent;
import unnamed.DependencyProvider;
import unnamed.EulaState;
import unnamed.FingerprintPromoDialog;
import unnamed.FingerprintUnlock;
import unnamed.MarketingAgreementManager;
import unnamed.PreferencesProvider;
import unnamed.WizardSettings;

/** Unlocking the vault with the master password on the launcher's unlock screen (and the fingerprint offer after an unlock, then a finger unlocks). */
@RunWith(RobolectricTestRunner.class)
public class EnterCodeFragmentTest {
    private static final String PASSWORD = TestVault.MASTER_PASSWORD;

    @Test
    @Config(qualifiers = "h1200dp") // both entries below the banners
    public void wrongPasswordIsRefusedAndTheRightOneOpensTheVault() throws Throwable {
        // Two entries added while the main screen (and its password check) is open, then the vault locked.
        Database vault = TestVault.open();
        String printed = TestVault.printedWhile(() -> {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            SecureMemoEntity memo = new SecureMemoEntity();
            memo.setName("Wi-Fi");
            memo.setContent("router code 4711");
            vault.nativeAddSecureMemo(memo);
            SecureMemoEntity other = new SecureMemoEntity();
            other.setName("Locker");
            other.setContent("code 1234");
            vault.nativeAddSecureMemo(other);
            RecyclerView list = main.get().findViewById(R.id.main_recycler);
            TestVault.await(() -> MainScreenFragmentTestKt.texts(list).containsAll(Arrays.asList("Wi-Fi", "Locker")));
            main.pause().stop().destroy();
            KpmEnterCodeActivity activity = lockAndLaunch();
            EnterCodeFragment fragment = (EnterCodeFragment) activity.getSupportFragmentManager().findFragmentByTag("enter_code_fragment");

            enter(fragment, PASSWORD + "?");
            String wrong = activity.getString(R.string.enter_code_error_wrong_password);
            TestVault.await(() -> wrong.contentEquals(String.valueOf(fragment.enterCodeControl.getPasswordInputLayout().getError())));
            assertFalse(database().isUnlocked());

            enter(fragment, PASSWORD);
            TestVault.await(() -> database().isUnlocked());
        });
        // No error of the password check (a read of the locked vault, a change it could not take) in the log.
        assertFalse(printed, printed.contains("Exception"));
    }

    @Test
    public void repeatedWrongPasswordsCountDownThenLockTheScreenOut() {
        KpmEnterCodeActivity activity = openUnlockScreen();
        EnterCodeFragment fragment = (EnterCodeFragment) activity.getSupportFragmentManager().findFragmentByTag("enter_code_fragment");
        String wrong = activity.getString(R.string.enter_code_error_wrong_password);
        for (int attempt = 1; attempt <= 6; attempt++) {
            fragment.enterCodeControl.getPasswordInputLayout().setError(null);
            enter(fragment, "guess" + attempt);
            TestVault.await(() -> wrong.contentEquals(String.valueOf(fragment.enterCodeControl.getPasswordInputLayout().getError())));
        }
        // Four attempts left: the count is shown.
        TestVault.await(() -> fragment.enterCodeControl.timeoutText.getVisibility() == View.VISIBLE);
        for (int attempt = 7; attempt <= 10; attempt++) {
            fragment.enterCodeControl.getPasswordInputLayout().setError(null);
            enter(fragment, "guess" + attempt);
            TestVault.await(() -> wrong.contentEquals(String.valueOf(fragment.enterCodeControl.getPasswordInputLayout().getError())));
        }
        // Locked out: the Open button counts the minute down, a second later one second less.
        String locked = openLabel(fragment);
        assertTrue(locked, locked.startsWith(activity.getString(R.string.key_label_disabledTime, "00:5")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(activity.getString(R.string.key_label_disabledTime, String.format("00:%02d", Integer.parseInt(locked.substring(locked.length() - 2)) - 1)), openLabel(fragment));
        // Even the right password is refused until the delay has passed.
        enter(fragment, PASSWORD);
        TestVault.await(() -> wrong.contentEquals(String.valueOf(fragment.enterCodeControl.getPasswordInputLayout().getError())));
        assertFalse(database().isUnlocked());
        // The count ends with Open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertEquals(activity.getString(R.string.password_enter_action_open), openLabel(fragment));
    }

    /** The text the Open button shows. */
    private static String openLabel(EnterCodeFragment fragment) {
        for (android.widget.TextView text : MainScreenFragmentTestKt.rows(fragment.enterCodeControl.getOpenButton())) {
            if (text.isShown()) {
                return text.getText().toString();
            }
        }
        return null;
    }

    @Test
    public void afterAnUnlockTheMainScreenOffersFingerprintUnlockAndAFingerThenOpensTheVault() {
        ShadowFingerprintManager sensor = turnOnFingerprintUnlock();

        // Locked, the unlock screen listens for the finger, which opens the vault.
        KpmEnterCodeActivity activity = lockAndLaunch();
        EnterCodeFragment fragment = (EnterCodeFragment) activity.getSupportFragmentManager().findFragmentByTag("enter_code_fragment");
        TestVault.await(() -> fragment.enterCodeControl.getFingerprintLayout().getVisibility() == View.VISIBLE);
        MainScreenFragmentTestKt.assertDrawn(fragment.enterCodeControl.getFingerprintLayout());
        sensor.authenticationSucceeds();
        TestVault.await(() -> database().isUnlocked());
    }

    @Test
    public void afterASensorLockoutThePasswordOpensTheVaultAndTheSensorStaysOff() {
        turnOnFingerprintUnlock();

        // Too many wrong fingers lock the sensor out (the system's error); the user opens the vault with the password.
        KpmEnterCodeActivity activity = lockAndLaunch();
        EnterCodeFragment fragment = (EnterCodeFragment) activity.getSupportFragmentManager().findFragmentByTag("enter_code_fragment");
        TestVault.await(() -> fragment.fingerprintHelper != null && fragment.fingerprintHelper.listening);
        FingerprintUnlock helper = fragment.fingerprintHelper;
        helper.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_LOCKOUT, "Too many attempts");
        enter(fragment, PASSWORD);
        TestVault.await(() -> database().isUnlocked());
        // Past the lockout, the screen left behind does not listen for a finger.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(helper.listening);
    }

    /**
     * A sensor with an enrolled finger, and a keystore standing in for the phone's (Robolectric
     * has none); fingerprint unlock turned on through the main screen's offer.
     */
    static ShadowFingerprintManager turnOnFingerprintUnlock() {
        SoftwareAndroidKeyStore.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        // The vault just unlocked (behind the licence check, which sends this build's free licence
        // to the no-subscription screen).
        TestVault.open();

        // The first start opens the autofill tutorial; back on the main screen, the offer opens.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().resume();
        TestVault.await(() -> ShadowDialog.getLatestDialog() instanceof FingerprintPromoDialog);
        // A finger on the sensor turns fingerprint unlock on and the offer closes.
        sensor.authenticationSucceeds();
        TestVault.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(FingerprintUnlock.isFingerprintEnabled());
        main.pause().stop().destroy();
        return sensor;
    }

    /** The vault as the wizard leaves it (created with the master password, wizard done), then the launcher. */
    static KpmEnterCodeActivity openUnlockScreen() {
        TestVault.open();
        return lockAndLaunch();
    }

    public static KpmEnterCodeActivity lockAndLaunch() {
        database().lockAndNotify();
        shadowOf(Looper.getMainLooper()).idle(); // the vault locks on the main thread
        AppComponent component = (AppComponent) DependencyProvider.main();
        WizardSettings settings = PreferencesProvider.getInstance();
        settings.put(2, Boolean.TRUE);
        settings.put(7, Boolean.TRUE);
        settings.put(0, -1);
        settings.commit();
        ((EulaState) component.eulaState.get()).setEulaAccepted();
        ((MarketingAgreementManager) component.marketing.get()).updateAccepted(false, false);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        KpmEnterCodeActivity activity = Robolectric.buildActivity(KpmEnterCodeActivity.class, launch).setup().get();
        TestVault.await(() -> activity.getSupportFragmentManager().findFragmentByTag("enter_code_fragment") != null);
        return activity;
    }

    static Database database() {
        return Database.getInstance();
    }

    /** The password typed into the field on screen, then a tap on the Open button drawn under it. */
    private static void enter(EnterCodeFragment fragment, String password) {
        MainScreenFragmentTestKt.type(fragment.enterCodeControl.getPasswordInput(), password);
        MainScreenFragmentTestKt.assertDrawn(fragment.enterCodeControl.getOpenButton());
        MainScreenFragmentTestKt.tap(fragment.enterCodeControl.getOpenButton());
    }
}
