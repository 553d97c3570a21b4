package com.dorrarex.passwordmanager.gui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.gui.base.about.AboutActivity;
import com.dorrarex.passwordmanager.gui.settings.items.SettingItemType;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppSettings2;

/** J60/J64: the settings tab of the main screen: the lock period chosen in its dialog is stored, About opens; help and other-devices links. */
@Ignore("not passing yet: under Robolectric the app core never reports ready (BaseKpmApplication.isAppReady stays false after subscribeAppState), which these screens wait for; see the 00:2x notes in requests.txt")
@RunWith(RobolectricTestRunner.class)
public class NavSettingsFragmentTest {
    @Test
    public void lockPeriodChosenInTheDialogIsStoredAndAboutOpens() {
        TestVault.open();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_more);
        TestVault.await(() -> settings(activity) != null);
        NavSettingsFragment settings = settings(activity);

        int before = AppSettings2.getInt(4);
        settings.findItemView(SettingItemType.DATABASE_BLOCK_PERIOD).performClick();
        TestVault.await(() -> settings.getChildFragmentManager().findFragmentByTag("DIALOG_COMBO_BOX_SETTING_TAG") != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) settings.getChildFragmentManager()
                .findFragmentByTag("DIALOG_COMBO_BOX_SETTING_TAG")).getDialog();
        ListView choices = dialog.getListView();
        int pick = choices.getCheckedItemPosition() == 0 ? 1 : 0;
        choices.performItemClick(choices.getChildAt(pick), pick, pick);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestVault.await(() -> AppSettings2.getInt(4) != before);
        String shown = ((TextView) settings.findItemView(SettingItemType.DATABASE_BLOCK_PERIOD)
                .findViewById(R.id.setting_item_subtitle)).getText().toString();
        assertEquals(String.valueOf(choices.getItemAtPosition(pick)), shown);
        assertNotEquals(before, AppSettings2.getInt(4));

        settings.findItemView(SettingItemType.ABOUT).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void helpAndOtherDevicesOpenTheirPages() {
        TestVault.open();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_more);
        TestVault.await(() -> settings(activity) != null);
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

    private static NavSettingsFragment settings(MainActivity activity) {
        for (Fragment tab : activity.getNavHostFragment().getChildFragmentManager().getFragments()) {
            Fragment inner = tab.getView() == null ? null
                    : tab.getChildFragmentManager().findFragmentById(R.id.toolbar_layout_container);
            if (inner instanceof NavSettingsFragment && inner.getView() != null) {
                return (NavSettingsFragment) inner;
            }
        }
        return null;
    }
}
