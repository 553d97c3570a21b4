package com.dorrarex.passwordmanager.gui.settings;

import static org.junit.Assert.assertFalse;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.gui.base.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J6: the lock action of the settings locks the vault by hand. */
@RunWith(RobolectricTestRunner.class)
public class BaseDefaultActionHandlerTest {
    @Test
    public void lockActionLocksTheVault() {
        Database vault = TestVault.open();
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();

        BaseDefaultActionHandler.INSTANCE.performAction(screen, BaseDefaultActionHandler$Action.ACTION_LOCK_DB);

        assertFalse(vault.isUnlocked());
    }
}
