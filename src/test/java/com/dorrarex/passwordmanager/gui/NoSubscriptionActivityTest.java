package com.dorrarex.passwordmanager.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl;
import com.dorrarex.platform.wrappers.myk.core.session.CloudAccountBook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppComponent;
import unnamed.DependencyProvider;
import unnamed.InstanceProvider;
import unnamed.MykConnectRepository;

/**
 * On the no-subscription screen that the launcher opens for the free licence, "Use another
 * account" removes the subscription from this device (signs it out of its account) and opens the account screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NoSubscriptionActivityTest {
    @Test
    public void anotherAccountRemovesTheSubscriptionFromThisDevice() {
        TestVault.startApp();
        // This device is signed in to its account.
        AppComponent app = (AppComponent) DependencyProvider.main();
        MykConnectRepositoryImpl connection = (MykConnectRepositoryImpl) ((InstanceProvider) app.kodein.get()).getInstance(MykConnectRepository.class);
        CloudAccountBook.INSTANCE.create("other@example.com", "Secret-59");
        connection.getNativeWrapper().registerAccountWithUisToken(CloudAccountBook.INSTANCE.signIn("other@example.com", "Secret-59"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        KpmEnterCodeActivity launcher = Robolectric.buildActivity(KpmEnterCodeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NoSubscriptionActivity activity = Robolectric.buildActivity(NoSubscriptionActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        TestVault.await(() -> activity.noSubscriptionView.anotherAccountButton.isShown() && activity.noSubscriptionView.anotherAccountButton.isEnabled());

        assertTrue(activity.ucpClient.isRegistered());
        activity.noSubscriptionView.anotherAccountButton.performClick();
        TestVault.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This device is signed out, and its unregister has ended.
        TestVault.await(() -> !activity.ucpClient.isRegistered() && !activity.ucpClient.isUnregistering);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ConnectCloudActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
