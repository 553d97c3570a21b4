/*
 * Builds the analytics pipeline when constructed. It picks an installer build tag and assembles a
 * list of event loggers: appsFlyerLogger is always included, and a Firebase logger is added when
 * the config flag is on. It then installs an AnalyticsReporter over that list as the shared
 * CommonUtils3.dispatcher, which is guarded by the CommonUtils3.class lock. onDestroy initializes
 * or starts each logger of that dispatcher and logs version and locale events. It then drains the
 * simple and valued events held in eventBuffer through CommonUtils3.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.dorrarex.analytics.interfaces.AppEvent;
import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.SynchManager;
import com.dorrarex.passwordmanager.shared.BaseFirebaseAppEvents;
import com.dorrarex.passwordmanager.shared.analytics.AnalyticsParams;
import com.dorrarex.passwordmanager.shared.analytics.appsflyer.AppsFlyerEvents;
import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent;
import com.dorrarex.passwordmanager.shared.analytics.events.AppEvents;
import com.dorrarex.passwordmanager.shared.analytics.firebase.EntityExpandFirebaseEvent;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;
import com.dorrarex.passwordmanager.ucp.UcpClient;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;

public final class AnalyticsInitializer {
    /**
     * True only when the fixed build string, upper-cased, does not start with PROD. The
     * constructor uses it to pick test tags.
     */
    public static final boolean IS_TEST = !"prod".toUpperCase().startsWith("PROD");
    public final Context context;
    public final LazyValue dataSource, settingsSource, preferenceSource;
    public final AppEventsHolder eventBuffer;
    public final AppsFlyerEventLogger appsFlyerLogger;
    public final LicenseManager licenseManager;
    public final String installerTag, deviceLocale;
    /**
     * Set to true at the start of onDestroy.
     */
    public boolean isDestroyed;

    public AnalyticsInitializer(Context context,
                                ConfigProperties configProperties,
                                LicenseManager licenseManager,
                                SynchManager synchManager,
                                NetworkStateMonitor3 networkMonitor,
                                AppEventsHolder eventBuffer,
                                UcpClient ucpClient,
                                AnalyticsParams analyticsParams,
                                MarketingAgreementInteractor marketingAgreementProvider,
                                LazyValue kpmDataSource,
                                LazyValue kpmSettingsSource,
                                LazyValue kpmPreferenceSource) {
        this.context = context;
        this.eventBuffer = eventBuffer;
        this.dataSource = kpmDataSource;
        this.settingsSource = kpmSettingsSource;
        this.preferenceSource = kpmPreferenceSource;
        // buildTag stays empty unless the installer package is one of the two store names checked
        // below. A null installer name also leaves it empty.
        String buildTag = "";
        String installerPkg = AppUtils2.deviceModel;
        String storeId = PackageSignatureUtils.INSTANCE.getInstallerName(context.getPackageManager(), context.getPackageName());
        if (storeId != null && (storeId.equals("com.xiaomi.market") || storeId.equals("com.xiaomi.mipicks")))
            buildTag = "Xiaomi2019";
        // An empty tag becomes the fixed test tag. A store tag keeps its value and gets _TEST
        // appended instead.
        if (IS_TEST) {
            if (buildTag.isEmpty())
                buildTag = "KPM.AndroidTest";
            else
                buildTag += "_TEST";
        }
        installerTag = buildTag;
        Context appContext = context.getApplicationContext();
        PlatformValueSupplier installer = new PlatformValueSupplier(3);
        AutofillSettingsOpener autofillSettingsOpener = new AutofillSettingsOpener(context);
        List providers = Arrays.asList(AppsFlyerEvents.values());
        // The list is copied into an ArrayList because Arrays.asList is fixed-size, and the add
        // below would throw on it.
        ArrayList afProviders = new ArrayList<>(providers);
        afProviders.add(new BuyLicenseAnalyticsProvider());
        appsFlyerLogger = new AppsFlyerEventLogger(appContext, installer, autofillSettingsOpener, afProviders, buildTag);
        final ArrayList eventLoggers = new ArrayList<>();
        // newSingleThreadExecutor gives the reporter a single worker thread, so the tasks it
        // submits run one at a time in submission order.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Map eventParams = (Map) ((LazyValue) AnalyticsEvents.lazyValue).getValue();
        eventLoggers.add(appsFlyerLogger);
        // Every event definition in this block is collected before the FirebaseEventLogger is
        // built from the finished list.
        if (configProperties.readFlag("firebase.enabled")) {
            List firebaseAnalyticsEvents = Arrays.asList(BaseFirebaseAppEvents.values());
            // The list is copied here for the same reason, since more events are appended after
            // this point.
            ArrayList analyticsEvents = new ArrayList<>(firebaseAnalyticsEvents);
            analyticsEvents.addAll(Arrays.asList(EntityExpandFirebaseEvent.values()));
            final LicenseStatusEvent licenseStatusEvent = new LicenseStatusEvent();
            // The license events get the manager through a field set after construction, so they
            // must not be used before this assignment.
            licenseStatusEvent.licenseManager = licenseManager;
            analyticsEvents.add(licenseStatusEvent);
            final LicenseLimitEvent licenseLimitEvent = new LicenseLimitEvent();
            licenseLimitEvent.licenseManager = licenseManager;
            analyticsEvents.add(licenseLimitEvent);

            // One handler instance supplies both device-id events.
            MarketingAgreementHandler customIdSupplier = new MarketingAgreementHandler(this);
            analyticsEvents.add(new AppEventItem(FirebaseAppEvents.DeviceId_Generated, customIdSupplier));
            analyticsEvents.add(new AppEventItem(FirebaseAppEvents.DeviceId_Updated, customIdSupplier));
            SynchStatusSource lastSyncStatus = new SynchStatusSource(synchManager);
            analyticsEvents.add(new AppEventItem(FirebaseAppEvents.Last_sync_status, lastSyncStatus));
            CallbackAdapter2 customParams = new CallbackAdapter2(networkMonitor, 5);
            analyticsEvents.add(new AppEventItem(FirebaseAppEvents.Sync_Network_Error, customParams));
            PlatformValueSupplier userProperties = new PlatformValueSupplier(5);
            analyticsEvents.add(new AppEventItem(FirebaseAppEvents.License_Screen_Buy_Button, userProperties));
            PlatformValueSupplier regionSupplier = new PlatformValueSupplier(6);
            analyticsEvents.add(new AppEventItem(FirebaseAppEvents.salescreen_show, regionSupplier));
            SettingsGroup settings = PreferencesProvider.getAppSettings();
            // Setting 54 is unboxed as a Boolean, so it must be stored non-null. The settings
            // group is closed before the value is handed to SalescreenParamsSupplier.
            boolean storedFlag = (Boolean) settings.read(54);
            settings.close();
            SalescreenParamsSupplier salescreenShowFRW = new SalescreenParamsSupplier(ucpClient, storedFlag, 0);
            analyticsEvents.add(new AppEventData(FirebaseAppEvents.FRW_salescreen_show, salescreenShowFRW));
            // One supplier instance serves all three UCP status events.
            UcpClientIdSupplier ucpIdSupplier = new UcpClientIdSupplier(ucpClient);
            analyticsEvents.add(new AppEventItem(FirebaseAppEvents.Sync_Network_Error_Ucp_Status_Disc, ucpIdSupplier));
            analyticsEvents.add(new AppEventItem(FirebaseAppEvents.Sync_Network_Error_Ucp_Status_Mobile, ucpIdSupplier));
            analyticsEvents.add(new AppEventItem(FirebaseAppEvents.Sync_Network_Error_Ucp_Status_Wifi, ucpIdSupplier));
            PlatformValueSupplier userAttributes = new PlatformValueSupplier(4);
            analyticsEvents.add(new AppEventData(FirebaseAppEvents.generator_use_password, userAttributes));
            // Each BigQueryEvent.Event constant gets its own EventValueMapper, always built with
            // mode 28.
            for (final BigQueryEvent.Event event : BigQueryEvent.Event.values()) {
                HashMap eventMap = BigQueryEventRegistry.events;
                EventValueMapper mapper = new EventValueMapper(event, 28);
                analyticsEvents.add(new AppEventData(event, mapper));
            }
            FirebaseEventLogger firebaseEventLogger = new FirebaseEventLogger(context, analyticsEvents);
            CallbackAdapter2 marketingParamsObserver = new CallbackAdapter2(firebaseEventLogger, 4);
            // Each value on paramsStream is passed to the Firebase logger through the adapter.
            // Errors go to ErrorConsumer(20), and completion does nothing.
            analyticsParams.paramsStream.subscribe(
                    marketingParamsObserver,
                    new ErrorConsumer(20),
                    Functions.EMPTY_ACTION
            );
            eventLoggers.add(firebaseEventLogger);
        }
        // The reporter receives every logger collected above, the shared event parameters and the
        // single-thread executor.
        AnalyticsReporter logger = new AnalyticsReporter(eventLoggers, 2, eventParams, executor);
        AnalyticsReporter previousDispatcher = CommonUtils3.dispatcher;
        // The dispatcher is published under the same lock that onDestroy takes before reading it.
        synchronized (CommonUtils3.class) {
            CommonUtils3.dispatcher = logger;
        }
        // The locale string is read once here and logged later in onDestroy.
        deviceLocale = context.getString(2132018118);
        this.licenseManager = licenseManager;
        // A second MarketingAgreementHandler receives the provider's values. Errors go to RxJava's
        // ON_ERROR_MISSING, which reports them through the global error handler.
        EventStream.fromSource(marketingAgreementProvider)
                .subscribe(new MarketingAgreementHandler(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    /**
     * Runs the startup logging sequence. The dispatcher and its loggers are handled first, so the
     * events logged afterwards reach them.
     */
    public final void onDestroy() {
        isDestroyed = true;
        AnalyticsReporter previousDispatcher = CommonUtils3.dispatcher;
        synchronized (CommonUtils3.class) {
            // Under the lock, each logger is initialized on first use and otherwise only started.
            // ensureDispatcher is called whether or not a dispatcher exists.
            if (CommonUtils3.dispatcher != null) {
                for (AbstractEventLogger logger : (ArrayList<AbstractEventLogger>) CommonUtils3.dispatcher.holder) {
                    if (!logger.isInitialized()) {
                        logger.initialize();
                    } else {
                        logger.onStart();
                    }
                }
                CommonUtils3.ensureDispatcher();
            } else
                CommonUtils3.ensureDispatcher();
        }

        SettingsGroup appSettings = PreferencesProvider.getAppSettings();
        // Setting 44 holds the last app version seen. A null stored value would fail at the equals
        // call below.
        String version = (String) appSettings.read(44);
        appSettings.close();
        // A version change, such as a stored 1.0 with a current 1.1, stores the new version and
        // logs FirstOpen once for it.
        if (!version.equals(AppUtils2.getAppVersion())) {
            AppSettings2 updated = PreferencesProvider.getAppSettings();
            updated.set(44, AppUtils2.getAppVersion());
            updated.commit();
            CommonUtils3.logEvents(AppEvents.FirstOpen);
        }
        licenseManager.sendLicenseAnalytics();
        CommonUtils3.logStringEvent("app_version", AppUtils2.getAppVersion());
        CommonUtils3.logStringEvent("device_locale", deviceLocale);
        final AppEventsHolder buffer = this.eventBuffer;

        ConcurrentLinkedQueue<Pair<AppEvent, Bundle>> eventsWithValue = (ConcurrentLinkedQueue<Pair<AppEvent, Bundle>>) buffer.queue;
        CopyOnWriteArrayList<AppEvent> simpleEvents = buffer.pendingEvents;
        if (!simpleEvents.isEmpty()) {
            // The pending list is snapshotted and logged in one call. Only the snapshotted items
            // are removed, so events added during logging stay for a later drain.
            AppEvent[] flushed = simpleEvents.toArray(new AppEvent[simpleEvents.size()]);
            CommonUtils3.logEvents(flushed);
            for (AppEvent flushedEvent : flushed) simpleEvents.remove(flushedEvent);
        }
        while (!eventsWithValue.isEmpty()) {
            final Pair<AppEvent, Bundle> pair = eventsWithValue.poll();
            // poll can return null if another consumer empties the queue between isEmpty and poll,
            // so that case is skipped.
            if (pair != null) {
                AppEvent appEvent = pair.getFirst();
                Bundle bundle = pair.getSecond();
                // Events with a Bundle are logged with their value, and events without one are
                // logged as plain events.
                if (bundle != null) {
                    CommonUtils3.logEventWithValue(appEvent, bundle);
                } else {
                    CommonUtils3.logEvents(appEvent);
                }
            }
        }
    }
}
