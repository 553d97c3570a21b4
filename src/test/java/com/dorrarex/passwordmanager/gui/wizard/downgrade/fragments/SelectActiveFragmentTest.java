package com.dorrarex.passwordmanager.gui.wizard.downgrade.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J58: with more entries than the free limit, the keep step lets the user choose the ones that stay active and saves the choice. */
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
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SelectActiveFragment fragment = new SelectActiveFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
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
