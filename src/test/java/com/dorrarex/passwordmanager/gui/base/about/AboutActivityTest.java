package com.dorrarex.passwordmanager.gui.base.about;

import static org.junit.Assert.assertTrue;

import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.uikit2.components.about.AboutMainView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppUtils2;

/** J62: the About screen shows the app's version. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void aboutShowsTheVersion() {
        TestVault.startApp();
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        AboutMainView about = activity.findViewById(com.dorrarex.passwordmanager.R.id.about_view);
        assertTrue(about.appVersionView.getText().toString().contains(AppUtils2.getVersionName(activity)));
    }
}
