package com.dorrarex.passwordmanager.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.fcm.FcmActionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J61: the link a push message names (its "open URL" action, as its notification hands it on) is taken by the main screen: copied to the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPushLinkTest {
    @Test
    public void aPushOpenUrlLinkIsCopiedToTheClipboard() {
        TestVault.open();
        String link = "https://www.example.com/offer";
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(FcmActionType.OpenUrl.getKey(), link);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        TestVault.await(() -> clipboard.hasPrimaryClip());
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Handled once: the link is taken off the intent.
        assertFalse(main.getIntent().hasExtra(FcmActionType.OpenUrl.getKey()));
    }
}
