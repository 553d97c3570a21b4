package com.dorrarex.passwordmanager.gui.promo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.promo.ui.accessibility.TurnOnAccessibilityActivity;
import com.dorrarex.passwordmanager.promo.ui.banners.AutoStartBanner;
import com.dorrarex.passwordmanager.gui.rateus.RateUsFragment;

import static com.dorrarex.passwordmanager.mainscreen.MainScreenFragmentTestKt.rows;
import static com.dorrarex.passwordmanager.mainscreen.MainScreenFragmentTestKt.texts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity;

import unnamed.AnalyticsReporter;
import unnamed.AppSettings2;
import unnamed.ClickDispatcher4;
import unnamed.CommonUtils3;
import unnamed.PreferencesProvider;
import unnamed.SettingsEditor;
import unnamed.WhatsNewPagerAdapter;

import com.dorrarex.uikit2.components.whatsnew.WhatsNewItem;

/** The rate-us promo asks for stars first; a low rating goes on to the feedback question, whose "Send feedback" writes a mail; after an update, what's new shows its news page by page; the autostart banner opens the autostart settings; a banner on screen tells its displayed listener; closing the scan banner counts as its own close. */
@RunWith(RobolectricTestRunner.class)
public class PromoActivityTest {
    @Test
    public void aLowRatingLeadsToAFeedbackMail() {
        TestVault.startApp();
        // A mail app on the device.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        PromoActivity activity = Robolectric.buildActivity(PromoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RateUsFragment rateUs = (RateUsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(com.dorrarex.passwordmanager.gui.rateus.rateus.RateUsFragment.RATE_US_KEY);

        assertFalse(rateUs.submitButton.isEnabled());
        rateUs.ratingBar.setRating(3);
        assertTrue(rateUs.submitButton.isEnabled());
        rateUs.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // STATE_ALERT_DIALOG: the feedback question instead of the store.
        assertEquals(3, rateUs.state);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[] {"feedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("3"));
    }

    @Test
    public void afterAnUpdateEachNewButtonGoesOnToTheNextNewsAndTheLastClosesWhatsNew() {
        TestVault.open();
        AppSettings2.setBoolean(54, true); // the app was updated
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The accessibility tutorial comes first; "Later" returns to the main screen, which shows what's new.
        Intent tutorial = TestVault.awaitStartedScreen(main.get()).intent;
        TurnOnAccessibilityActivity accessibility = Robolectric.buildActivity(TurnOnAccessibilityActivity.class, tutorial).setup().get();
        TestVault.await(() -> ClickDispatcher4.canClick);
        accessibility.findViewById(R.id.secondary).performClick();
        main.pause().resume();
        Intent news = TestVault.awaitStartedScreen(main.get()).intent;
        assertEquals(WhatsNewActivity.class.getName(), news.getComponent().getClassName());
        WhatsNewActivity whatsNew = Robolectric.buildActivity(WhatsNewActivity.class, news).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) whatsNew.getSupportFragmentManager().findFragmentByTag("whats_new")).requireView();
        ViewPager pager = dialog.findViewById(com.dorrarex.uikit2.R.id.view_pager_whats_new_content);

        tapNew(pager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(AppSettings2.getBoolean(91)); // the leaked-passwords news is seen
        tapNew(pager);
        assertTrue(whatsNew.isFinishing());
        AppSettings2.setBoolean(54, false);
    }

    @Test
    public void inARightToLeftLanguageWhatsNewKeepsItsPageOrderWhenItsScreenIsRecreated() {
        TestVault.open();
        Locale language = Locale.getDefault();
        Locale.setDefault(new Locale("ar"));
        try {
            Intent news = new Intent(RuntimeEnvironment.getApplication(), WhatsNewActivity.class)
                    .putStringArrayListExtra("EXTRA_PROMO_ITEMS", new ArrayList<>(Arrays.asList("PromoProtection600K", "Files")));
            ActivityController<WhatsNewActivity> whatsNew = Robolectric.buildActivity(WhatsNewActivity.class, news).setup();
            shadowOf(Looper.getMainLooper()).idle();
            whatsNew.recreate(); // e.g. on rotation: the sheet is made again from its saved arguments
            shadowOf(Looper.getMainLooper()).idle();

            // Right to left the pages run from the last news to the first, and the sheet opens on the first news.
            List<String> expected = Arrays.asList(whatsNew.get().getString(com.dorrarex.uikit2.R.string.promo_files_title),
                    whatsNew.get().getString(com.dorrarex.uikit2.R.string.protection_600K_promo_title));
            DialogFragment restored = (DialogFragment) whatsNew.get().getSupportFragmentManager().getFragments().stream()
                    .filter(fragment -> "whats_new".equals(fragment.getTag())).findFirst().get();
            ViewPager pager = restored.requireView().findViewById(com.dorrarex.uikit2.R.id.view_pager_whats_new_content);
            List<String> pages = ((List<?>) ((WhatsNewPagerAdapter) pager.getAdapter()).items).stream()
                    .map(item -> ((WhatsNewItem) item).title).collect(Collectors.toList());
            assertEquals(expected, pages);
        } finally {
            Locale.setDefault(language);
        }
    }

