package com.dorrarex.passwordmanager.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Arrays;

import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.fcm.FcmActionType;
import com.dorrarex.passwordmanager.ui.navigation.AppScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * J61: the link a push message names, as its notification hands it on to the main screen: an
 * "open URL" link is copied to the clipboard, a mail-to link opens a mail composer, a named screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPushLinkTest {
    @Test
    public void aPushLinkIsCopiedOrOpensTheMailComposer() {
        TestVault.open();
        Application app = RuntimeEnvironment.getApplication();
        String link = "https://www.example.com/offer";
        Intent push = new Intent(app, MainActivity.class).putExtra(FcmActionType.OpenUrl.getKey(), link);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, push).setup();
        MainActivity main = controller.get();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        TestVault.await(() -> clipboard.hasPrimaryClip());
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Handled once: the link is taken off the intent.
        assertFalse(main.getIntent().hasExtra(FcmActionType.OpenUrl.getKey()));

        // A mail app is installed; the next push names a mail-to link.
        ComponentName mailApp = new ComponentName("com.example.mail", "com.example.mail.Compose");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mailApp);
        IntentFilter mailTo = new IntentFilter(Intent.ACTION_SENDTO);
        mailTo.addCategory(Intent.CATEGORY_DEFAULT);
        mailTo.addDataScheme("mailto");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mailApp, mailTo);
        controller.newIntent(new Intent(app, MainActivity.class)
                .putExtra(FcmActionType.OpenMailTo.getKey(), "mailto:support@example.com?subject=Offer"));
        Intent[] composer = new Intent[1];
        TestVault.await(() -> (composer[0] = startedComposer(app)) != null);
        assertTrue(Arrays.stream(composer[0].getStringArrayExtra(Intent.EXTRA_EMAIL)).anyMatch(to -> to.trim().equals("support@example.com")));
        assertEquals("Offer", composer[0].getStringExtra(Intent.EXTRA_SUBJECT));

        // A push that names a screen: the sync screen opens.
        controller.newIntent(new Intent(app, MainActivity.class)
                .putExtra(FcmActionType.OpenScreen.getKey(), AppScreen.Sync.getKey()));
        TestVault.await(() -> main.getSupportFragmentManager().findFragmentByTag("SyncDialog") != null);
    }

    /** The mail composer among the activities started (the licence check's redirect may come first). */
    private static Intent startedComposer(Application app) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (Intent.ACTION_SENDTO.equals(next.getAction())) {
                return next;
            }
        }
        return null;
    }
}
