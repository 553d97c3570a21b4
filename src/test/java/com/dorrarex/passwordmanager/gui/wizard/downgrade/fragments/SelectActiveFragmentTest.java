package com.dorrarex.passwordmanager.gui.wizard.downgrade.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorrarex.passwordmanager.R;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity;
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity;
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragmentTestKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With more entries than the free limit, the downgrade wizard's keep step lets the user choose the ones that stay active and saves the choice. */
@RunWith(RobolectricTestRunner.class)
public class SelectActiveFragmentTest {
    @Test
    public void tenOfTwelveEntriesChosenStayActive() throws Exception {
        Database database = TestVault.open();
        for (int i = 1; i <= 12; i++) {
            SecureMemoEntity memo = new SecureMemoEntity();
            memo.resetGuid();
            memo.setName("Note " + i);
            database.nativeAddSecureMemo(memo);
        }
        // The downgrade wizard as the app opens it: its licence step, then "Skip" (the free version) leads to the keep step.
        Intent downgrade = new Intent(RuntimeEnvironment.getApplication(), WizardActivity.class).putExtra("kpm_wizard_type", 7);
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class, downgrade).setup().get();
        MainScreenFragmentTestKt.tapText(wizard, wizard.getString(R.string.uikit2_button_wizard_skip));
        TestVault.await(() -> wizard.getSupportFragmentManager().findFragmentById(R.id.wizardFrame) instanceof SelectActiveFragment);
        SelectActiveFragment fragment = (SelectActiveFragment) wizard.getSupportFragmentManager().findFragmentById(R.id.wizardFrame);
        TestVault.await(() -> fragment.activeList.getAdapter() != null);
        assertFalse(fragment.confirmButton.isEnabled());

        // Untick two of the twelve rows, then confirm.
        fragment.activeList.findViewHolderForAdapterPosition(0).itemView.performClick();
        fragment.activeList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(fragment.confirmButton.isEnabled());
        fragment.confirmButton.performClick();

        TestVault.await(() -> activeMemos(database) == 10);
        assertEquals(10, activeMemos(database));
    }

    private static int activeMemos(Database database) {
        int active = 0;
        for (SecureMemoEntity memo : database.secureMemoStore.getAllSecureMemos()) {
            if (memo.isActive()) {
                active++;
            }
        }
        return active;
    }
}
