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
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.remote.security_service.RemoteService;
import com.dorrarex.remote.security_service.SubscriberCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.AnalyticsSetting;
import unnamed.LinkedAppServiceImpl;
import unnamed.PreferencesProvider;
import unnamed.RemoteServiceManager;
import unnamed.WizardSettings;

/**
 * J63: a companion app binds KsConnectService; the app then answers the companion's linked-app
 * requests from its own state, and when the companion is removed the launcher entry it hid is shown
 * again (KsUninstallReceiver).
 */
@RunWith(RobolectricTestRunner.class)
public class KsConnectServiceTest {
    private static final String COMPANION = "com.evvania.free";
    private static final String COMPANION_SERVICE = "com.dorrarex.rss_server.remote.security_service.RemoteSecuritySubscriberService";

    @Test
    public void companionBindsAsksAndItsRemovalShowsTheLauncherAgain() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        TestVault.startApp();
        // Process-wide holders an earlier test may have left with another Application.
        RemoteServiceManager.instance = null;
        AnalyticsSetting.instance = null;
        // The wizard flag is kept process-wide: start from a wizard not yet completed.
        setWizardCompleted(false);

        // The companion is installed (its subscriber service enabled), then binds the service.
        PackageInfo companion = new PackageInfo();
        companion.packageName = COMPANION;
        companion.versionCode = 36;
        companion.applicationInfo = new ApplicationInfo();
        companion.applicationInfo.packageName = COMPANION;
        shadowOf(application.getPackageManager()).installPackage(companion);
        application.getPackageManager().setComponentEnabledSetting(new ComponentName(COMPANION, COMPANION_SERVICE),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
        assertNotNull(Robolectric.buildService(KsConnectService.class).create().get().onBind(new Intent()));
        RemoteServiceManager[] manager = new RemoteServiceManager[1];
        TestVault.await(() -> (manager[0] = RemoteServiceManager.instance) != null && manager[0].licenseStore != null);

        // The companion's calls, through the subscriber callback the connection registers with it
        // (no companion process answers the binding here, so the service and its callback are built
        // as the manager builds them once bound).
        LinkedAppServiceImpl linkedApp = (LinkedAppServiceImpl) manager[0].createService(RemoteService.LinkedApp);
        SubscriberCallback callback = new SubscriberCallback(linkedApp.deathRecipient);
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
