package com.dorrarex.passwordmanager.bl;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.licensing.FunctionalMode;
import com.dorrarex.passwordmanager.licensing.LicenseStatus;
import com.dorrarex.passwordmanager.licensing.LicenseType;
import com.dorrarex.passwordmanager.shared.analytics.events.AppEvents;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsEvents;
import unnamed.AppSettings2;
import unnamed.AppUtils2;
import unnamed.Analytics;
import unnamed.ConfigProperties;
import unnamed.EntityRepository;
import unnamed.LicenseUpdateListener;
import unnamed.PreferencesProvider;
import unnamed.StateSubject;

public class LicenseManager {
    static {
        nativeClassInit();
    }

    public enum LicenseUpdateType {
        LICENSE_CHANGED,
        LICENSE_UPGRADED,
        LICENSE_DOWNGRADED,
    }

    @NotObfuscated
    private volatile long mHandle;
    public final ConfigProperties licenseState;
    public final EntityRepository databaseProvider;
    public final EntityRepository bootstrapProvider;
    /**
     * 31 days, added to the stored prompt time in getUpgradePromptTime.
     */
    public static final long GRACE_PERIOD_MILLIS = TimeUnit.DAYS.toMillis(31);
    public final CopyOnWriteArraySet<LicenseUpdateListener> listeners = new CopyOnWriteArraySet<>();
    public final StateSubject<LicenseInfo> licenseInfoSubject = new StateSubject<>();
    public final StateSubject uptimeSubject = new StateSubject();

    public enum LicenseDisplayType {
        Free,
        FreeUnregistered,
        Premium,
        Renew,
        Downgrade,
        Updating,
        XspLicenseActive,
        XspLicenseGrace,
        XspSubscriptionExpiredPurAllowed,
        XspSubscriptionExpiredPurNotAllowed,
        XspSubscriptionSuspended
    }

    public LicenseManager(ServiceLocator serviceLocator,
                          final ConfigProperties licenseState,
                          final EntityRepository databaseProvider,
                          final EntityRepository bootstrapProvider) {
        nativeInit(serviceLocator.getNativePointer());
        this.licenseState = licenseState;
        this.databaseProvider = databaseProvider;
        this.bootstrapProvider = bootstrapProvider;

        // Seeds the subject so that onLicenseInfoChanged has a previous license to compare
        // against.
        licenseInfoSubject.onNext(nativeGetLicenseInfo());
    }

