/*
 * Runs an accessibility service that watches browser and app windows, decides from each event
 * whether an editable login field in a web page has focus, and drives an autofill popup.
 * onAccessibilityEvent drops events while the screen is off or a throttled settings flag is false,
 * tracks whether a browser window is active, and pushes copies of the events into four
 * PublishProcessors by type. setupSubscriptions merges those onto one executor thread, and
 * subscribeToDialogEvents carries the items that handleWindowEvent sends on autofillEventSubject
 * to the main thread. The pending node and package, the last URL, and the companion's throttle
 * fields are state shared across calls and threads. onCreate must run before any event arrives,
 * because the lateinit fields it sets are read on the first event.
 */
package com.dorrarex.passwordmanager.services

import unnamed.AccessibilityNodes

import io.reactivex.android.schedulers.AndroidSchedulers

import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.os.SystemClock
import android.util.Patterns
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED
import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_CLICKED
import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED
import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED
import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED
import android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
import android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.dorrarex.components.accessibility.KasperskyAccessibility
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.processors.PublishProcessor
import java.util.ArrayDeque
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.Analytics
import unnamed.AppConfigs
import unnamed.ArrayFactory
import unnamed.AuthHelper
import unnamed.BrowserUtils
import unnamed.MessageErrorSink
import unnamed.DefaultInputMethodWatcher
import unnamed.DeviceEnvironment
import unnamed.DisposableBag
import unnamed.EntityRepository
import unnamed.EventFilters
import unnamed.FunctionAdapter
import unnamed.FunctionReferenceAdapter
import unnamed.PackageOptions
import unnamed.PackageEntry
import unnamed.LauncherPackagesCache
import unnamed.LoginAutofillPopup
import unnamed.LoginFormBinding
import unnamed.NamedThreadFactory2
import unnamed.EmptyOption
import unnamed.NodeInfoApi30
import unnamed.NodeData
import io.reactivex.internal.functions.ObjectHelper
import unnamed.PreferencesProvider
import unnamed.AccessibilityEventHandler
import unnamed.AppComponent
import unnamed.DependencyProvider
import unnamed.ShowUrlEvent
import unnamed.StreamFunctions
import unnamed.UrlUtils
import unnamed.getWindowsSafely

/**
 * Accessibility service that holds the autofill state. onCreate sets its lateinit fields,
 * onServiceConnected narrows the packages it listens to, and onDestroy tears down the streams and
 * the executor.
 */
@StabilityInferred(parameters = 0)
class KPMAccessibilityService : KasperskyAccessibility() {
    /**
     * The input node the popup was last aimed at. Only handleWindowEvent sets it, when it sends a
     * ShowUrlEvent, and clearPendingNodes resets it. It is volatile so that the event thread and
     * the executor thread see each other's writes.
     */
    @Volatile
    var pendingNode: AccessibilityNodeInfo? = null
    /**
     * Package paired with pendingNode. handleWindowEvent compares it with the event's package to
     * decide whether a click or window change still targets the pending field.
     */
    @Volatile
    var pendingPackage: String? = null
    @Volatile
    var pendingFocusNode: AccessibilityNodeInfo? = null
    /**
     * Last non-empty host-plus-path read from a browser's address bar. It is used as the URL when
     * a later event from lastUrlPackage yields none, and it is compared against in the popup-hide
     * check for one browser package.
     */
    var lastUrl: String? = null
    var lastUrlPackage: String? = null
    /**
     * Recomputed only on full-screen window state changes and kept between them. While it is
     * false, onAccessibilityEvent forwards nothing to the streams.
     */
    @Volatile
    var isTargetWindowActive: Boolean = false
    /** The last show event the dialog stream handled: a repeat of it while the dialog shows is not run again. */
    var lastAutofillRequest: ShowUrlEvent? = null

    /**
     * All lateinit fields from here to scheduler are set in onCreate. Reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var kpmPackage: String
    lateinit var powerManager: PowerManager
    lateinit var loginPageEvaluator: LoginFormBinding
    lateinit var webAutofillDialog: LoginAutofillPopup
    /**
     * A single-thread executor, so all stream handling that scheduler wraps runs one event at a
     * time, in order, on the thread named in onCreate.
     */
    lateinit var executor: ScheduledExecutorService
    lateinit var scheduler: Scheduler

    /**
     * Holds every stream subscription. dismissWebAutofill and onDestroy clear it, and
     * setupSubscriptions clears it before rebuilding.
     */
    val disposables = DisposableBag()

    /**
     * Receives events that are not clicks, focus changes or content changes. Its hasSubscribers
     * result is the test for whether the pipeline has to be built.
     */
    val defaultEventSubject = PublishProcessor.create<AccessibilityEvent>()
    /**
     * Receives TYPE_VIEW_CLICKED events.
     */
    val notificationEventSubject = PublishProcessor.create<AccessibilityEvent>()

