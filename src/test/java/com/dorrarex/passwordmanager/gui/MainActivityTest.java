package com.dorrarex.passwordmanager.gui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.importpassword.ImportFromChromeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J28: a CSV shared from another app is received by the launcher and, in the main screen it leads
 * to (started here directly, behind the licence check), opens the import.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void aSharedCsvOpensTheImport() {
        TestVault.open();
        Application app = RuntimeEnvironment.getApplication();
        Uri csv = Uri.parse("content://com.example.browser/export/passwords.csv");
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/csv").putExtra(Intent.EXTRA_STREAM, csv).setPackage(app.getPackageName());
        ResolveInfo receiver = app.getPackageManager().resolveActivity(share, 0);
        assertEquals(KpmEnterCodeActivity.class.getName(), receiver.activityInfo.name);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(share).setClass(app, MainActivity.class)).setup().get();
        Intent[] started = new Intent[1];
        TestVault.await(() -> (started[0] = startedImport(main)) != null);
        Intent toImport = started[0];
        assertEquals(Intent.ACTION_SEND, toImport.getAction());
        assertEquals(csv, toImport.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The import among the activities the main screen started (the licence check's redirect may come first). */
    private static Intent startedImport(MainActivity main) {
        Intent next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            if (ImportFromChromeActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }
}
