package com.dorrarex.passwordmanager.qrscanner.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode;
import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment;
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragmentTestKt;
import com.dorrarex.passwordmanager.qrscanner.R;
import com.dorrarex.passwordmanager.qrscanner.domain.external.ScanType;
import com.dorrarex.passwordmanager.qrscanner.presentation.permissions.CameraPermissionFragment;
import com.dorrarex.passwordmanager.qrscanner.presentation.scanner.ScannerMainFragment;
import com.dorrarex.passwordmanager.qrscanner.presentation.settings.ScannerSettingsFragment;
import com.huawei.hms.hmsscankit.RemoteView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.DependencyProvider;
import unnamed.QrScannerFeature;
import unnamed.QrScannerPreferences;

/**
 * The QR scanner the main screen opens for a 2FA code, with the camera allowed, hands the
 * scanned code back, and the code is added to the vault; a code of another kind is refused and the scanner stays open;
 * with the camera not yet allowed, the scanner asks for it first; its settings keep the sound
 * switch.
 */
@RunWith(RobolectricTestRunner.class)
public class QrScannerActivityTest {

    private static final String OTP_URI =
            "otpauth://totp/Example:alice@example.com?secret=JBSWY3DPEHPK3PXP&issuer=Example";

    @Test
    public void scannedOtpCodeIsAddedToTheVault() throws Exception {
        Database vault = TestVault.open();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The scanner's graph is attached by the launcher when none is: none left by an earlier test.
        QrScannerFeature.INSTANCE.getComponentHolder().attach(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestVault.await(() -> find(main.getSupportFragmentManager()) != null);

        // The create menu's 2FA scan entry starts the scanner.
        MainScreenFragmentTestKt.tap(main.findViewById(com.dorrarex.passwordmanager.R.id.fab_main));
        MainScreenFragmentTestKt.tapText(main, main.getString(com.dorrarex.passwordmanager.R.string.key_label_mfaCode));
        MainScreenFragmentTestKt.tapText(main, main.getString(com.dorrarex.passwordmanager.R.string.key_label_scanQr));
        TestVault.await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        QrScannerActivity scanner = Robolectric.buildActivity(QrScannerActivity.class, started.intent).setup().get();

        scan(scanner, OTP_URI);

        TestVault.await(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        shadowOf(main).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        TestVault.await(() -> ((List<?>) vault.timeBasedOtpStore.getAllTimeBasedCodes()).stream()
                .anyMatch(code -> "Example".equals(((BaseOtpCode) code).getIssuer())));
    }

    @Test
    public void linkIsRefusedWhenA2faCodeIsAsked() throws Exception {
        QrScannerActivity activity = openScanner(ScanType.Otp);
        String link = "https://example.com/login";

        scan(activity, link);

        TestVault.await(() -> hasText(activity.getWindow().getDecorView(),
                activity.getString(R.string.scanner_result_dialog_content_unknown_type)));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void aScannedLinkToAnIpv6HostWithAPortIsHandedBackWhole() throws Exception {
        QrScannerActivity activity = openScanner(ScanType.Url);

        scan(activity, "http://[2001:db8::1:2:3:4:5]:8080/login");

        TestVault.await(activity::isFinishing);
        assertEquals("http://[2001:db8:0:1:2:3:4:5]:8080/login",
                shadowOf(activity).getResultIntent().getStringExtra(ScanType.Url.name()));
    }

    @Test
    public void cameraIsAskedForBeforeScanning() {
        TestVault.startApp();
        QrScannerFeature.INSTANCE.getComponentHolder().attach(DependencyProvider.main());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrScannerActivity.class)
                .putExtra("scan_type", ScanType.Url);
        QrScannerActivity activity = Robolectric.buildActivity(QrScannerActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_view);
        TestVault.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CameraPermissionFragment);

        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.btn_next).performClick();
        // The system's permission dialog: the user allows the camera.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});

        TestVault.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ScannerMainFragment);
        ViewGroup cameraRim = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.camera_rim);
        assertTrue(cameraRim.getChildAt(0) instanceof RemoteView);
    }

    @Test
    public void soundSwitchInSettingsIsKept() {
        TestVault.startApp();
        QrScannerFeature.INSTANCE.getComponentHolder().attach(DependencyProvider.main());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrScannerActivity.class)
                .putExtra("extra_show_settings", true);
        QrScannerActivity activity = Robolectric.buildActivity(QrScannerActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_view);
        TestVault.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ScannerSettingsFragment);
        View settings = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();

        settings.findViewById(R.id.sound_settings_container_ll).performClick();

        SharedPreferences preferences = new QrScannerPreferences(activity).getPreferences();
        TestVault.await(() -> preferences.getBoolean("qr_scanner_sound_enabled", false));
    }

    private static Fragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = fragment instanceof MainScreenFragment ? fragment : find(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** As the main screen's launcher does: attaches the app's graph, then starts the scanner for the type. */
    private static QrScannerActivity openScanner(ScanType type) {
        TestVault.startApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QrScannerFeature.INSTANCE.getComponentHolder().attach(DependencyProvider.main());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrScannerActivity.class)
                .putExtra("extra_show_settings", false)
                .putExtra("scan_type", type);
        return Robolectric.buildActivity(QrScannerActivity.class, intent).setup().get();
    }

    /** The host's camera shows the scanner a QR code of the text. */
    private static void scan(QrScannerActivity activity, String text) throws Exception {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_view);
        TestVault.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ScannerMainFragment);
        Fragment scanner = host.getChildFragmentManager().getPrimaryNavigationFragment();
        ViewGroup cameraRim = scanner.requireView().findViewById(R.id.camera_rim);
        RemoteView remoteView = (RemoteView) cameraRim.getChildAt(0);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap frame = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                frame.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        remoteView.decodeFrame(frame);
    }
}