    @Test
    public void theAutostartBannerOpensTheAutostartSettingsAndGoes() throws Exception {
        SecureMemoEntity note = new SecureMemoEntity();
        note.setName("Wi-Fi");
        note.setContent("router code 4711");
        TestVault.open().nativeAddSecureMemo(note);
        // A phone whose maker's security app lets apps start on their own.
        ComponentName settings = new ComponentName("com.example.security", "AutoStartManagement");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(settings).exported = true;
        IntentFilter filter = new IntentFilter("miui.intent.action.OP_AUTO_START");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(settings, filter);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = activity.findViewById(R.id.main_recycler);
        String banner = activity.getString(R.string.banner_auto_start_title);
        TestVault.await(() -> texts(list).contains(banner) && ClickDispatcher4.canClick);
        TextView card = rows(list).stream().filter(row -> row.getText().toString().equals(banner)).findFirst().get();
        ((View) card.getParent()).findViewById(R.id.banner_action).performClick();

        TestVault.await(() -> !texts(list).contains(banner) && texts(list).contains("Wi-Fi"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("miui.intent.action.OP_AUTO_START", opened.getAction());
        SettingsEditor counters = PreferencesProvider.getEditor();
        assertEquals(1, counters.get(17)); // the answer is counted: after two the banner shows no more
        counters.release();
    }

    @Test
    public void aBannerTellsItsDisplayedListenerWhenItIsShown() {
        TestVault.startApp();
        PromoActivity activity = Robolectric.buildActivity(PromoActivity.class).setup().get();
        AutoStartBanner banner = new AutoStartBanner(activity);
        boolean[] displayed = {false};
        banner.setOnBannerDisplayedListener(() -> displayed[0] = true);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(banner);
        assertTrue(displayed[0]);
    }

    @Test
    public void closingTheScanBannerIsCountedAsAScanClose() throws Exception {
        SecureMemoEntity note = new SecureMemoEntity();
        note.setName("Wi-Fi");
        note.setContent("router code 4711");
        TestVault.open().nativeAddSecureMemo(note);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = activity.findViewById(R.id.main_recycler);
        String banner = activity.getString(R.string.banner_scan_title);
        TestVault.await(() -> texts(list).contains(banner) && ClickDispatcher4.canClick);
        TextView card = rows(list).stream().filter(row -> row.getText().toString().equals(banner)).findFirst().get();
        CommonUtils3.dispatcher = new AnalyticsReporter(18); // the Application's reporter, which writes each event to the log
        ShadowLog.clear();
        ((View) card.getParent()).findViewById(R.id.cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> events = ShadowLog.getLogsForTag("Analytics").stream().map(log -> log.msg).collect(Collectors.toList());
        assertTrue(events.toString(), events.contains("banner_android_scan_close"));
        assertFalse(events.contains("banner_android_sync_close"));
    }

    @Test
    public void theSyncPromoStaysTheSyncPromoWhenItsScreenIsRecreated() {
        TestVault.startApp();
        Intent sync = new Intent(RuntimeEnvironment.getApplication(), PromoActivity.class).putExtra("KEY_MODE", "PromoSync");
        ActivityController<PromoActivity> promo = Robolectric.buildActivity(PromoActivity.class, sync).setup();
        promo.recreate(); // e.g. on rotation: the fragment manager makes the promo again from its saved state
        shadowOf(Looper.getMainLooper()).idle();

        View shown = promo.get().getSupportFragmentManager().findFragmentById(R.id.delayed_reg_promo_container).requireView();
        assertEquals(promo.get().getString(R.string.delayed_reg_sync_title),
                ((TextView) shown.findViewById(R.id.delayed_reg_title)).getText().toString());
    }

    /** Taps the "New" button of the page on screen, shown whole in the sheet. */
    private static void tapNew(ViewPager pager) {
        View page = (View) ((WhatsNewPagerAdapter) pager.getAdapter()).views.get(pager.getCurrentItem());
        TextView button = page.findViewById(com.dorrarex.uikit2.R.id.action_whats_new_item);
        assertEquals("New", button.getText().toString());
        assertTrue(button.getBottom() <= pager.getHeight()); // no part of it cut off below the page
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
