package com.dorrarex.passwordmanager.gui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.gui.NavMoreFragment;
import com.dorrarex.passwordmanager.gui.base.about.AboutActivity;
import com.dorrarex.passwordmanager.gui.settings.items.SettingItemType;
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragmentTestKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppSettings2;
import unnamed.FingerprintPromoDialog;

/** The settings tab of the main screen: the theme chosen in its dialog is stored and the list drawn in it, About opens; push refused in its consent dialog stays off; fingerprint unlock switched on from its row; help and other-devices links. */
@RunWith(RobolectricTestRunner.class)
public class NavSettingsFragmentTest {
    @Test
    public void darkThemeChosenInTheDialogDrawsTheListDarkAndAboutOpens() {
        TestVault.open();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The screen is drawn again in the dark theme: a dark list under light text.
        NavSettingsFragment settings = chooseTheme(controller, 2);
        assertEquals(2, AppSettings2.getInt(61));
        assertEquals("Dark", ((TextView) row(settings, R.string.settings_theme).findViewById(R.id.setting_item_subtitle)).getText().toString());
        assertTrue(Color.luminance(background(settings.requireView())) < 0.2f);
        assertTrue(Color.luminance(titleColor(settings)) > 0.6f);

        // And the light theme the other way round.
        settings = chooseTheme(controller, 1);
        assertTrue(Color.luminance(background(settings.requireView())) > 0.8f);
        assertTrue(Color.luminance(titleColor(settings)) < 0.3f);

        settings.findItemView(SettingItemType.ABOUT).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
    }

    @After
    public void followTheSystemAgain() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void helpAndOtherDevicesOpenTheirPages() {
        TestVault.open();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavSettingsFragment settings = settings(activity);

        settings.findItemView(SettingItemType.FOR_OTHER_DEVICES).performClick();
        Intent devices = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, devices.getAction());
        assertTrue(devices.getDataString().contains("target=app_download"));

        settings.findItemView(SettingItemType.HELP).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertTrue(help.getDataString().startsWith("http"));
    }

    @Test
    public void pushRefusedInItsConsentDialogTurnsTheSwitchBackOff() {
        TestVault.open();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompoundButton push = settings(activity).findItemView(SettingItemType.FCM_NOTIFICATION).findViewById(R.id.setting_item_switcher);
        MainScreenFragmentTestKt.assertDrawn(push);
        MainScreenFragmentTestKt.tap(push);
        // The news-and-offers consent is asked first; "Not now" leaves push off, on screen too.
        String notNow = activity.getString(R.string.agreement_decline_now_btn_text);
        TestVault.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && notNow.contentEquals(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).getText()));
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        MainScreenFragmentTestKt.assertDrawn(consent.getButton(DialogInterface.BUTTON_NEGATIVE));
        MainScreenFragmentTestKt.tap(consent.getButton(DialogInterface.BUTTON_NEGATIVE));
        TestVault.await(() -> !push.isChecked());
        assertFalse(unnamed.MarketingAgreementManager.isAccepted());
    }

    @Test
    public void fingerprintUnlockNotYetOnCanBeSwitchedOnInSettings() {
        TestVault.open();
        ((ShadowFingerprintManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class))).setIsHardwareDetected(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompoundButton fingerprint = settings(activity).findItemView(SettingItemType.FINGERPRINT).findViewById(R.id.setting_item_switcher);
        MainScreenFragmentTestKt.assertDrawn(fingerprint);
        assertTrue(fingerprint.isEnabled());
        // The switch leads on to the sensor prompt that turns fingerprint unlock on.
        MainScreenFragmentTestKt.tap(fingerprint);
        assertTrue(ShadowDialog.getLatestDialog() instanceof FingerprintPromoDialog);
    }

    // The settings list is the "more" tab's: NavMoreFragment holds it in its container.
    public static NavSettingsFragment settings(MainActivity activity) {
        activity.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.nav_more);
        TestVault.await(() -> activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment() instanceof NavMoreFragment);
        NavMoreFragment more = (NavMoreFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        TestVault.await(() -> more.getChildFragmentManager().findFragmentById(R.id.toolbar_layout_container) instanceof NavSettingsFragment
                && ((NavSettingsFragment) more.getChildFragmentManager().findFragmentById(R.id.toolbar_layout_container)).findItemView(SettingItemType.ABOUT) != null);
        return (NavSettingsFragment) more.getChildFragmentManager().findFragmentById(R.id.toolbar_layout_container);
    }

    /** Picks a theme in the theme row's dialog; the main screen is made anew in it: its settings list. */
    private static NavSettingsFragment chooseTheme(ActivityController<MainActivity> controller, int pick) {
        NavSettingsFragment settings = settings(controller.get());
        row(settings, R.string.settings_theme).performClick();
        TestVault.await(() -> settings.getChildFragmentManager().findFragmentByTag("DIALOG_COMBO_BOX_SETTING_TAG") != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) settings.getChildFragmentManager()
                .findFragmentByTag("DIALOG_COMBO_BOX_SETTING_TAG")).getDialog();
        ListView choices = dialog.getListView();
        choices.performItemClick(choices.getChildAt(pick), pick, pick);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return settings(controller.get());
    }

    // The colour the list is drawn on: the background of the nearest view that has one.
    private static int background(View view) {
        while (view.getBackground() == null) {
            view = (View) view.getParent();
        }
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static int titleColor(NavSettingsFragment settings) {
        return ((TextView) row(settings, R.string.settings_theme).findViewById(R.id.tv_title)).getCurrentTextColor();
    }

    // The choice rows carry no type tag (only SettingItem's own inflate sets one): found by title.
    private static View row(NavSettingsFragment settings, int titleId) {
        ViewGroup section = settings.requireView().findViewById(R.id.nav_settings_section_1);
        String title = settings.getString(titleId);
        for (int i = 0; i < section.getChildCount(); i++) {
            TextView rowTitle = section.getChildAt(i).findViewById(R.id.tv_title);
            if (rowTitle != null && title.contentEquals(rowTitle.getText())) {
                return section.getChildAt(i);
            }
        }
        return null;
    }
}
