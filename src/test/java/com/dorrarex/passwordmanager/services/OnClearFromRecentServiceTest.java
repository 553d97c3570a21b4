package com.dorrarex.passwordmanager.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.TestVault;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Removing the app's task from the recent screens locks the vault. */
@RunWith(RobolectricTestRunner.class)
public class OnClearFromRecentServiceTest {
    @Test
    public void removingTheTaskLocksTheVaultAndStopsTheService() {
        Database vault = TestVault.open();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OnClearFromRecentService.class);
        OnClearFromRecentService service = Robolectric.buildService(OnClearFromRecentService.class, start)
                .create().startCommand(0, 1).get();

        service.onTaskRemoved(new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(vault.isUnlocked());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
