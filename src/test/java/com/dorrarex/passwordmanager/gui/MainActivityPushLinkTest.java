package com.dorrarex.passwordmanager.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;

import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.fcm.FcmActionType;
import com.dorrarex.passwordmanager.fcm.KpmFirebaseMessagingService;
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragmentTest;
import com.dorrarex.passwordmanager.gui.settings.items.SettingItemType;
import com.google.firebase.messaging.RemoteMessage;
import com.dorrarex.passwordmanager.ui.navigation.AppScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The link a push message names, as its notification hands it on to the main screen: an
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

    /** Push turned on in the settings (the marketing consent given in its dialog): a push message shows its notification. */
    @Test
    public void aPushShowsItsNotificationOnceTurnedOnInTheSettings() {
        TestVault.open();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((CompoundButton) NavSettingsFragmentTest.settings(main).findItemView(SettingItemType.FCM_NOTIFICATION)
                .findViewById(R.id.setting_item_switcher)).performClick();
        String consent = app.getString(R.string.marketing_agreement_description);
        Dialog[] dialog = new Dialog[1];
        TestVault.await(() -> (dialog[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && d.findViewById(android.R.id.message) != null
                && consent.contentEquals(((TextView) d.findViewById(android.R.id.message)).getText())).findFirst().orElse(null)) != null);
        ((AlertDialog) dialog[0]).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Offer");
        push.putString("gcm.n.body", "Half price");
        KpmFirebaseMessagingService service = Robolectric.setupService(KpmFirebaseMessagingService.class);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        TestVault.await(() -> {
            service.onMessageReceived(new RemoteMessage(push));
            return shadowOf(notifications).getAllNotifications().stream()
                    .anyMatch(n -> "Offer".contentEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        });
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
