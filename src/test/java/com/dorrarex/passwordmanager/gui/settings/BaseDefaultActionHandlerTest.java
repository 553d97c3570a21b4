package com.dorrarex.passwordmanager.gui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragment;
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferencesProvider;
import unnamed.WizardSettings;

/** "Lock now" in the settings locks the vault by hand, and the main screen hands over to the code entry. */
@RunWith(RobolectricTestRunner.class)
public class BaseDefaultActionHandlerTest {
    @Test
    public void lockNowLocksTheVaultAndLeavesTheMainScreen() {
        Database vault = TestVault.open();
        WizardSettings wizard = PreferencesProvider.getInstance();
        wizard.put(2, Boolean.TRUE); // the wizard is done
        wizard.commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavSettingsFragment settings = NavSettingsFragmentTest.settings(activity);
        TestVault.await(() -> shadowOf(activity).getNextStartedActivity() == null);

        // The lock row is the only one of the second section.
        ((ViewGroup) settings.getSettingsBinding().getSecond()).getChildAt(0).performClick();

        TestVault.await(() -> activity.isFinishing());
        assertFalse(vault.isUnlocked());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(KpmEnterCodeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
