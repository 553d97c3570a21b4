package com.dorrarex.passwordmanager.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.bl.model.GroupEntity;
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity;
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J16: an entry is moved into a folder made in the move screen itself. */
@RunWith(RobolectricTestRunner.class)
public class MoveEntityActivityTest {
    @Test
    public void anEntryIsMovedIntoANewFolder() throws Exception {
        Database vault = TestVault.open();
        SecureMemoEntity memo = new SecureMemoEntity();
        memo.setName("Wi-Fi");
        memo.setContent("");
        memo.setGuid(MoveEntityActivity.ROOT_GUID); // at the root, as the vault keeps its entries
        vault.nativeAddSecureMemo(memo);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.moveEntity(memo);
        Intent moveIntent = TestVault.awaitStartedScreen(main).intent;
        MoveEntityActivity move = Robolectric.buildActivity(MoveEntityActivity.class, moveIntent).setup().get();

        move.findViewById(R.id.fabAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View editor = ((EditEntryDialogFragment) move.getSupportFragmentManager().findFragmentByTag("EDIT_DIALOG")).requireView();
        ((EditText) editor.findViewById(R.id.edit_name)).setText("Home");
        editor.findViewById(R.id.buttonSave).performClick();
        TestVault.await(() -> vault.groupStore.getAllGroups().length == 1);
        GroupEntity folder = vault.groupStore.getAllGroups()[0];
        assertEquals("Home", folder.getName());

        move.onGroupSelected(folder);
        TestVault.await(() -> move.listControl.getVisibility() == View.VISIBLE); // the folder's list has loaded
        move.findViewById(R.id.ivOk).performClick();
        TestVault.await(move::isFinishing);
        assertNotNull(shadowOf(move).getResultIntent());
        assertEquals(folder.getGuid(), vault.secureMemoStore.getSecureMemo(memo.getGuid()).getGuid2());
    }
}
