package com.dorrarex.passwordmanager.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.TestVault;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


/**
 * J28: a photo shared from another app is received by the launcher and, in the main screen it
 * leads to (started here directly, behind the licence check), kept as a document.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void aSharedPhotoIsKeptAsADocument() throws IOException {
        Database vault = TestVault.open();
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "passport.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo)).setPackage(app.getPackageName());
        ResolveInfo receiver = app.getPackageManager().resolveActivity(share, 0);
        assertEquals(KpmEnterCodeActivity.class.getName(), receiver.activityInfo.name);

        Robolectric.buildActivity(MainActivity.class, new Intent(share).setClass(app, MainActivity.class)).setup();

        TestVault.await(() -> vault.documentStore.getAllDocuments().length == 1);
        assertEquals("passport.jpg", vault.documentStore.getAllDocuments()[0].getFileName());
        assertTrue(vault.isUnlocked());
    }
}
