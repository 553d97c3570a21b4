package com.dorrarex.passwordmanager.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragmentTestKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


/**
 * Two photos shared at once from another app are received by the launcher and, in the main
 * screen it leads to (started here directly, behind the licence check), kept as documents and listed.
 */
@Config(qualifiers = "h1200dp") // both rows below the banners
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void twoSharedPhotosAreKeptAsDocumentsAndListed() throws IOException {
        Database vault = TestVault.open();
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<Uri> photos = new ArrayList<>();
        for (String name : new String[] {"passport.jpg", "licence.jpg"}) {
            File photo = new File(app.getCacheDir(), name);
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            photos.add(Uri.fromFile(photo));
        }
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg").putParcelableArrayListExtra(Intent.EXTRA_STREAM, photos).setPackage(app.getPackageName());
        ResolveInfo receiver = app.getPackageManager().resolveActivity(share, 0);
        assertEquals(KpmEnterCodeActivity.class.getName(), receiver.activityInfo.name);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(share).setClass(app, MainActivity.class)).setup().get();

        TestVault.await(() -> vault.documentStore.getAllDocuments().length == 2);
        assertTrue(vault.isUnlocked());
        RecyclerView list = activity.findViewById(R.id.main_recycler);
        TestVault.await(() -> MainScreenFragmentTestKt.texts(list).containsAll(Arrays.asList("passport.jpg", "licence.jpg")));
    }

    @Test
    public void aShareOpenedInTheSharingAppsTaskIsPassedOnOnceToATaskOfItsOwn() {
        TestVault.open();
        Application app = RuntimeEnvironment.getApplication();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "wifi code 4711").setClass(app, KpmEnterCodeActivity.class);
        ActivityController<KpmEnterCodeActivity> launcher = Robolectric.buildActivity(KpmEnterCodeActivity.class, share);
        // Opened inside the sharing app's task, with none of this app's tasks current.
        shadowOf(launcher.get()).setIsTaskRoot(false);
        shadowOf(app).clearNextStartedActivities();
        launcher.create();
        shadowOf(Looper.getMainLooper()).idle();

        // The share is handed on once, to a task of its own, and this copy closes.
        List<Intent> shares = new ArrayList<>();
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_SEND.equals(started.getAction())) {
                shares.add(started);
            }
        }
        assertEquals(1, shares.size());
        assertTrue((shares.get(0).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(launcher.get().isFinishing());
    }
}
