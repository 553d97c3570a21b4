/*
 * Serves a linked app over a remote service connection. invokeRemote maps each incoming action
 * string to a branch that fills a result Bundle, mostly under the RESULT extra key. Command
 * handlers live in the volatile handlers list: registerHandlers stores them and announces each one
 * to the remote side by its hashCode, and EVENT_COMMAND later finds a handler by that same
 * hashCode. connect re-announces the stored handlers and pushes bus subscriptions after a
 * successful connection, and onDisconnected clears the bus subscriber counts. The public fields
 * are not set by the constructor and are dereferenced without null checks, so they must be
 * assigned before these calls.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;

import com.dorrarex.passwordmanager.bl.LicenseInfo;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.passwordmanager.licensing.LicenseType;
import com.dorrarex.passwordmanager.shared.BaseKpmApplication;
import com.dorrarex.passwordmanager.shared.utils.TextSearchUtilsKt;
import com.dorrarex.remote.linkedapp.bus.BusEventReceiver;
import com.dorrarex.remote.linkedapp.bus.LinkedAppBus;
import com.dorrarex.remote.linkedapp.command.LinkedAppCommandImpl;
import com.dorrarex.remote.linkedapp.impl.LinkedAppLicenseInfoImpl;
import com.dorrarex.remote.security_service.IncompatibleVersionException;
import com.dorrarex.remote.security_service.RegisterServiceException;
import com.dorrarex.remote.security_service.RemoteService;
import com.dorrarex.saas.license.AppLicenseInfo;

import java.util.Collections;
import java.util.Objects;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

public final class LinkedAppServiceImpl extends RemoteServiceConnection {
    public Context context;
    public TaskCallbackAdapter permissionCheck;
    public TypedDispatcher sessionManager;
    /**
     * Holds a package name (primary), a PackageManager (secondary) and an ActivityInfo (tertiary);
     * the launcher-visibility and main-activity actions read all three.
     */
    public AnalyticsSetting componentInfo;
    public LinkedAppBus busHandler;
    public BusEventReceiver eventReceiver;
    /**
     * Only ever replaced whole: registerHandlers assigns an unmodifiable wrapper, and volatile
     * makes the new list visible to threads that run invokeRemote.
     */
    public volatile List handlers;

    public LinkedAppServiceImpl(RemoteService remoteService, int i, RemoteServiceManager remoteServiceManager) {
        super(remoteService, i, remoteServiceManager);
    }

    /**
     * Accepts a service only if its packageVersion is 9 or higher; version 8, for example, throws
     * IncompatibleVersionException with serviceClassName and the minimum 9.
     */
    public final void checkServiceVersion() {
        ListenerRegistry.checkListenersEmpty();
        if (this.connectionHolder.packageVersion >= 9) {
            return;
        }
        throw new IncompatibleVersionException(String.format(Locale.getDefault(), "Incompatible version of service '%s' (need min %d)", this.connectionHolder.serviceClassName, 9));
    }

    /**
     * Returns null for bus actions and the handler's reply for commands; every other handled
     * action returns a fresh Bundle, which stays empty when the branch writes nothing into it.
     */
    @Override
    public final Bundle invokeRemote(Bundle bundle, String str) {
        CopyOnWriteArraySet listeners = ListenerRegistry.listeners;
        Objects.toString(bundle);
        Bundle bundle2 = new Bundle();
        str.getClass();
        boolean z = false;
        int i = 2;
        String str2 = null;
        LinkedAppLicenseInfoImpl linkedAppLicenseInfoImpl = null;
        Date date = null;
        PasswordManagerCommandHandler passwordManagerCommandHandler = null;
        switch (str) {
            // Bus events go to eventReceiver and produce no reply Bundle at all.
            case "com.dorrarex.remote.linkedapp.impl.ACTION_BUS":
                this.eventReceiver.handleEvent(bundle);
                bundle2 = null;
                break;
            case "com.dorrarex.remote.linkedapp.impl.EVENT_COMMAND":
                // EVENT_COMMAND needs data carrying 'command' and 'handler_id'; command_data may
                // be absent, and getBundle then passes null on to the handler.
                if (bundle == null) {
                    throw new IllegalArgumentException("Not specified a required parameter 'data' for 'EVENT_COMMAND'");
                }
                String str3 = (String) extractValue(bundle, "command", String.class);
                int intValue = ((Integer) extractValue(bundle, "handler_id", Integer.class)).intValue();
                Bundle bundle3 = bundle.getBundle("command_data");
                List<PasswordManagerCommandHandler> list = this.handlers;
                // Handlers are matched by hashCode, the same id registerHandlers sent; the first
                // match wins, so two handlers with equal hash codes resolve to the earlier one in
                // the list.
                for (PasswordManagerCommandHandler passwordManagerCommandHandler2 : list) {
                    if (passwordManagerCommandHandler2.hashCode() == intValue) {
                        passwordManagerCommandHandler = passwordManagerCommandHandler2;
                        break;
                    }
                }
                // An unknown handler id returns the still-empty result Bundle instead of raising
                // an error.
                if (passwordManagerCommandHandler == null) {
                    if (35 >= this.connectionHolder.packageVersion) {
                        String.format("LinkedAppServiceImpl.Failed to process feature command '%s', handler id = '%d' not registered", str3, Integer.valueOf(intValue));
                    }
                    return bundle2;
                }
                try {
                    bundle2 = passwordManagerCommandHandler.handleCommand(bundle3, str3);
                    // A null reply becomes Bundle.EMPTY, so the remote side still receives a
                    // Bundle on success.
                    if (bundle2 == null) {
                        return Bundle.EMPTY;
                    }
                    break;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    bundle2.putSerializable("com.dorrarex.remote.extra.EVENT_EXCEPTION", e2);
                    break;
                }
            case "com.dorrarex.remote.linkedapp.impl.EVENT_ACQUIRE_VPN_SETTINGS":
            case "com.dorrarex.remote.linkedapp.impl.EVENT_GET_LOGIN_ACTIVITY_INTENT":
            case "com.dorrarex.remote.linkedapp.impl.EVENT_GET_VPN_MIGRATION_WIZARD_INTENT":
            case "com.dorrarex.remote.linkedapp.impl.EVENT_GET_VPN_LICENSE_STATUS":
            case "com.dorrarex.remote.linkedapp.impl.EVENT_IS_VPN_MIGRATION_AVAILABLE":
            case "com.dorrarex.remote.linkedapp.impl.EVENT_IS_VPN_ENABLED":
            case "com.dorrarex.remote.linkedapp.impl.EVENT_IS_VPN_COMPONENT_EXISTS":
            case "com.dorrarex.remote.linkedapp.impl.EVENT_VPN_MIGRATION_COMPLETED":
                throw null;
            case "com.dorrarex.remote.linkedapp.impl.EVENT_GET_MAIN_ACTIVITY_CLASS":
                // Reports targetActivity from the ActivityInfo kept in componentInfo.tertiary.
                bundle2.putString("com.dorrarex.remote.extra.RESULT", ((ActivityInfo) this.componentInfo.tertiary).targetActivity);
                break;
            case "com.dorrarex.remote.linkedapp.impl.EVENT_GET_HASH_OF_HARDWARE_ID":
                // The hardware-id hash is computed only once sessionManager's payload reports
                // availability; otherwise RESULT holds null.
                if (((PasswordCheckSource) this.sessionManager.payload).isAvailable()) {
                    str2 = TextSearchUtilsKt.getHardwareIdBlockingFromProvider((HardwareIdProvider) ((AppComponent) DependencyProvider.main()).hardwareIdProvider.get()).getHardwareSHA256Hash();
                }
                bundle2.putString("com.dorrarex.remote.extra.RESULT", str2);
                break;
            // Builds an Intent for KpmEnterCodeActivity with 'show license' set to true, but does
            // not start it; the Intent uses the context of permissionCheck's target.
            case "com.dorrarex.remote.linkedapp.impl.EVENT_GET_LICENSE_ACTIVITY_INTENT":
                this.permissionCheck.getClass();
                Context context = ((PasswordCheckSource) this.permissionCheck.target).context;
                Intent intent = new Intent(context, (Class<?>) KpmEnterCodeActivity.class);
                intent.putExtra("show license", true);
                bundle2.putParcelable("com.dorrarex.remote.extra.RESULT", intent);
                break;
            // RESULT stays null when the source is unavailable or the license type is Unknown;
            // otherwise it holds a LinkedAppLicenseInfoImpl made from expiry date, license type,
            // payment type, license text and a wizard setting.
            case "com.dorrarex.remote.linkedapp.impl.EVENT_GET_LICENSE":
                PasswordCheckSource passwordCheckSource = (PasswordCheckSource) this.permissionCheck.target;
                if (passwordCheckSource.isAvailable()) {
                    LicenseInfo licenseInfo = ((AppComponent) DependencyProvider.main()).getLicenseInfo();
                    if (licenseInfo.getLicenseType() != LicenseType.Unknown) {
                        Object creator = LinkedAppLicenseInfoImpl.CREATOR;
                        // An expiry date is attached only to non-subscription licenses, and only
                        // when timeFromNow, in days, of the long from AppSettings2.getLong(18)
                        // plus thirty days is negative.
                        if (licenseInfo.getLicenseType() != LicenseType.Subscription) {
                            SubscriptionProductIds.Companion i2 = SubscriptionProductIds.Companion;
                            if (LicenseInfo.timeFromNow(AppSettings2.getLong(18) + SubscriptionProductIds.Companion.getTHIRTY_DAYS_MILLIS(), TimeUnit.DAYS) < 0) {
                                date = new Date(licenseInfo.getAggregatedExpirationTime());
                            }
                        }
                        // The type is Family only when the app offers family and the license is
                        // not personal; every other combination gives Personal.
                        AppLicenseInfo.LicenseType licenseType = BaseKpmApplication.from(passwordCheckSource.context).isFamilyAvailable()
                                ? ((AppComponent) DependencyProvider.main()).getLicenseInfo().isPersonal() ? AppLicenseInfo.LicenseType.Personal
                                : AppLicenseInfo.LicenseType.Family : AppLicenseInfo.LicenseType.Personal;
                        AppLicenseInfo.LicensePaymentType paymentType;
                        // Free maps to Free, and Premium maps to Subscription or Commercial
                        // depending on isSubscription. Any other functional mode throws
                        // AssertionError, so a new mode must be added here.
                        switch (licenseInfo.getFunctionalMode()) {
                            case Free:
                                paymentType = AppLicenseInfo.LicensePaymentType.Free;
                                break;
                            case Premium:
                                paymentType = licenseInfo.isSubscription() ? AppLicenseInfo.LicensePaymentType.Subscription
                                        : AppLicenseInfo.LicensePaymentType.Commercial;
                                break;
                            default:
                                throw new AssertionError();
                        }
                        String licenseText = licenseInfo.toString();
                        // The settings section is released right after entry 2 is read, before the
                        // result object is built.
                        WizardSettings settingsSection = SettingsStorage.wizardSettings();
                        boolean allowed = (Boolean) settingsSection.get(2);
                        settingsSection.release();
                        linkedAppLicenseInfoImpl = new LinkedAppLicenseInfoImpl(date, licenseType, paymentType, licenseText, allowed);
                    }
                }
                bundle2.putParcelable("com.dorrarex.remote.extra.RESULT", linkedAppLicenseInfoImpl);
                break;
            case "com.dorrarex.remote.linkedapp.impl.EVENT_GET_NHDP_STATE":
                this.sessionManager.getClass();
                throw new UnsupportedOperationException();
            case "com.dorrarex.remote.linkedapp.impl.EVENT_GET_READY_TO_USE":
                // Uses the same availability check that gates the hardware-id hash.
                bundle2.putBoolean("com.dorrarex.remote.extra.RESULT", ((PasswordCheckSource) this.sessionManager.payload).isAvailable());
                break;
            case "com.dorrarex.remote.linkedapp.impl.EVENT_GET_REGISTRATION_DATA":
                bundle2.putSerializable("com.dorrarex.remote.extra.RESULT", ((PasswordCheckSource) this.permissionCheck.target).getRegistrationData());
                break;
            case "com.dorrarex.remote.linkedapp.impl.EVENT_GET_SHOWN_IN_LAUNCHER":
                AnalyticsSetting analyticsSetting = this.componentInfo;
                // Any state other than 2 (disabled), including the default state 0, counts as
                // shown in the launcher.
                if (((PackageManager) analyticsSetting.secondary).getComponentEnabledSetting(new ComponentName((String) analyticsSetting.primary, ((ActivityInfo) analyticsSetting.tertiary).name)) != 2) {
                    z = true;
                }
                bundle2.putBoolean("com.dorrarex.remote.extra.RESULT", z);
                break;
            case "com.dorrarex.remote.linkedapp.impl.EVENT_SET_SHOWN_IN_LAUNCHER":
                boolean booleanValue = ((Boolean) extractValue(bundle, "shown_in_launcher", Boolean.class)).booleanValue();
                AnalyticsSetting analyticsSetting2 = this.componentInfo;
                PackageManager packageManager = (PackageManager) analyticsSetting2.secondary;
                String str4 = (String) analyticsSetting2.primary;
                String str5 = ((ActivityInfo) analyticsSetting2.tertiary).name;
                // true sets state 1 (enabled); false keeps the preset 2 (disabled).
                if (booleanValue) {
                    i = 1;
                }
                // The final flag 1 is DONT_KILL_APP, so changing launcher visibility does not stop
                // the app.
                packageManager.setComponentEnabledSetting(new ComponentName(str4, str5), i, 1);
                break;
            case "com.dorrarex.remote.linkedapp.impl.EVENT_SET_VPN_STATE":
                ((Boolean) extractValue(bundle, "com.dorrarex.remote.linkedapp.impl.EXTRA_SET_VPN_STATE", Boolean.class)).booleanValue();
                throw null;
            default:
                // Unrecognised actions go to requireVersionSupported; if it returns, the caller
                // gets the empty result Bundle.
                requireVersionSupported(str);
                break;
        }
        return bundle2;
    }

    /**
     * Does nothing with an event except pass its name to requireVersionSupported.
     */
    @Override
    public final void onEvent(String str, int i, Bundle bundle) {
        Objects.toString(bundle);
        ListenerRegistry.checkListenersEmpty();
        requireVersionSupported(str);
    }

    /**
     * Synchronized, like onDisconnected, so a connect and a disconnect cannot interleave on this
     * object. If registrationFailed is set after the superclass connects, handler registration and
     * the subscription push are both skipped.
     */
    @Override
    public final synchronized void connect(MultiTypeHolder multiTypeHolder) {
        super.connect(multiTypeHolder);
        ListenerRegistry.checkListenersEmpty();
        if (this.registrationFailed) {
            return;
        }
        if (!this.handlers.isEmpty()) {
            // Re-announces the stored handlers to the new connection; registerHandlers also
            // reassigns the field with a new unmodifiable wrapper.
            registerHandlers(this.handlers);
        }
        this.busHandler.sendSubscriptionChanges();
    }

    @Override
    public final synchronized void onDisconnected() {
        // Superclass teardown runs first, then the subscriber counts are cleared so none carry
        // over to the next connection.
        super.onDisconnected();
        this.busHandler.subscriberCounts.clear();
    }

    /**
     * The list is stored before any announcement, so EVENT_COMMAND can resolve handlers while
     * registration is still running. Each handler is sent with its hashCode as handler_id and the
     * PasswordManager command name.
     */
    public final void registerHandlers(List<PasswordManagerCommandHandler> list) {
        this.handlers = Collections.unmodifiableList(list);
        for (PasswordManagerCommandHandler passwordManagerCommandHandler : list) {
            Bundle bundle = new Bundle();
            bundle.putInt("handler_id", passwordManagerCommandHandler.hashCode());
            bundle.putString("specific_command", LinkedAppCommandImpl.PasswordManager.name());
            // Initial wait passed to waitWithTimeout. Each RemoteException waits and retries,
            // using the returned value as the next wait; success or RegisterServiceException ends
            // the loop for this handler.
            long j = 10000;
            // Retry until the command handler is registered or rejected
            while (true) {
                try {
                    sendBundle(bundle, "com.dorrarex.remote.linkedapp.impl.ACTION_ADD_COMMAND_HANDLER");
                    break;
                } catch (RegisterServiceException e) {
                    break;
                } catch (RemoteException e2) {
                    j = waitWithTimeout(this, j);
                }
            }
        }
    }
}