    /**
     * Receives view focus and accessibility focus events.
     */
    val focusEventSubject = PublishProcessor.create<AccessibilityEvent>()
    /**
     * Receives window content changes. setupSubscriptions reads it twice, once directly and once
     * debounced.
     */
    val contentChangeEventSubject = PublishProcessor.create<AccessibilityEvent>()
    /**
     * Carries PackageEntry, PackageOptions and ShowUrlEvent items from handleWindowEvent into the
     * dialog streams built by subscribeToDialogEvents.
     */
    val autofillEventSubject = PublishProcessor.create<Any>()
    lateinit var crashLoggerLazy: EntityRepository
    lateinit var launchersProvider: LauncherPackagesCache
    internal lateinit var keyboardPackagesProvider: DefaultInputMethodWatcher

    /**
     * Runs at construction, before onCreate. It resolves the crash logger lazily and fetches the
     * launcher cache and the input method watcher from the app component. A failed cast throws
     * ClassCastException and stops the service from being created.
     */
    init {
        val component = DependencyProvider.main() as AppComponent
        crashLoggerLazy = AppConfigs.lazyOf(component.appComponent4.switchingProvider2)
        launchersProvider = component.launchersProvider.get() as LauncherPackagesCache
        keyboardPackagesProvider = component.appComponent4.serviceProvider3.get() as DefaultInputMethodWatcher
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // With the screen off, every event is ignored, including the feature check below.
        if (!powerManager.isInteractive) return

        val currentTime = System.currentTimeMillis()
        // The settings flag is read at most once per checkInterval. For example, the first event
        // always reads it because lastCheckTime starts at 0, while events at t and t+3 s reuse the
        // value read at t. These fields are in the companion, so they are shared by all instances.
        if (currentTime - lastCheckTime >= checkInterval.inWholeMilliseconds) {
            // Below Android S the flag is false. Any exception while reading, including a failed
            // Boolean cast, also yields false through getOrDefault.
            isFeatureEnabled = runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val settings = PreferencesProvider.getAppSettings()
                    val value = settings.get(31) as Boolean
                    // The settings handle is closed after the single read. If get throws, close is
                    // skipped and runCatching still returns false.
                    settings.close()
                    value
                } else {
                    false
                }
            }.getOrDefault(false)
            lastCheckTime = currentTime
        }

        if (!isFeatureEnabled) {
            // With the feature off, subscriptions are cleared and any visible popup is hidden
            // together with its pending nodes.
            dismissWebAutofill(isClearPendingNodes = true)
            return
        }

        // Events with no package are dropped only after the feature check, so the dismiss above
        // still runs for them.
        if (event == null || event.packageName.isNullOrEmpty()) return

        // Taken together, the two package tests accept any non-blank package. So every full-screen
        // window state change, and any full-screen launcher change, re-evaluates which window is
        // active.
        if (event.eventType == TYPE_WINDOW_STATE_CHANGED &&
            (isLauncherFullScreenEvent(event) ||
                AuthHelper.getEventPackageName(event).takeUnless { it.isBlank() }
                    ?.let { it != kpmPackage && event.isFullScreen } == true ||
                AuthHelper.getEventPackageName(event).takeUnless { it.isBlank() }
                    ?.let { it == kpmPackage && event.isFullScreen } == true)
        ) {
            // True when any active window's root belongs to a package isBrowserPackage accepts.
            // getWindowsSafely supplies the current window list.
            isTargetWindowActive =
                getWindowsSafely().any {
                    it.isActive && isBrowserPackage(it.root?.packageName)
                }
            // When the user leaves the browser while the popup is visible, the popup is hidden and
            // the event is dropped. Pending nodes are kept because false is passed.
            if (isWebAutofillDialogShowing() &&
                !isTargetWindowActive
            ) {
                dismissWebAutofill(isClearPendingNodes = false)
                return
            }
        }

        if (isTargetWindowActive) {
            // Builds the pipeline lazily on the first forwarded event, and again after
            // dismissWebAutofill has cleared the subscriptions.
            if (!defaultEventSubject.hasSubscribers()) {
                setupSubscriptions()
            }

            try {
                // Copies the event, because the streams consume it later on another thread. The
                // platform may recycle the original once this callback returns.
                val compatEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    NodeInfoApi30.copyOf(event)
                else
                    AccessibilityEvent.obtain(event)

                // Routes the event by type, so that each kind gets its own backpressure and
                // debounce treatment in setupSubscriptions.
                when (compatEvent.eventType) {
                    TYPE_VIEW_CLICKED -> notificationEventSubject.onNext(compatEvent)
                    TYPE_VIEW_FOCUSED, TYPE_VIEW_ACCESSIBILITY_FOCUSED -> focusEventSubject.onNext(compatEvent)
                    TYPE_WINDOW_CONTENT_CHANGED -> contentChangeEventSubject.onNext(compatEvent)
                    else -> defaultEventSubject.onNext(compatEvent)
                }
            } catch (e: Throwable) {
                // Errors are logged and swallowed so the service keeps receiving events.
                trackException(e)
            }
        }
    }

    private fun setupSubscriptions() {
        // Clearing first prevents duplicate subscriptions when this runs again after a dismiss.
        disposables.clear()

        // onBackpressureLatest keeps only the newest event while downstream is busy, so older
        // events in a burst are dropped.
        val defaultEvents = defaultEventSubject.onBackpressureLatest()
        val clickEvents = notificationEventSubject.onBackpressureLatest()
        val focusEvents = focusEventSubject.onBackpressureLatest()
        val focusChanges = focusEvents.map(FunctionAdapter(StreamFunctions(this, 10), 23))
        // Clicks and mapped focus events are merged, then mapped once more as one interaction
        // stream.
        val interactionEvents = Flowable.merge(clickEvents, focusChanges)
        val interactions = interactionEvents.map(FunctionAdapter(StreamFunctions(this, 11), 24))

        // Content changes travel two paths: this one passes its filter without delay, and the next
        // one is debounced.
        val contentChanges = contentChangeEventSubject.onBackpressureLatest()
            .filter(FunctionAdapter(EventFilters(this, 6), 10))
        // debounce emits an event only after 200 ms with no newer one. For example, changes that
        // pass the filter at 0, 100 and 250 ms yield only the 250 ms event, at about 450 ms.
        val debouncedContentChanges = contentChangeEventSubject.onBackpressureLatest()
            .filter(FunctionAdapter(EventFilters(this, 0), 11))
            .debounce(200L, TimeUnit.MILLISECONDS)

        val sources = listOf(defaultEvents, interactions, contentChanges, debouncedContentChanges)
        // Throws a NullPointerException with that message if the list is null. The list is built
        // just above, so it always passes.
        ObjectHelper.requireNonNull(sources, "source is null")
        // All four sources are handled serially on the executor thread, with a prefetch of 8 items
        // and errors not delayed.
        val observedEvents = Flowable.merge(sources)
            .observeOn(scheduler, false, 8)
        val acceptedEvents = observedEvents.filter(FunctionAdapter(AccessibilityEventHandler(this, 0), 12))
        val handledEvents = acceptedEvents.doOnNext(FunctionAdapter(AccessibilityEventHandler(this, 3), 22))
        // Errors are logged, and retry resubscribes to the upstream, so one failing event does not
        // end the pipeline.
        val guardedEvents = handledEvents.doOnError(FunctionReferenceAdapter(::trackException, 2))
        disposables.add(guardedEvents.retry().subscribe())

        // The dialog streams are rebuilt together with the event pipeline, so a clear always
        // removes and restores both.
        subscribeToDialogEvents()
    }

    /**
     * Sets up two subscriptions on autofillEventSubject: an undebounced path handled on the main
     * thread, and a combined, debounced path handled through switchMap.
     */
    private fun subscribeToDialogEvents() {
        val bufferSize = Flowable.bufferSize()

        // Items that pass this filter are mapped and handled on the main thread at once, with no
        // debounce.
        val hideEvents = autofillEventSubject.onBackpressureLatest()
            .filter(FunctionAdapter(EventFilters(1), 17))
            .map(FunctionAdapter(EventFilters(3), 18))
            .observeOn(AndroidSchedulers.mainThread(), false, bufferSize)
        // Errors are logged and retry resubscribes, so this path survives a failing item.
        val hideImmediateDisposable = hideEvents
            .doOnNext(FunctionAdapter(AccessibilityEventHandler(this, 2), 19))
            .doOnError(FunctionReferenceAdapter(::trackException, 1))
            .retry()
            .subscribe()

        // Items for the debounced path, mapped before they are combined.
        val showHideEvents = autofillEventSubject.onBackpressureLatest()
            .filter(FunctionAdapter(EventFilters(4), 20))
            .map(FunctionAdapter(EventFilters(5), 13))
        // startWith lets combineLatest emit before this filtered stream has produced an item,
        // since combineLatest waits until every source has emitted once. switchMap then drops the
        // inner publisher of the previous item when a new one arrives.
        val initialEvents = autofillEventSubject.onBackpressureLatest()
            .filter(FunctionAdapter(EventFilters(2), 14))
            .startWith(EmptyOption.EMPTY)
        // Show and hide events are combined, debounced and moved to the main thread before
        // AccessibilityEventHandler(this, 1) handles them.
        val dialogEvents = Flowable.combineLatest(
            showHideEvents,
            initialEvents,
            FunctionAdapter(ArrayFactory(9), 15),
        ).debounce(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread(), false, bufferSize)
            .switchMap(FunctionAdapter(AccessibilityEventHandler(this, 1), 16) as io.reactivex.functions.Function<Any?, org.reactivestreams.Publisher<Any?>>)
        val showHideDisposable = dialogEvents.doOnError(FunctionReferenceAdapter(::trackException, 0))
            .retry()
            .subscribe()

        // Both subscriptions go into the bag, so dismissWebAutofill and onDestroy dispose them
        // with the event pipeline.
        disposables.add(hideImmediateDisposable)
        disposables.add(showHideDisposable)
    }

    override fun onCreate() {
        super.onCreate()
        kpmPackage = applicationContext.packageName
        // requireNotNull throws if the system returns no PowerManager, which stops onCreate.
        powerManager = requireNotNull(ContextCompat.getSystemService(applicationContext, PowerManager::class.java))
        loginPageEvaluator = LoginFormBinding(applicationContext)
        webAutofillDialog = LoginAutofillPopup(this, loginPageEvaluator)
        // The thread is named AutofillProcessorThread, and scheduler moves stream work onto it.
        executor = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory2("AutofillProcessorThread"))
        scheduler = Schedulers.from(executor)
        val preferences = PreferencesProvider.getAppSettings()

        // On the first run the Boolean at key 8 is set to true and committed. Otherwise the
        // settings handle is closed without writing.
        if (!(preferences.get(8) as Boolean)) {
            preferences.set(8, true)
            preferences.commit()
        } else {
            preferences.close()
        }

        // Registers an extra URL bar view id for one browser package in a shared map, but only
        // when the device check passes.
        if (DeviceEnvironment.isYandexBrowserSupported(applicationContext)) {
            BrowserUtils.urlBarIdsByPackage["com.yandex.browser"] = arrayOf("bro_omnibar_address_title_view")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the subscriptions before stopping the thread their work runs on.
        disposables.clear()
        // runCatching swallows any exception, including an executor that was never set because
        // onCreate failed.
        runCatching { executor.shutdownNow() }
    }

    /**
     * Narrows the packages this service gets events from. If there are no launcher packages, the
     * service info is left unchanged.
     */
    override fun onServiceConnected() {
        super.onServiceConnected()
        val launcherPackages = launchersProvider.getHomePackages()
        val monitoredPackages: Collection<String> =
            if (launcherPackages.isEmpty()) {
                emptySet()
            } else {
                // For example, with one launcher package L the filter becomes the browser list,
                // plus L, plus the five system package names.
                BrowserUtils.chromiumBrowsers + launcherPackages + systemPackages
            }

        if (monitoredPackages.isNotEmpty()) {
            // serviceInfo is assigned again after apply, because the package filter takes effect
            // only when the info is set on the service.
            serviceInfo = serviceInfo.apply {
                packageNames = monitoredPackages.toTypedArray()
            }
        }
    }

    /**
     * Does nothing if the lazily resolved logger is null.
     */
    fun trackException(throwable: Throwable) {
        (crashLoggerLazy.get() as MessageErrorSink?)?.logException(throwable)
    }

    /**
     * Resets the popup target so that the next editable field starts a fresh pending selection.
     */
    fun clearPendingNodes() {
        pendingNode = null
        pendingPackage = null
    }

    fun dismissWebAutofill(isClearPendingNodes: Boolean) {
        // Subscriptions are cleared even when no popup is showing. onAccessibilityEvent then
        // rebuilds them on the next forwarded event.
        if (defaultEventSubject.hasSubscribers()) {
            disposables.clear()
        }
        if (!isWebAutofillDialogShowing()) {
            return
        }
        if (isClearPendingNodes) {
            clearPendingNodes()
        }
        // Both popup flags are reset before the popup closes, so a later show does not inherit
        // them.
        webAutofillDialog.hasPendingSuggestion = false
        webAutofillDialog.inlinePrompt = false
        webAutofillDialog.dismissPopup()
    }

    fun isWebAutofillDialogShowing(): Boolean {
        // popupRef may hold no popup, in which case the method returns false.
        val dialog = webAutofillDialog.popupRef?.get()
        return dialog != null && dialog.isShowing
    }

    /**
     * True for full-screen events from a known home package, or from any package whose name
     * contains "launcher" (case-sensitive). For example, "com.x.launcher3" matches even if it is
     * not a home package.
     */
    fun isLauncherFullScreenEvent(event: AccessibilityEvent): Boolean =
        AuthHelper.getEventPackageName(event).takeUnless { it.isBlank() }?.let { eventPackage ->
            (launchersProvider.getHomePackages().contains(eventPackage) ||
                    eventPackage.contains("launcher", false)) && event.isFullScreen
        } == true

    /**
     * Returns false when an address bar is found but has no readable URL, or on any exception.
     * When no address bar is found, the URL check is skipped and only the login-field test
     * decides.
     */
    fun shouldHandleAutofill(
        event: AccessibilityEvent,
        node: AccessibilityNodeInfo?,
        root: AccessibilityNodeInfo?,
        urlNode: AccessibilityNodeInfo?,
    ): Boolean {
        try {
            val addressNode = urlNode ?: findPackageNode(root, AuthHelper.getEventPackageName(event))
            if (addressNode != null) {
                val url = runCatching { extractUrl(addressNode) }.getOrNull()
                if (url.isNullOrEmpty()) {
                    return false
                }
            }
            // root!! throws NullPointerException when root is null. The catch logs it and returns
            // false.
            return LoginFormBinding.hasLoginFields(loginPageEvaluator, root!!, node, addressNode)
        } catch (e: Throwable) {
            trackException(e)
            return false
        }
    }

    /**
     * 根据事件向对话框事件流发送显示或隐藏事件
     */
    fun handleWindowEvent(event: AccessibilityEvent) {
        // Works out the source package, the active window's root and whether this is a browser
        // event. It then either returns quietly or sends one item on autofillEventSubject that
        // tells the dialog streams what to do.
        val eventType = event.eventType
        val packageName = AuthHelper.getEventPackageName(event)
        val root: AccessibilityNodeInfo? = rootInActiveWindow
        val activePackageName = root?.packageName?.toString() ?: ""
        // Uses the event's package, not the active root's, so a browser event seen while another
        // app is active still counts as a browser event.
        val isBrowser = root != null && isBrowserPackage(packageName)

        // Browser events are processed only when they come from the active window's package or
        // window. Non-browser events are always processed.
        if (!isBrowser ||
            packageName == activePackageName ||
            root != null && event.windowId == root.windowId
        ) {
            // For browser events the field is resolved in order: the source if it is a focused
            // edit text, then its focused editable parent, then the root's input focus, then, for
            // clicks on View or Layout classes while a keyboard window is open, a focused node
            // found under the source. Otherwise the source itself is used. Any exception also
            // yields the source.
            val node: AccessibilityNodeInfo? =
                if (isBrowser) {
                    val source = event.source
                    if (source == null) {
                        null
                    } else {
                        runCatching {
                            // Takes the class name from the source and falls back to the event's
                            // class name. It stays empty when both are null.
                            var className = ""
                            if (source.className != null) {
                                className = source.className.toString()
                            } else {
                                val eventClassName = event.className?.toString()
                                if (eventClassName != null) {
                                    className = eventClassName
                                }
                            }
                            if (AccessibilityNodes.isEditTextClass(className) && isNodeFocused(source)) {
                                return@runCatching source
                            }
                            val parent = source.parent
                            if (isNodeFocused(parent) && AccessibilityNodes.isEditTextClass(parent?.className)) {
                                return@runCatching requireNotNull(parent)
                            }
                            val focused = root?.findFocus(AccessibilityNodeInfo.FOCUS_INPUT)
                            if (isNodeFocused(focused) && AccessibilityNodes.isEditTextClass(focused?.className)) {
                                return@runCatching requireNotNull(focused)
                            }
                            // 点击普通视图且输入法窗口已打开时，查找对应的输入节点
                            if (event.eventType == TYPE_VIEW_CLICKED &&
                                (className.endsWith("View") || className.endsWith("Layout")) &&
                                getWindowsSafely().any {
                                    it.type == AccessibilityWindowInfo.TYPE_INPUT_METHOD
                                }
                            ) {
                                val inputNode = LoginFormBinding.findFocusedNode(loginPageEvaluator, source)
                                if (inputNode != null) {
                                    return@runCatching inputNode
                                }
                            }
                            source
                        }.getOrDefault(source)
                    }
                } else {
                    // Non-browser events use the raw source node.
                    event.source
                }

            val isEditText = AccessibilityNodes.isEditTextClass(node?.className)

            try {
                var urlNode: AccessibilityNodeInfo? = null
                var url: String? = null
                if (!isBrowser) {
                    // An editable field in any other app sends PackageEntry with false and ends
                    // handling.
                    if (isEditText && packageName != kpmPackage) {
                        autofillEventSubject.onNext(PackageEntry(packageName, eventType, false))
                        return
                    }
                    // Content changes from non-browser packages matter only while the popup is
                    // visible.
                    if (!isWebAutofillDialogShowing() && eventType == TYPE_WINDOW_CONTENT_CHANGED) {
                        return
                    }
                    // Other non-window event types from other apps, and full-screen launcher
                    // changes, send PackageEntry with false.
                    if ((eventType != TYPE_WINDOW_CONTENT_CHANGED &&
                                eventType != TYPE_NOTIFICATION_STATE_CHANGED &&
                                eventType != TYPE_WINDOW_STATE_CHANGED &&
                                kpmPackage != packageName) ||
                        (eventType == TYPE_WINDOW_STATE_CHANGED && isLauncherFullScreenEvent(event))
                    ) {
                        autofillEventSubject.onNext(PackageEntry(packageName, eventType, false))
                        return
                    }
                } else {
                    // Looks up the address bar in the browser's root. It stays null for packages
                    // findPackageNode does not handle.
                    val foundUrlNode = findPackageNode(root, packageName)
                    urlNode = foundUrlNode
                    if (foundUrlNode != null) {
                        // A click or focus on a focused address bar, or an event whose node is the
                        // address bar (except content changes from one browser package), sends
                        // PackageEntry with true and drops the pending target.
                        if ((event.eventType == TYPE_VIEW_CLICKED ||
                                    event.eventType == TYPE_VIEW_FOCUSED ||
                                    event.eventType == TYPE_VIEW_ACCESSIBILITY_FOCUSED) &&
                            isNodeFocused(foundUrlNode) ||
                            node == foundUrlNode &&
                            (event.eventType != TYPE_WINDOW_CONTENT_CHANGED ||
                                    AuthHelper.getEventPackageName(event) != "org.mozilla.firefox")
                        ) {
                            autofillEventSubject.onNext(PackageEntry(packageName, eventType, true))
                            clearPendingNodes()
                            return
                        }
                        // extractUrl throws when a found URL cannot be parsed. The event is then
                        // ignored without logging.
                        val result = runCatching { extractUrl(foundUrlNode) }
                        if (result.exceptionOrNull() != null) {
                            return
                        }
                        url = result.getOrNull()
                    }
                    // A node that is one of the package's omnibox views is treated like the
                    // address bar.
                    if (isNodeInPackageViews(packageName, root, node)) {
                        autofillEventSubject.onNext(PackageEntry(packageName, eventType, true))
                        clearPendingNodes()
                        return
                    }
                    // Remembers the URL for later events from the same browser whose address bar
                    // yields nothing.
                    if (!url.isNullOrEmpty()) {
                        lastUrl = url
                        lastUrlPackage = packageName
                    }
                    // The popup is visible but its field has lost focus. It is kept only for a
                    // package in nonChromeBrowsers whose source is a WebView or whose event is a
                    // content change. Otherwise code 12 is sent and the pending target is cleared.
                    if (isWebAutofillDialogShowing() && !isNodeFocused(pendingNode)) {
                        val keepDialog =
                            BrowserUtils.nonChromeBrowsers.contains(AuthHelper.getEventPackageName(event)) && run {
                                val sourceClassName = event.source?.className?.toString()
                                sourceClassName == "android.webkit.WebView" ||
                                        event.eventType == TYPE_WINDOW_CONTENT_CHANGED
                            }
                        if (!keepDialog) {
                            autofillEventSubject.onNext(PackageOptions(packageName, eventType, 12))
                            clearPendingNodes()
                            return
                        }
                    }
                    // Browser content changes stop here, except for one browser package, which
                    // continues to the checks below.
                    if (eventType == TYPE_WINDOW_CONTENT_CHANGED && packageName != "com.huawei.browser") {
                        return
                    }
                }

                // A full-screen event from a non-browser app while no browser is active sends
                // PackageEntry with false, unless its package is the current input method.
                if (!isBrowser && event.isFullScreen && packageName.isNotEmpty() &&
                    !isBrowserPackage(activePackageName)
                ) {
                    val keyboardPackage = keyboardPackagesProvider.inputMethodPackage
                    // An empty input method package counts as none, so it never matches
                    // packageName.
                    if (keyboardPackage?.takeIf { it.isNotEmpty() } != packageName) {
                        autofillEventSubject.onNext(PackageEntry(packageName, eventType, false))
                        return
                    }
                }

                // For one browser package, with the popup visible and a non-editable node: the
                // popup item is sent when the URL changed, or when the URL is the same or empty
                // and either the active root still shows that browser's URL bar or the popup has
                // been up for LoginAutofillPopup.TIMEOUT.
                if (isWebAutofillDialogShowing() && packageName == "com.huawei.browser" && !isEditText) {
                    val shouldHide =
                        if (url.isNullOrEmpty() || url == lastUrl) {
                            val activeRoot =
                                if (pendingNode?.packageName == "com.huawei.browser") rootInActiveWindow else null
                            val hasUrlBar = activeRoot != null &&
                                    BrowserUtils.getUrlBarIds("com.huawei.browser").any {
                                        activeRoot.findAccessibilityNodeInfosByViewId(it).isNotEmpty()
                                    }
                            hasUrlBar ||
                                    SystemClock.uptimeMillis() - webAutofillDialog.lastShowTime >=
                                    LoginAutofillPopup.TIMEOUT.inWholeMilliseconds
                        } else {
                            true
                        }
                    if (shouldHide) {
                        autofillEventSubject.onNext(PackageOptions(packageName, eventType, 12))
                        clearPendingNodes()
                        return
                    }
                }

                // True only for a click or window change in a browser whose pending field still
                // has focus, with the popup hidden and the same package.
                val isPendingTarget: Boolean
                if (eventType == TYPE_VIEW_CLICKED || eventType == TYPE_WINDOW_STATE_CHANGED) {
                    if (isBrowser && isNodeFocused(pendingNode) && !isWebAutofillDialogShowing()) {
                        isPendingTarget = pendingPackage == packageName
                    } else {
                        // With the popup visible, a click (or a window change in a package in
                        // nonChromeBrowsers) on something other than an edit text, while the
                        // pending field keeps focus, sends code 4 and clears the target.
                        if (isBrowser && !isEditText && isWebAutofillDialogShowing() &&
                            (eventType == TYPE_VIEW_CLICKED || BrowserUtils.nonChromeBrowsers.contains(packageName)) &&
                            isNodeFocused(pendingNode) && node != pendingNode
                        ) {
                            autofillEventSubject.onNext(PackageOptions(packageName, eventType, 4))
                            clearPendingNodes()
                        } else {
                            // Otherwise handling continues only for a focused edit text other than
                            // the pending one. Code 12 is sent first, and the new field is then
                            // judged below.
                            if (!isEditText || !isNodeFocused(node) || node == pendingNode) {
                                return
                            }
                            autofillEventSubject.onNext(PackageOptions(packageName, eventType, 12))
                            clearPendingNodes()
                        }
                        isPendingTarget = false
                    }
                } else {
                    isPendingTarget = false
                }

                // Non-content events from the system UI package send PackageEntry with false and
                // nothing else.
                if (eventType != TYPE_WINDOW_CONTENT_CHANGED && "com.android.systemui" == packageName) {
                    autofillEventSubject.onNext(PackageEntry(packageName, eventType, false))
                } else {
                    // Focus moving to a non-editable node sends code 12 and clears the target,
                    // except for this app's own events while a browser window is active.
                    if ((eventType == TYPE_VIEW_FOCUSED || eventType == TYPE_VIEW_ACCESSIBILITY_FOCUSED) &&
                        node != null && !isEditText
                    ) {
                        if (!(root != null && isBrowserPackage(activePackageName) && kpmPackage == packageName)) {
                            autofillEventSubject.onNext(PackageOptions(packageName, eventType, 12))
                            clearPendingNodes()
                            return
                        }
                    }
                    // Only a pending target, an edit text, or a package in the third browser list
                    // reaches the show logic, and only when an active root exists.
                    if (root != null &&
                        (isPendingTarget || isEditText || BrowserUtils.firefoxBrowsers.contains(packageName))
                    ) {
                        if (node != null) {
                            val text = node.text?.toString()
                            // A field whose text already contains a match of
                            // UrlUtils.HTTP_URL_PATTERN sends code 8 instead of a show event.
                            if (text != null && UrlUtils.HTTP_URL_PATTERN.containsMatchIn(text)) {
                                autofillEventSubject.onNext(PackageOptions(packageName, eventType, 8))
                                return
                            }
                        }
                        // Content changes and window changes go further only for browsers. Text
                        // selection changes never go further.
                        if (node != null &&
                            (eventType != TYPE_WINDOW_CONTENT_CHANGED || isBrowser) &&
                            eventType != TYPE_VIEW_TEXT_SELECTION_CHANGED &&
                            (eventType != TYPE_WINDOW_STATE_CHANGED || isBrowser)
                        ) {
                            // By precedence this reads (content change without a pending target,
                            // or a text change) in a non-browser. If the node's window is no
                            // longer listed, PackageEntry with true is sent.
                            if ((!isPendingTarget && eventType == TYPE_WINDOW_CONTENT_CHANGED ||
                                        eventType == TYPE_VIEW_TEXT_CHANGED) && !isBrowser
                            ) {
                                val window = node.window
                                if (window != null && !getWindowsSafely().contains(window)) {
                                    autofillEventSubject.onNext(
                                        PackageEntry(AuthHelper.getEventPackageName(event), event.eventType, true),
                                    )
                                }
                            } else if ((!isWebAutofillDialogShowing() || node != pendingNode ||
                                        event.eventType != TYPE_VIEW_CLICKED) &&
                                (isNodeFocused(node) || event.eventType != TYPE_WINDOW_CONTENT_CHANGED)
                            ) {
                                // Clicks and focus on edit texts, and content changes, must pass
                                // shouldHandleAutofill. A failure sends code 12 and clears the
                                // target.
                                if ((eventType == TYPE_VIEW_CLICKED && isEditText ||
                                            (eventType == TYPE_VIEW_FOCUSED ||
                                                    eventType == TYPE_VIEW_ACCESSIBILITY_FOCUSED) && isEditText ||
                                            eventType == TYPE_WINDOW_CONTENT_CHANGED) &&
                                    !shouldHandleAutofill(event, node, root, urlNode)
                                ) {
                                    autofillEventSubject.onNext(PackageOptions(packageName, eventType, 12))
                                    clearPendingNodes()
                                } else {
                                    // Falls back to the remembered URL when this event gave none
                                    // but comes from the same package. For example, lastUrlPackage
                                    // equals packageName and url is null, so lastUrl is used.
                                    var resolvedUrl = url
                                    if (resolvedUrl.isNullOrEmpty() && packageName.isNotEmpty() &&
                                        packageName == lastUrlPackage
                                    ) {
                                        resolvedUrl = lastUrl
                                    }
                                    // A show needs a known URL and either the pending target or a
                                    // different edit text.
                                    if ((isPendingTarget || isEditText && node != pendingNode) &&
                                        !resolvedUrl.isNullOrEmpty()
                                    ) {
                                        // Never shows the popup for this app's own fields.
                                        if (kpmPackage != packageName) {
                                            // A re-targeted pending node is kept. Otherwise the
                                            // new node becomes the pending one, and ShowUrlEvent
                                            // carries pendingNode.
                                            if (!isPendingTarget || pendingNode == null) {
                                                pendingNode = node
                                                pendingPackage = packageName
                                            }
                                            autofillEventSubject.onNext(
                                                ShowUrlEvent(pendingNode, resolvedUrl, packageName, eventType),
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: IllegalStateException) {
                // Only IllegalStateException is caught here. Other exceptions from this method
                // propagate to its caller.
                trackException(e)
            }
        }
    }

    /**
     * KPMAccessibilityService伴生对象
     * @property lastCheckTime 上次检查时间
     * @property checkInterval 检查间隔
     * @property systemPackages 系统包名
     */
    companion object {
        /**
         * Shared by every instance, so the throttle in onAccessibilityEvent spans instances.
         */
        var lastCheckTime = 0L
        /**
         * Cached result of the settings check, refreshed at most once per checkInterval.
         */
        var isFeatureEnabled = false

        /**
         * Exact package names: "com.android" matches only that literal package, not its prefix.
         */
        @JvmField val systemPackages: Set<String> = setOf(
            "android",
            "com.android",
            "com.android.settings",
            "com.android.settings.intelligence",
            "com.android.systemui"
        )
        val checkInterval: Duration = 5.toDuration(DurationUnit.SECONDS)

        /**
         * 从节点提取url地址
         * @param node 节点实体
         * @return 节点数据中的URL地址
         */
        fun extractUrl(node: AccessibilityNodeInfo): String? {
            // Tries the node text first, then the whole content description, then each
            // space-separated word of the description. It returns null when none of them holds a
            // URL.
            val text = node.text
            var url: String? = if (!text.isNullOrEmpty()) findWebUrl(node.text.toString()) else null
            if (url.isNullOrEmpty()) {
                val contentDescription = node.contentDescription
                if (!contentDescription.isNullOrEmpty()) {
                    val description = node.contentDescription.toString()
                    url = findWebUrl(description)
                        ?: description.split(" ").firstNotNullOfOrNull { findWebUrl(it) }
                }
            }
            if (url.isNullOrEmpty()) {
                return null
            }
            // getOrThrow throws on a parse failure, and callers wrap the call in runCatching. Only
            // host and path are joined, so scheme and query are not part of the result.
            val parsedUrl = UrlUtils.parseUrl(url, false).getOrThrow()
            return parsedUrl.host + parsedUrl.path
        }

        /**
         * 从节点文本中找到URL并返回
         */
        fun findWebUrl(text: String): String? {
            try {
                // Returns the first match of Patterns.WEB_URL. For example, "Visit example.com
                // now" yields "example.com". Any exception yields null.
                val matcher = Patterns.WEB_URL.matcher(text)
                if (matcher.find()) {
                    return matcher.group()
                }
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * 验证节点是否在包视图列表中
         * @param nodePackageName 节点包名
         * @param nodeInfo 用于节点信息搜索输入节点列表
         * @param targetNode 待查找的节点
         * @return 是包中的视图
         */
        fun isNodeInPackageViews(
            nodePackageName: String,
            nodeInfo: AccessibilityNodeInfo?,
            targetNode: AccessibilityNodeInfo?,
        ): Boolean {
            // Returns false when either node is null or the package has no omnibox ids. Matches
            // use AccessibilityNodeInfo equality against each found node.
            if (nodeInfo != null && targetNode != null) {
                val viewIds = BrowserUtils.omniboxIdsByPackage[nodePackageName] ?: emptyList()
                for (viewId in viewIds) {
                    val nodes = nodeInfo.findAccessibilityNodeInfosByViewId(viewId) ?: emptyList()
                    if (nodes.any { targetNode == it }) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * 检测此包是否为浏览器包名
         * @param packageName 节点包名
         * @return true为是浏览器 false为不是浏览器
         */
        fun isBrowserPackage(packageName: CharSequence?): Boolean =
            BrowserUtils.chromiumBrowsers.contains(packageName?.toString())

        /**
         * 检测此节点是否获得焦点
         */
        fun isNodeFocused(node: AccessibilityNodeInfo?): Boolean =
            node != null && (node.isFocused || node.isAccessibilityFocused)

        /**
         * 找到此节点（URL地址）并返回
         */
        fun findPackageNode(root: AccessibilityNodeInfo?, packageName: String): AccessibilityNodeInfo? {
            // Only packages isBrowserPackage accepts are searched. For all others the result is
            // null.
            if (root == null || !isBrowserPackage(packageName)) {
                return null
            }
            // First pass: exact view-id lookups. It returns the first node that has text or a
            // content description, and skips nodes with neither.
            for (viewId in BrowserUtils.getUrlBarIds(packageName)) {
                for (node in root.findAccessibilityNodeInfosByViewId(viewId)) {
                    if (node.text == null && node.contentDescription == null) {
                        continue
                    }
                    return node
                }
            }

            // 按视图ID在节点树中逐层查找
            val viewIds: Set<String> = BrowserUtils.addressBoxIdsByPackage[packageName] ?: emptySet()
            // Fallback breadth-first walk over the whole tree. A node matches when a configured id
            // contains its view id, ignoring case. For example, configured "pkg:id/url_bar_title"
            // contains node id "pkg:id/url_bar". Depth is recorded but does not limit the walk.
            if (viewIds.isNotEmpty() && root.childCount != 0) {
                val queue = ArrayDeque<NodeData>()
                // The walk starts from a copy of root, so the caller's node is not put into the
                // queue.
                val rootCopy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    NodeInfoApi30.copyOf(root)
                else
                    AccessibilityNodeInfo.obtain(root)
                queue.offer(NodeData(rootCopy!!, 0))
                while (!queue.isEmpty()) {
                    val pair = requireNotNull(queue.poll())
                    val node = pair.node
                    val viewId = node.viewIdResourceName?.takeIf { it.isNotEmpty() }
                    // A matching node without text or a content description is passed over, and
                    // the walk goes on into its children.
                    if (viewId != null && viewIds.any { it.contains(viewId, ignoreCase = true) }) {
                        if (node.text != null || node.contentDescription != null) {
                            return node
                        }
                    }
                    val depth = pair.level + 1
                    for (index in 0 until node.childCount) {
                        val child = node.getChild(index)
                        if (child != null) {
                            queue.offer(NodeData(child, depth))
                        }
                    }
                }
            }
            return null
        }
    }

    /**
     * 填充 node文本
     */
    fun fillNodeText(info: AccessibilityNodeInfo?, charSequence: CharSequence?) {
        // ACTION_SET_TEXT replaces the node's whole text. The success event is logged whatever
        // performAction returns, and the pending target is cleared even when either argument is
        // null.
        if (info != null && charSequence != null) {
            val action = Bundle()
            action.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, charSequence)
            info.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, action)
            Analytics.logEventWithValue(FirebaseAppEvents.autofill_success, "web")
        }
        clearPendingNodes()
    }
}
