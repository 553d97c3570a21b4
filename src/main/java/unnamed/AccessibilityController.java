package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityEvent;

import com.dorrarex.components.accessibility.AccessibilityHandlerType;
import com.dorrarex.components.accessibility.AccessibilityState;
import com.dorrarex.components.accessibility.KasperskyAccessibility;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Central controller for the accessibility service. It keeps handlers by event type, derives the
 * event mask and package list of the service info, tracks the enabled state and forwards events to
 * a dispatcher chosen once at construction.
 */
public final class AccessibilityController implements AccessibilityEventListener {
    /** Singleton instance */
    public static WeakReference instance;

    /** Handler to be notified when accessibility service event is fired */
    public final AccessibilityEventListener eventDispatcher;

    public final Handler handler;

    /** The connection-timeout check KasperskyAccessibility posts in onCreate and cancels once connected */
    public TaskDispatchRunnable pendingTask;

    /** Listen to package-related events and announce the package names in the service info
     * in order to receive the later accessibility events */
    public final BroadcastDispatcher packageTracker;

    public final IdleModeReceiver actionReceiver;

    /** Application context */
    public final Context appContext;

    public final ExecutorService executor;

    /** Event-type-to-list map to collect specific listeners */
    public final SparseArray listenersByEventType = new SparseArray<>();

    public final AtomicReference accessibilityState;
    public final HashMap extras = new HashMap<>();

    /** Collection of pending service connection listeners */
    public final HashSet pendingServices = new HashSet<>();
    public final ReceiverHandler homeReceiverHandler;
    public final ReceiverHandler backReceiverHandler;

    /** Listeners notified when the accessibility state changes */
    public final LinkedList listeners = new LinkedList<>();

    /** Fully qualified service name (package/service class) */
    public final String servicePackageName;

    /** Accessibility tools service descriptor */
    public final AccessibilityServiceInfo serviceInfo = new AccessibilityServiceInfo();

    /** Special task way to schedule accessibility service update */
    public TaskDispatchRunnable pendingUpdate;

