package com.dorrarex.passwordmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.remote.security_service.CompanionApp;
import com.dorrarex.remote.security_service.RemoteService;
import com.dorrarex.remote.security_service.SubscriberCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.security.KeyStore;
import java.util.List;

import unnamed.AnalyticsSetting;
import unnamed.PreferencesProvider;
import unnamed.RemoteServiceManager;
import unnamed.WizardSettings;

/**
 * A companion app binds KsConnectService; the app binds back to a companion signed with the
 * certificate it trusts (to no other), then answers the companion's linked-app requests from its own
 * state, and when the companion is removed the launcher entry it hid is shown again (KsUninstallReceiver).
 */
@RunWith(RobolectricTestRunner.class)
public class KsConnectServiceTest {
    private static final String COMPANION = CompanionApp.PACKAGE;

    @Test
    public void companionBindsAsksAndItsRemovalShowsTheLauncherAgain() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        TestVault.startApp();
        // Process-wide holders an earlier test may have left with another Application.
        RemoteServiceManager.instance = null;
        AnalyticsSetting.instance = null;
        // The wizard flag is kept process-wide: start from a wizard not yet completed.
        setWizardCompleted(false);

        // The companion, signed with the certificate the app trusts, is installed and binds the service;
        // the app binds back to the companion's subscriber service and subscribes its linked-app service.
        CompanionApp companion = CompanionApp.install(application, CompanionApp.certificate());
        assertNotNull(Robolectric.buildService(KsConnectService.class).create().get().onBind(new Intent()));
        TestVault.await(() -> companion.subscribers.containsKey(RemoteService.LinkedApp.name()));

        // The companion's calls, through the callback the app subscribed with.
        SubscriberCallback callback = companion.subscribers.get(RemoteService.LinkedApp.name());
        assertFalse(call(callback, "com.dorrarex.remote.linkedapp.impl.EVENT_GET_READY_TO_USE", null)
                .getBoolean("com.dorrarex.remote.extra.RESULT"));
        Intent licence = call(callback, "com.dorrarex.remote.linkedapp.impl.EVENT_GET_LICENSE_ACTIVITY_INTENT", null)
                .getParcelable("com.dorrarex.remote.extra.RESULT");
        assertEquals(KpmEnterCodeActivity.class.getName(), licence.getComponent().getClassName());
        assertTrue(licence.getBooleanExtra("show license", false));

        // Once the wizard is completed (its flag 2), the app is ready; it tells no licence: the
        // licence server refuses, so the app holds none of a known type (the free one).
        setWizardCompleted(true);
        assertTrue(call(callback, "com.dorrarex.remote.linkedapp.impl.EVENT_GET_READY_TO_USE", null)
                .getBoolean("com.dorrarex.remote.extra.RESULT"));
        Bundle licenceAnswer = call(callback, "com.dorrarex.remote.linkedapp.impl.EVENT_GET_LICENSE", null);
        assertTrue(licenceAnswer.containsKey("com.dorrarex.remote.extra.RESULT"));
        assertNull(licenceAnswer.get("com.dorrarex.remote.extra.RESULT"));

        // The companion hides the app's launcher entry.
        Bundle hide = new Bundle();
        hide.putBoolean("shown_in_launcher", false);
        call(callback, "com.dorrarex.remote.linkedapp.impl.EVENT_SET_SHOWN_IN_LAUNCHER", hide);
        assertFalse(call(callback, "com.dorrarex.remote.linkedapp.impl.EVENT_GET_SHOWN_IN_LAUNCHER", null)
                .getBoolean("com.dorrarex.remote.extra.RESULT"));

        // The companion is removed: the launcher entry is shown again.
        // (handed, as the host does, to the receiver the manifest names for it; Robolectric's
        // sendBroadcast did not reach it)
        Intent removed = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + COMPANION));
        List<ResolveInfo> receivers = application.getPackageManager().queryBroadcastReceivers(removed, 0);
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).getDeclaredConstructor().newInstance())
                .onReceive(application, removed);
        ActivityInfo launcher = (ActivityInfo) AnalyticsSetting.getInstance(application).tertiary;
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, application.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(application.getPackageName(), launcher.name)));
        assertTrue(call(callback, "com.dorrarex.remote.linkedapp.impl.EVENT_GET_SHOWN_IN_LAUNCHER", null)
                .getBoolean("com.dorrarex.remote.extra.RESULT"));
        setWizardCompleted(false);
    }

    @Test
    public void aCompanionSignedOtherwiseIsNotBoundBack() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        TestVault.startApp();
        RemoteServiceManager.instance = null;
        // Signed with a certificate the app doesn't hold (the first of the JDK's trusted authorities).
        KeyStore authorities = KeyStore.getInstance(new File(System.getProperty("java.home"), "lib/security/cacerts"), (char[]) null);
        CompanionApp companion = CompanionApp.install(application, authorities.getCertificate(authorities.aliases().nextElement()));
        assertNotNull(Robolectric.buildService(KsConnectService.class).create().get().onBind(new Intent()));
        TestVault.await(() -> RemoteServiceManager.instance != null && RemoteServiceManager.instance.licenseStore != null);

        // The app refuses its signature and binds nothing (its connect waits for a companion it trusts).
        assertFalse(RemoteServiceManager.instance.verifier.hasTrustedSignature(COMPANION));
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(application).getBoundServiceConnections().isEmpty());
        assertTrue(companion.subscribers.isEmpty());
    }

    /** The wizard's completed flag (its setting 2), as WizardFragment sets it at the wizard's end. */
    private static void setWizardCompleted(boolean completed) {
        WizardSettings settings = PreferencesProvider.getInstance();
        settings.put(2, completed);
        settings.commit();
    }

    /** One linked-app request of the companion (the callback's transaction 2: service, action, data). */
    private static Bundle call(SubscriberCallback callback, String action, Bundle request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.dorrarex.remote.security_service.IRemoteServiceCallback");
            data.writeString(RemoteService.LinkedApp.name());
            data.writeString(action);
            if (request == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            }
            data.setDataPosition(0);
            callback.transact(2, data, reply, 0);
            reply.setDataPosition(0);
            reply.readException();
            return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
