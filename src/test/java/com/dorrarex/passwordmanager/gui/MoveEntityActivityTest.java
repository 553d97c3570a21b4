package com.dorrarex.passwordmanager.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.bl.model.GroupEntity;
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity;
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment;
import com.dorrarex.passwordmanager.gui.controls.ContextMenuActivity;
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragmentTestKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J16: from its row's context menu, an entry is moved into a folder made in the move screen itself,
 * and the main screen says where it went.
 */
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
        View[] menuButton = new View[1];
        TestVault.await(() -> main.findViewById(R.id.main_recycler) != null
                && (menuButton[0] = main.findViewById(R.id.main_recycler).findViewById(R.id.history_visibility_toggle)) != null);
        menuButton[0].performClick();
        Intent menuIntent = TestVault.awaitStartedScreen(main).intent;
        ContextMenuActivity menu = Robolectric.buildActivity(ContextMenuActivity.class, menuIntent).setup().get();
        ListView actions = menu.findViewById(R.id.menuList);
        int row = 0;
        while (!"Move to folder".contentEquals(((TextView) actions.getAdapter().getView(row, null, actions).findViewById(R.id.context_menu_row_title)).getText())) {
            row++;
        }
        actions.performItemClick(null, row, row);
        shadowOf(main).receiveResult(menuIntent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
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

        // The new folder is listed in the move screen; tapped, it is the destination.
        TestVault.await(() -> MainScreenFragmentTestKt.texts(move.listControl).contains("Home"));
        MainScreenFragmentTestKt.tapText(move, "Home");
        TestVault.await(() -> move.listControl.getVisibility() == View.VISIBLE); // the folder's list has loaded
        move.findViewById(R.id.ivOk).performClick();
        TestVault.await(move::isFinishing);
        assertNotNull(shadowOf(move).getResultIntent());
        assertEquals(folder.getGuid(), vault.secureMemoStore.getSecureMemo(memo.getGuid()).getGuid2());
        shadowOf(main).receiveResult(moveIntent, shadowOf(move).getResultCode(), shadowOf(move).getResultIntent());
        TestVault.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The note was moved to the folder Home", ShadowToast.getTextOfLatestToast());
    }
}