    /**
     * Called by native code when license update status is changed.
     */
    @NotObfuscated
    public void onLicenseInfoChanged() {
        // This is the mode stored by the previous call under key 13. It must be read before that
        // key is overwritten near the end of this method.
        FunctionalMode prevFunctionalMode = FunctionalMode.forValue(AppSettings2.getInt(13));
        LicenseInfo licenseInfo = nativeGetLicenseInfo();

        sendLicenseAnalytics();

        boolean wasLicenseInfoLoaded = AppSettings2.getBoolean(45);
        // The first-license event here fires only on first run, and at most once, because the flag
        // is set right after.
        if (!wasLicenseInfoLoaded) {
            final boolean isFirstRun = AppSettings2.getBoolean(42);
            if (isFirstRun) {
                Analytics.logEvents(AppEvents.FirstLicenseReceiveEvent);
            }
            AppSettings2.setBoolean(45, true);
        }

        if (licenseInfo.isPremium()) {
            // Key 50 is the value getUpgradePromptTime reads. Each premium update moves it to the
            // end of the aggregated expiration day.
            final long newGracePeriodEnd = AppUtils2.endOfDay(licenseInfo.getAggregatedExpirationTime());
            AppSettings2.setLong(50, newGracePeriodEnd);
        }

        LicenseUpdateType licenseUpdateType = LicenseUpdateType.LICENSE_CHANGED;
        // Without a valid stored previous mode, only the first-license event is logged and the
        // type stays LICENSE_CHANGED. Free to Free and Premium to Premium also stay
        // LICENSE_CHANGED.
        if (prevFunctionalMode == FunctionalMode.Free || prevFunctionalMode == FunctionalMode.Premium) {
            if (licenseInfo.getFunctionalMode() == FunctionalMode.Premium && prevFunctionalMode == FunctionalMode.Free) {
                licenseUpdateType = LicenseUpdateType.LICENSE_UPGRADED;
                AppSettings2.setBoolean(36, true);
                AppSettings2.setBoolean(7, false);
                Analytics.logEvents(AppEvents.LicenseStatusUpdateEvent);

                // Keys 50 and 51 are reset in one commit. With key 50 at 0, getUpgradePromptTime
                // returns 0.
                AppSettings2 settings = PreferencesProvider.getAppSettings();
                settings.set(50, 0L);
                settings.set(51, Boolean.FALSE);
                settings.commit();
            } else if (licenseInfo.getFunctionalMode() == FunctionalMode.Free && prevFunctionalMode == FunctionalMode.Premium) {
                licenseUpdateType = LicenseUpdateType.LICENSE_DOWNGRADED;
                AppSettings2.setBoolean(36, false);
                AppSettings2.setBoolean(7, true);
                Analytics.logEvents(AppEvents.LicenseStatusUpdateEvent);
            }
        } else {
            Analytics.logEvents(AppEvents.FirstLicenseReceiveEvent);
        }

        // Key 36 is set true on an upgrade and false on a downgrade; otherwise its earlier value
        // decides.
        if (AppSettings2.getBoolean(36)) {
            uptimeSubject.onNext(SystemClock.uptimeMillis());
        }

        AppSettings2.setInt(13, licenseInfo.getFunctionalMode().ordinal());

        HashSet<LicenseUpdateListener> licenseListeners;
        // Listeners are copied under the class lock and called outside it, so a listener that adds
        // listeners does not change the current round.
        synchronized (LicenseManager.class) {
            licenseListeners = new HashSet<>(listeners);
        }

        for (LicenseUpdateListener listener : licenseListeners) {
            listener.onLicenseUpdated(licenseUpdateType);
        }

        // A null previous value makes equals false, so the product name check never reads it.
        // Because equals ignores the product name, an equal license is republished only when its
        // name goes from empty to non-empty.
        final LicenseInfo prevLicenseInfo = (LicenseInfo) licenseInfoSubject.getValue();
        // Also publish an equal license once its product name becomes available
        final boolean productNameChanged = licenseInfo.equals(prevLicenseInfo) && !TextUtils.isEmpty(licenseInfo.getProductName()) && TextUtils.isEmpty(prevLicenseInfo.getProductName());
        if (!licenseInfo.equals(prevLicenseInfo) || productNameChanged) {
            AnalyticsEvents.logLicenseChange(licenseInfo, prevLicenseInfo);
            licenseInfoSubject.onNext(licenseInfo);
        }
    }

    public final LicenseLimitations getLicenseLimitations() {
        return ((Database) databaseProvider.get()).getLicenseLimitations();
    }

    /**
     * Whether a licence has been received at least once: key 45, which onLicenseInfoChanged sets
     * with the first licence.
     */
    public final boolean isLicenseLoaded() {
        return AppSettings2.getBoolean(45);
    }

    /**
     * Whether the purchase prompt was already shown and skipped since the last downgrade: key 51,
     * which the main screen clears once the licence is premium or within the free limit.
     */
    public final boolean wasPurchaseDialogShown() {
        return AppSettings2.getBoolean(51);
    }

    /**
     * Whether the user may buy the app's own subscription with the current licence (an xSP
     * subscription may forbid it), so the upgrade screen can be offered instead of the limit
     * dialog.
     */
    public final boolean isSubscriptionAvailable() {
        return nativeGetLicenseInfo().isKpcPurchaseAllowed();
    }

    /** Whether a purchase is in progress: key 17, cleared once premium or after thirty days. */
    public final boolean isPurchasePending() {
        return AppSettings2.getBoolean(17);
    }

    public final boolean isEntityCreationAllowed() {
        // Premium never blocks creation. Otherwise creation stops once the active count reaches
        // the maximum, and a maximum of 0 or less means no limit.
        return nativeGetLicenseInfo().getFunctionalMode() == FunctionalMode.Premium || !getLicenseLimitations().isAtLimit();
    }

