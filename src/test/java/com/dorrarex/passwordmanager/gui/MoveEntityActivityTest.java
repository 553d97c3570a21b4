package com.dorrarex.passwordmanager.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.bl.model.GroupEntity;
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity;
import com.dorrarex.passwordmanager.gui.controls.ContextMenuActivity;
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragmentTestKt;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * From its row's menu on the main screen, an entry is moved into a folder made in the move
 * screen itself; the main screen behind lists the new folder with the entry counted and says where the entry went.
 */
@Config(qualifiers = "h1200dp") // the folder's row below the banner and the note
@RunWith(RobolectricTestRunner.class)
public class MoveEntityActivityTest {
    @Test
    public void anEntryIsMovedIntoANewFolder() throws Exception {
        Database vault = TestVault.open();
        SecureMemoEntity memo = addNoteAtTheRoot(vault);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreenFragmentTestKt.chooseFromRowMenu(main, "Wi-Fi", "Move to folder");
        Intent moveIntent = TestVault.awaitStartedScreen(main).intent;
        MoveEntityActivity move = Robolectric.buildActivity(MoveEntityActivity.class, moveIntent).setup().get();

        MainScreenFragmentTestKt.tap(move.findViewById(R.id.fabAdd));
        View editor = MainScreenFragmentTestKt.editor(move);
        ((EditText) editor.findViewById(R.id.edit_name)).setText("Home");
        MainScreenFragmentTestKt.saveAndAwaitEditorClosed(move, editor);
        MainScreenFragmentTestKt.tapText(move, "Home"); // listed in the move screen, tapped as the destination
        TestVault.await(() -> move.listControl.getVisibility() == View.VISIBLE); // the folder's list has loaded
        MainScreenFragmentTestKt.tap(move.findViewById(R.id.ivOk));
        TestVault.await(move::isFinishing);
        GroupEntity folder = vault.groupStore.getAllGroups()[0];
        assertEquals("Home", folder.getName());
        assertEquals(folder.getGuid(), vault.secureMemoStore.getSecureMemo(memo.getGuid()).getGuid2());

        shadowOf(main).receiveResult(moveIntent, shadowOf(move).getResultCode(), shadowOf(move).getResultIntent());
        TestVault.await(() -> "The note was moved to the folder Home".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        TestVault.await(() -> MainScreenFragmentTestKt.texts(main.findViewById(R.id.main_recycler)).containsAll(List.of("Home", "1 entry"))); // not reopened
    }

    @Test
    public void anEntrysRowMenuStaysOpenWhenTheScreenTurns() throws Exception {
        SecureMemoEntity memo = addNoteAtTheRoot(TestVault.open());
        // The row menu as the main screen opens it for an entry.
        Intent menuIntent = new Intent(RuntimeEnvironment.getApplication(), ContextMenuActivity.class).putExtra("menu_type", 1).putExtra("entry", memo);
        ActivityController<ContextMenuActivity> menu = Robolectric.buildActivity(ContextMenuActivity.class, menuIntent).setup();

        menu.recreate(); // the screen turns
        assertFalse(menu.get().isFinishing());
        ListView actions = menu.get().findViewById(R.id.menuList);
        assertTrue(actions.getAdapter() != null && actions.getAdapter().getCount() > 0);
    }

    /** A note "Wi-Fi" at the root, as the vault keeps its entries. */
    private static SecureMemoEntity addNoteAtTheRoot(Database vault) throws Exception {
        SecureMemoEntity memo = new SecureMemoEntity();
        memo.setName("Wi-Fi");
        memo.setContent("");
        memo.setGuid(MoveEntityActivity.ROOT_GUID);
        vault.nativeAddSecureMemo(memo);
        return memo;
    }
}
