/*
 * Holds four event-pipeline steps for the accessibility service in one Function1, picked by mode.
 * Mode 0 filters raw AccessibilityEvents and returns a Boolean. Mode 1 turns an AutofillEvent into
 * a Flowable. Mode 2 handles a PackageEntry by clearing state and dismissing the web autofill
 * popup, and any other mode passes a window event to handleWindowEvent. Modes 1 and 2 share the
 * dismissal steps, and mode 1 reads and writes service.lastAutofillRequest to spot repeated
 * requests. The result type is Any, so each caller must cast it to what its mode returns.
 */
package unnamed

import android.view.accessibility.AccessibilityEvent
import com.dorrarex.passwordmanager.services.KPMAccessibilityService
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Objects

/**
 * Callbacks of [KPMAccessibilityService]; [mode] selects which one this instance runs.
 */
class AccessibilityEventHandler(
    val service: KPMAccessibilityService,
    val mode: Int
) : Function1<Any?, Any> {
    override fun invoke(o: Any?): Any {
        return when (mode) {
            0 -> {
                val event = o as AccessibilityEvent
                var accepted = true
                val packageName = event.packageName?.toString()
                // Because && binds tighter than ||, an event is rejected when it has no package,
                // when it comes from a com.google.android package other than the nexuslauncher
                // one, or when it is a content change from system UI, from a package not in
                // chromiumBrowsers, or from a listed browser other than com.huawei.browser while
                // no dialog shows. For example, a content change from a listed non-Huawei browser
                // passes only while the dialog is showing.
                if (packageName == null ||
                    packageName.startsWith("com.google.android", false) &&
                    packageName != "com.google.android.apps.nexuslauncher" ||
                    event.eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED &&
                    (packageName == "com.android.systemui" || !BrowserUtils.chromiumBrowsers.contains(packageName) ||
                        packageName != "com.huawei.browser" && !service.isWebAutofillDialogShowing())
                ) {
                    // A rejected event can still close an open dialog. If the system UI scrim node
                    // is found, a PackageEntry is pushed to autofillEventSubject and pending nodes
                    // are cleared. Any exception goes to trackException, and the event stays
                    // rejected.
                    if (service.isWebAutofillDialogShowing()) {
                        // Dismisses the overlay once the system UI scrim covers the screen.
                        runCatching {
                            if (service.isWebAutofillDialogShowing() && service.webAutofillDialog.popupRef != null) {
                                val root = service.rootInActiveWindow
                                if (root != null) {
                                    val nodes = root.findAccessibilityNodeInfosByViewId("com.android.systemui:id/scrim_behind")
                                    if (nodes.isNotEmpty()) {
                                        val dismissEvent = PackageEntry(
                                            AuthHelper.getEventPackageName(event), event.eventType, true
                                        )
                                        service.autofillEventSubject.onNext(dismissEvent)
                                        service.clearPendingNodes()
                                    }
                                }
                            }
                        }.exceptionOrNull()?.let { service.trackException(it) }
                    }
                    accepted = false
                }
                accepted
            }
            1 -> {
                val event = o as AutofillEvent
                if (event is ShowUrlEvent) {
                    // A repeat of the last ShowUrlEvent is passed straight through only while the
                    // dialog is showing. Otherwise, or for a new request that is stored first, the
                    // work below runs again.
                    if (service.lastAutofillRequest == event) {
                        if (service.isWebAutofillDialogShowing()) {
                            return Flowable.just(event)
                        }
                    } else {
                        service.lastAutofillRequest = event
                    }
                    // ServiceEventTask runs on service.scheduler and its result is mapped on the
                    // main thread. Any error emits the original event instead of ending the
                    // stream.
                    val source = Flowable.fromCallable(ServiceEventTask(9, service, event))
                        .subscribeOn(service.scheduler)
                        .observeOn(AndroidSchedulers.mainThread())
                    source.map(ServiceEventCallback(24, service, event))
                        .onErrorReturnItem(event)
                } else if (event is PackageEntry) {
                    // These are the same dismissal steps as mode 2, but the event is wrapped in a
                    // Flowable to fit this stream.
                    if (event.isEnabled) {
                        service.clearPendingNodes()
                    }
                    val dialog = service.webAutofillDialog
                    dialog.isShowPending = false
                    dialog.isUpdatePending = false
                    dialog.dismissPopup()
                    Flowable.just(event)
                } else {
                    Flowable.just(event)
                }
            }
            2 -> {
                val event = o as PackageEntry
                if (event.isEnabled) {
                    service.clearPendingNodes()
                }
                val dialog = service.webAutofillDialog
                dialog.isShowPending = false
                dialog.isUpdatePending = false
                dialog.dismissPopup()
                Unit
            }
            else -> {
                val event = o as AccessibilityEvent?
                try {
                    // A null event throws here and is reported through trackException, like any
                    // failure of handleWindowEvent; Unit is returned either way.
                    val nonNullEvent = event!!
                    AccessibilityEvent.eventTypeToString(nonNullEvent.eventType)
                    val packageName = nonNullEvent.packageName
                    val className = nonNullEvent.className
                    Objects.toString(packageName)
                    Objects.toString(className)
                    service.handleWindowEvent(nonNullEvent)
                } catch (e: Throwable) {
                    service.trackException(e)
                }
                Unit
            }
        }
    }
}