    public final boolean isPurchaseRequired() {
        final LicenseInfo licenseInfo = nativeGetLicenseInfo();
        // The unlock page is needed when free mode is off and the license is not premium. It is
        // also needed when the license is expired, paused or free and the free limit is exceeded.
        final boolean shouldShowUnlockPage = (!licenseState.freeModeEnabled && !licenseInfo.isPremium()) ||
                ((licenseInfo.getLicenseStatus() == LicenseStatus.Expired ||
                        licenseInfo.getLicenseStatus() == LicenseStatus.Paused ||
                        licenseInfo.isFreeMode()) && isFreeLimitExceeded());
        return shouldShowUnlockPage;
    }

    public final boolean isInGracePeriod() {
        // Same window rule as LicenseInfo.isInGracePeriod, applied to a fresh native license.
        final long now = System.currentTimeMillis();
        final LicenseInfo licenseInfo = nativeGetLicenseInfo();
        return (now >= licenseInfo.getExpirationDate()) && (now < licenseInfo.getGraceEndDate());
    }

    public final boolean isFreeLimitExceeded() {
        final LicenseInfo licenseInfo = nativeGetLicenseInfo();
        return !licenseInfo.isPremium() && getLicenseLimitations().isOverLimit();
    }

    /**
     * Whether the license went down to free and the downgrade is still pending: key 7 is set on a
     * downgrade and cleared on an upgrade or once the downgrade has been handled.
     */
    public final boolean isDowngrade() {
        return AppSettings2.getBoolean(7);
    }

    public final boolean isFreeLimitReached() {
        final LicenseInfo licenseInfo = nativeGetLicenseInfo();
        return !licenseInfo.isPremium() && getLicenseLimitations().isAtLimit();
    }

    public final boolean isUpgradePromptDue() {
        // Needs free mode on, key 51 set and the computed prompt time still in the future.
        return licenseState.freeModeEnabled &&
                getUpgradePromptTime() > System.currentTimeMillis() &&
                AppSettings2.getBoolean(51);
    }

    public final long getUpgradePromptTime() {
        long promptTime = AppSettings2.getLong(50);
        long now = System.currentTimeMillis();
        if (now < promptTime && nativeGetLicenseInfo().isFreeMode()) {
            // in free mode a prompt time in the future is clamped to now
            AppSettings2.setLong(50, now);
            promptTime = now;
        }

        // A stored value of 0 or less means no prompt time. Otherwise the value is the end of the
        // day 31 days after the stored time.
        if (promptTime > 0) {
            return AppUtils2.endOfDay(promptTime + GRACE_PERIOD_MILLIS);
        } else {
            return 0;
        }
    }

    public final void refresh() {
        nativeRefresh();
    }

    /**
     * Free mode reports "Free". Other modes report the product name, prefixed "saas_" unless
     * isKpmProduct holds and suffixed "_grace" during grace. A null name is appended as "null".
     */
    public final Bundle getLicenseAnalyticsBundle() {
        final LicenseInfo licenseInfo = nativeGetLicenseInfo();
        final Bundle productInfo = new Bundle();

        if (licenseInfo.isFreeMode()) {
            productInfo.putString("value", "Free");
        } else {
            final StringBuilder builder = new StringBuilder();
            if (!licenseInfo.isKpmProduct()) {
                builder.append("saas_");
            }

            builder.append(licenseInfo.getProductName());

            if (isInGracePeriod()) {
                builder.append("_grace");
            }

            productInfo.putString("value", builder.toString());
        }

        return productInfo;
    }

    private static native void nativeClassInit();
    private native void nativeInit(final long handle);

    private native void nativeRefresh();

    public native LicenseInfo nativeGetLicenseInfo();

    public final void addListener(final LicenseUpdateListener listener) {
        listeners.add(listener);
    }

    /**
     * Reports the current license state to analytics.
     */
    public final void sendLicenseAnalytics() {
        final LicenseInfo licenseInfo = nativeGetLicenseInfo();
        final FunctionalMode mode = licenseInfo.getFunctionalMode();
        Analytics.logStringEvent("product_mode", mode.toString());
        Analytics.logStringEvent("store_subs_state", licenseInfo.getSubscriptionState());

        if (mode == FunctionalMode.Free) {
            Analytics.logStringEvent("license_type", "free");
        } else if (mode == FunctionalMode.Premium) {
            if (licenseInfo.getLicenseType() == LicenseType.Trial) {
                Analytics.logStringEvent("license_type", "trial");
            } else {
                Analytics.logStringEvent("license_type", String.valueOf(licenseInfo.getKpcProductId()));
            }
        }
    }
}