    /**
     * Watch the two accessibility settings (AccessibilityStateTracker registers them when its first
     * monitor arrives): a change re-reads whether the service is on and tells the monitors.
     */
    public final ContentObserver servicesObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            refreshEnabledState();
        }
    };
    public final ContentObserver enabledObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            refreshEnabledState();
        }
    };

    public final void refreshEnabledState() {
        boolean enabled = HelperUtils.isServiceEnabledInSettings(appContext, servicePackageName);
        onStateChanged(enabled ? AccessibilityState.Enabled : AccessibilityState.Disabled);
    }

    public final FlagSet config;

    /**
     * Passes the event to all handlers registered for its event type
     */
    public static void dispatchEvent(AccessibilityController controller, KasperskyAccessibility accessibility,
            AccessibilityEvent event) {
        // The lookup matches the exact event type key. An event with no registered list is dropped
        // without error.
        List list = (List) controller.listenersByEventType.get(event.getEventType());
        if (list != null) {
            for (AccessibilityHandlerKey key : (List<AccessibilityHandlerKey>) list) {
                key.handler.onAccessibilityEvent(accessibility, event);
            }
        }
    }

    /**
     * Synchronized so that racing callers get one controller. Only a weak reference is kept, so
     * once no caller holds the controller, the next call builds a new one that reloads the config
     * and registers its receivers again.
     */
    public static synchronized AccessibilityController getInstance(Context context) {
        Reference reference = instance;
        AccessibilityController controller = reference == null ? null : (AccessibilityController)reference.get();
        if (controller == null) {
            controller = new AccessibilityController(context);
            instance = new WeakReference(controller);
        }
        return controller;
    }

    /**
     * This is a debounce. Each call posts a fresh task and cancels the one posted before, so a
     * burst of calls leads to one update about 2000 ms after the last call.
     */
    public final void scheduleUpdate() {
        TaskDispatchRunnable task = new TaskDispatchRunnable(this, 2);
        handler.postDelayed(task, 2000L);

        synchronized (this) {
            // Unschedule previous task
            TaskDispatchRunnable pending = pendingUpdate;
            if (pending != null) {
                handler.removeCallbacks(pending);
            }

            // Remember the new task
            pendingUpdate = task;
        }
    }

    /**
     * Each pending listener is called at most once and then forgotten. The callbacks run while the
     * set's lock is held.
     */
    public final void notifyServiceConnected(AccessibilityService service) {
        synchronized (pendingServices) {
            for (ServiceConnectedListener listener: (HashSet<ServiceConnectedListener>) pendingServices) {
                listener.onServiceConnected(service);
            }
            pendingServices.clear();
        }
    }

    /**
     * Both loops run backwards so that removing an entry does not shift the indices still to be
     * visited.
     */
    public final void removeListenersOfType(AccessibilityHandlerType type) {
        synchronized (listenersByEventType) {
            // Implementation is synchronized on listenersByEventType
            for (int i = listenersByEventType.size() - 1; i >= 0; i--) {
                CopyOnWriteArrayList list = (CopyOnWriteArrayList)listenersByEventType.valueAt(i);
                for (int j = list.size() - 1; j >= 0; j--) {
                    AccessibilityHandlerKey callback = (AccessibilityHandlerKey) list.get(j);
                    if (callback.type == type) {
                        list.remove(j);
                    }
                }
                // An emptied type is removed so that its bit drops out of the event mask built in
                // updateServiceInfo.
                if (list.isEmpty()) {
                    listenersByEventType.removeAt(i);
                }
            }
            // The service info is rebuilt while still holding the map lock, so it reflects the map
            // as left by the removal.
            updateServiceInfo();
        }
    }

    /**
     * AccessibilityEventListener implementation
     */
    @Override
    public final void onAccessibilityEvent(
        KasperskyAccessibility accessibility, AccessibilityEvent event) {
        // Depending on the config, the dispatcher picked in the constructor runs handlers on a
        // background executor or directly.
        eventDispatcher.onAccessibilityEvent(accessibility, event);
    }

    public final void sendBroadcastAction(String action) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent(action));
    }

    /**
     * Rebuilds the service info from the handler map and broadcasts the change.
     */
    public final void updateServiceInfo() {
        // Necessary eventTypes flags
        int flags = 0;
        for (int i = 0; i < listenersByEventType.size(); i++) {
            // The event type keys are bit flags, so OR-ing them gives the mask. For example, keys
            // 1 and 32 give 33, and an empty map gives 0.
            flags |= listenersByEventType.keyAt(i);
        }

        int c = 0;
        List packageNames = new LinkedList<>();
        // The tracked package list is used when filtering is ignored or when at least one handler
        // list is non-empty.
        if (config.ignorePackageFiltering) {
            c = 1;
        } else {
            // Any registered handler requires the tracked packages
            for (int i = 0; i < listenersByEventType.size(); i++) {
                Iterator iterator = ((CopyOnWriteArrayList)listenersByEventType.valueAt(i)).iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                    c = 1;
                    break;
                }
            }
        }

        // Publish list of package names which are watched by the registered handlers
        synchronized (serviceInfo) {
            serviceInfo.eventTypes = flags;
            // Watch the tracked packages; no packages means all of them
            if (c != 0) {
                Set set = packageTracker.listeners;
                // An empty tracked set is published as null rather than as an empty array.
                String names[] = set.isEmpty() ? null : (String[])set.toArray(new String[set.size()]);
                serviceInfo.packageNames = names;
            } else {
                // No code adds to packageNames, so this branch always publishes an empty array.
                serviceInfo.packageNames = (String[]) packageNames.toArray(new String[packageNames.size()]);
            }
        }
        // Sent after serviceInfo is written, so a receiver that reads it sees the new values.
        sendBroadcastAction("AccessibilityManager.ACTION_SERVICE_INFO_CHANGED");
    }

    /**
     * Updates the accessibility state and notifies listeners when it changes.
     */
    public final void onStateChanged(AccessibilityState state) {
        // Notify listeners
        if (state != accessibilityState.getAndSet(state)) {
            // Listeners are told only when the new state differs by reference from the stored one.
            Log2.info("Accessibility state has been changed, service status = " + state);
            ArrayList watchers;
            synchronized (listeners) {
                // The list is copied under the lock, so monitors run without holding it and may
                // add or remove listeners during the callback.
                watchers = new ArrayList<>(listeners);
            }
            for (AccessibilityStateMonitor watcher : (ArrayList<AccessibilityStateMonitor>) watchers) {
                watcher.updateState(state);
            }
        }
    }

    public AccessibilityController(Context context) {
        Looper looper = Looper.getMainLooper();
        handler = new Handler(looper);
        packageTracker = new BroadcastDispatcher(this);
        executor = Executors.newSingleThreadExecutor(new WorkerThreadFactory(0));
        accessibilityState = new AtomicReference<>();
        actionReceiver = new IdleModeReceiver(this, 0);

        appContext = context.getApplicationContext();
        new BoundedCache(16);

        // Optional configuration shipped in the assets
        FlagSet settings = new FlagSet();
        BufferedInputStream stream = null;
        JSONObject object = null;
        try {
            // The config file is optional. If it is missing or unreadable, every flag below falls
            // back to its default.
            InputStream input = context.getAssets().open("accessibilityConfig.json");
            stream = new BufferedInputStream(input);
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            Charset charset = Charset.defaultCharset();
            // The bytes are decoded with the platform default charset.
            object = new JSONObject(new String(bytes, charset));
        } catch (FileNotFoundException e) {
            // A missing file is expected and is only logged at info level. Any other failure is
            // logged as an error.
            Log2.info("loadConfig accessibility configuration file not provided");
        } catch (Exception e) {
            MultiTypeHolder level = Log2.logger;
            Locale.getDefault();
            Log2.error("loadConfig\n" + Log.getStackTraceString(e));
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                }
            }
        }

        boolean backgroundThread;
        if (object != null) {
            try {
                // getBoolean throws if the key is missing or is not a boolean. In that case the
                // default is true.
                backgroundThread = object.getBoolean("isNeedExecutionOnBackgroundThread");
            } catch (JSONException e) {
                MultiTypeHolder level = Log2.logger;
                Locale.getDefault();
                Log2.error("tryGetJsonBoolValue\n" + Log.getStackTraceString(e));
                backgroundThread = true;
            }
        } else {
            backgroundThread = true;
        }
        settings.enabled = backgroundThread;

        boolean ignoreFiltering;
        if (object != null) {
            try {
                // The default is false, so package filtering stays active unless the config turns
                // it off.
                ignoreFiltering = object.getBoolean("isNeedIgnorePackageNameFiltering");
            } catch (JSONException e) {
                MultiTypeHolder level = Log2.logger;
                Locale.getDefault();
                Log2.error("tryGetJsonBoolValue\n" + Log.getStackTraceString(e));
                ignoreFiltering = false;
            }
        } else {
            ignoreFiltering = false;
        }
        settings.ignorePackageFiltering = ignoreFiltering;

        // This defaults to true and keeps that value when the key cannot be read.
        boolean registerUpdates = true;
        if (object != null) {
            try {
                registerUpdates = object.getBoolean("isNeedRegisterPackageUpdates");
            } catch (JSONException e) {
                MultiTypeHolder level = Log2.logger;
                Locale.getDefault();
                Log2.error("tryGetJsonBoolValue\n" + Log.getStackTraceString(e));
            }
        }
        settings.registerPackageUpdates = registerUpdates;
        config = settings;

        // The "<package>/<service class>" id is used to look up whether the service is enabled in
        // system settings.
        servicePackageName =
            MiscHelpersKt.concatText(appContext.getPackageName(), "/com.dorrarex.passwordmanager.services.KPMAccessibilityService");

        backReceiverHandler = new ReceiverHandler(this);
        homeReceiverHandler = new ReceiverHandler(this);

        // Initial state as set in the system settings
        boolean enabled = HelperUtils.isServiceEnabledInSettings(appContext, servicePackageName);
        // Set directly without notifying listeners. A later onStateChanged with the same value
        // therefore notifies no one.
        accessibilityState.set(
            enabled ? AccessibilityState.Enabled : AccessibilityState.Disabled);

        // If this block is skipped, the tracked set stays empty and the published package list
        // becomes null.
        if (!config.ignorePackageFiltering && config.registerPackageUpdates) {
            // Track all installed packages and changes which appear there,
            // because packages are assigned for the service in order to receive the
            // proper events later
            List<ApplicationInfo> packages = appContext.getPackageManager().getInstalledApplications(0);
            for (ApplicationInfo package1 : packages) {
                packageTracker.listeners.add(package1.packageName);
            }

            IntentFilter packageFilter = new IntentFilter();
            packageFilter.addAction("android.intent.action.PACKAGE_ADDED");
            packageFilter.addAction("android.intent.action.PACKAGE_REMOVED");
            packageFilter.addDataScheme("package");
            appContext.getApplicationContext().registerReceiver(packageTracker, packageFilter);
        }

        // eventDispatcher is final, so this choice cannot change later for this instance.
        boolean useBackgroundThread = config.enabled;
        synchronized (this) {
            Log2.info("setExecuteOnBackgroundThread. useBackgroundThread=" + useBackgroundThread);
            if (useBackgroundThread) {
                eventDispatcher = new BackgroundEventDispatcher(this, 4);
            } else {
                eventDispatcher = new TaggedAdapter(this, 3);
            }
        }

        // Subscribe Back and Home button action result receiver
        IntentFilter responseFilter = new IntentFilter();
        responseFilter.addAction("AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_BACK_RES");
        responseFilter.addAction("AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_HOME_RES");
        // The receiver is registered with the context passed in, not with appContext.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).registerReceiver(actionReceiver, responseFilter);
    }
}
