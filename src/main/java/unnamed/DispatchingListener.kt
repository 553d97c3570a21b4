package unnamed

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.widget.CompoundButton

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.AnnotatedString
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.work.WorkerKt

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.dorrarex.passwordmanager.billing.data.SubscriptionType
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode
import com.dorrarex.passwordmanager.gui.controls.licensing.`PurchaseInteractor$State`
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragment
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionResult
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity
import com.dorrarex.passwordmanager.promo.ui.accessibility.TurnOnAccessibilityActivity
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.passwordmanager.shared.KpmApplication
import com.dorrarex.passwordmanager.shared.analytics.appsflyer.BuyLicenseEvent
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.starter.AppState
import com.dorrarex.passwordmanager.ucp.UcpClient

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor

import kotlin.collections.CollectionsKt

// One class serving several callbacks; the behaviour is picked by classId.
class DispatchingListener(
    @JvmField val classId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : ConsumerCallback, NavigationView.OnNavigationItemSelectedListener, Deferred.DeferredHandler<Any?>, SingleEmitterSource,
    FragmentResultListener, FragmentCallback, Continuation<Any?, Any?>, ThreadStateHolder, ValueMapper, TextRangeScopeMeasurePolicy, ListenerSource,
    SynchronizationGuard.CriticalSection<Any?>, CallbackToFutureAdapter.Resolver<Any?> {

    /**
     * classId 5 routes fragment results to dispatchFunctionResult.
     */
    constructor(manager: FragmentManager, function: Function1<*, *>) : this(5, manager, function)

    /**
     * The handle is not stored; only saver and function are kept, under classId 12.
     */
    constructor(handle: SavedStateHandle, saver: Saver<*, *>, function: Function0<*>) : this(12, saver, function)

    override fun accept(o: Any?) {
        when (classId) {
            0 -> {
                val fragment = first as NavSettingsFragment
                val button = second as CompoundButton
                // A null result counts as not granted.
                val granted = (o as PermissionResult?) == PermissionResult.GRANTED
                PreferenceFlags.put(8, granted)
                if (granted) {
                    fragment.persistentNotificationManager.start(false)
                } else {
                    // On denial the switch is turned off so it matches the stopped notification.
                    button.isChecked = false
                    fragment.persistentNotificationManager.stop()
                }
            }
            7 -> {
                val model = first as AccessibilityPromoModel
                val activity = second as TurnOnAccessibilityActivity
                if (model.serviceChecker.isEnabled()) {
                    ActionBus.getInstance(activity).send("AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_BACK")
                }
            }
            8 -> {
                val controller = first as PurchaseController
                val offer = second as SubscriptionOffer
                val purchase = o as PurchaseInfo
                // State, analytics and the offer list are all updated before onPurchased is
                // called.
                controller.stateSubject.onNext(`PurchaseInteractor$State`.StatePurchaseCompleted)
                val details = offer.details
                // priceMicros is in millionths of the currency unit, e.g. 4990000 gives 4.99.
                Analytics.track(BuyLicenseEvent(purchase.productId, details.currency, details.priceMicros / 1E06))
                Analytics.track(
                    if (offer.type == SubscriptionType.YEAR_SUBSCRIPTION) {
                        FirebaseAppEvents.salescreen_show_year_purchased
                    } else {
                        FirebaseAppEvents.salescreen_show_month_purchased
                    }
                )
                val list = controller.offers
                if (!list.isEmpty()) {
                    // Iterates a copy so changes to the offer list during the loop do not break
                    // iteration; every offer with the purchased product id gets the purchase.
                    for (item in ArrayList(list)) {
                        if (item.details.productId == purchase.productId) {
                            item.purchase = purchase
                        }
                    }
                }
                controller.onPurchased(purchase, offer)
            }
            17 -> {
                val activity = first as TurnOnAccessibilityActivity
                val callback = second as ActionCallback
                val elapsed = o as Long
                // At 2 or less the back action is sent without waiting for a reply; otherwise the
                // reply listener is registered before sending, so the reply cannot arrive before
                // the listener exists.
                if (elapsed <= 2L) {
                    ActionBus.getInstance(activity).send("AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_BACK")
                } else {
                    val listener = ActionListener(callback)
                    val bus = ActionBus.getInstance(activity)
                    // Get-or-create of the listener set runs under the map's lock, so concurrent
                    // registrations for the same key are not lost.
                    synchronized(bus.listeners) {
                        val set = bus.listeners["AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_BACK_RES"] as MutableSet<ActionListener>?
                        if (set != null) {
                            set.add(listener)
                        } else {
                            val newSet = HashSet<ActionListener>()
                            newSet.add(listener)
                            bus.listeners["AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_BACK_RES"] = newSet
                        }
                    }
                    bus.send("AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_BACK")
                }
            }
            21 -> {
                val application: BaseKpmApplication = first as KpmApplication
                val callback = second as BooleanConsumer
                val state = o as AppState?
                if (application.isReady()) {
                    callback.accept(true)
                } else if (AppState.Failed == state) {
                    callback.accept(false)
                }
            }
            else -> {
                val activity = first as WizardActivity
                val application: BaseKpmApplication = second as KpmApplication
                if (application.isReady()) {
                    activity.onAppReady()
                }
            }
        }
    }

    override fun apply(o: Any?): Any? = when (classId) {
        11 -> {
            val sQLiteEventStore = first as SQLiteEventStore
            val str = second as String
            SQLiteEventStore.ᴸ(
                sQLiteEventStore,
                str,
                o as SQLiteDatabase,
            )
        }
        else -> {
            val ucpClient = first as UcpClient
            val str = second as String
            ResultSource.just(
                if (ucpClient.checkUcpPassword(str)) {
                    UcpClient.UcpPasswordStatus.CORRECT
                } else {
                    UcpClient.UcpPasswordStatus.INCORRECT
                }
            )
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = WorkerKt.`יּ`(
        first as Executor,
        second as Function0<*>,
        completer,
    )

    override fun cancel() {
        val cancelableTaskExecutor = first as CancelableTaskExecutor
        val listener = second as Function1<*, *>
        synchronized(cancelableTaskExecutor.lock as LockObject) {
            // The listener set is replaced under the executor's lock instead of being modified in
            // place.
            cancelableTaskExecutor.listeners = SetCopies.without(cancelableTaskExecutor.listeners as Set<*>, listener)
        }
    }

    override fun execute(): Any? = when (classId) {
        19 -> {
            val uploader = first as Uploader
            val iterable = second as Iterable<*>
            Uploader.ᐡ(uploader, iterable)
        }
        else -> {
            val uploader2 = first as Uploader
            val map = second as HashMap<*, *>
            Uploader.ᔇ(uploader2, map)
        }
    }

    override fun handle(provider: Provider<Any?>) {
        val handler = first as Deferred.DeferredHandler<Any?>
        val handler2 = second as Deferred.DeferredHandler<Any?>
        // Both handlers get the same provider, first then second.
        handler.handle(provider)
        handler2.handle(provider)
    }

    override fun measure(scope: TextRangeLayoutMeasureScope): TextRangeLayoutMeasureResult {
        return TextLinkScope.`יּ`(
            first as TextLinkScope,
            second as AnnotatedString.Range<*>,
            scope,
        )
    }

    override fun onFragmentResult(
        requestKey: String,
        result: Bundle
    ) {
        when (classId) {
            4 -> {
                val fragmentManager = first as FragmentManager
                val onResult = second as (Boolean) -> Unit
                if (requestKey == "ARG_DENIED_DIALOG_RESULT") {
                    // The listener is cleared before the callback runs, so one result is delivered
                    // at most once; other request keys are ignored and a missing flag reads as
                    // false.
                    fragmentManager.clearFragmentResultListener("ARG_DENIED_DIALOG_RESULT")
                    onResult.invoke(
                        result.getBoolean("ARG_DENIED_DIALOG_RESULT", false)
                    )
                }
            }
            5 -> FragmentResultHandlers.dispatchFunctionResult(
                first as FragmentManager,
                second as Function1<*, *>,
                requestKey,
                result,
            )
            13 -> com.dorrarex.passwordmanager.mainscreen.FileCategoryResultHandler.handleFileCategoryResult(
                first as FragmentManager,
                second as MainScreenRouter,
                requestKey,
                result,
            )
            14 -> com.dorrarex.passwordmanager.mainscreen.ItemSectionResultHandler.handleItemSectionResult(
                first as FragmentManager,
                second as MainScreenRouter,
                requestKey,
                result,
            )
            else -> FragmentResultHandlers.dispatchFavoriteResult(
                first as FragmentManager,
                second as Favoritable,
                requestKey,
                result,
            )
        }
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean = NavigationUI.難經本義(
        first as NavController,
        second as NavigationView,
        menuItem,
    )

    override fun then(task: Task<Any?>): Any? {
        val registry = first as PendingTaskRegistry
        val key = second as String
        synchronized(registry) {
            // Removal is under the registry's lock; the task itself is returned so the next
            // continuation sees the original result.
            registry.pendingTasks.remove(key)
            return task
        }
    }

    override fun subscribe(emitter: ResultEmitter) {
        val collection = first as Collection<*>
        val repository = second as OtpCodeRepository2
        // An empty collection emits an empty list with zero duration and touches no database.
        if (collection.isEmpty()) {
            ValueSupplierHelper.emit(emitter, ListCapacity(emptyList<TimeBasedOtpCode>(), 0L))
            return
        }
        val currentTimeMillis = SystemClock.uptimeMillis()
        val iterable = collection as Iterable<*>
        // Only the first guid's code drives the expiry check; the others are generated for the
        // same adjusted time, so every code shares one window.
        val guid = CollectionsKt.ˁ(iterable) as Guid
        val timeProvider = repository.timeProvider
        val database = repository.database
        var time = timeProvider.currentTime()
        val oTPParameterDao = database.otpParameterDao
        var code = oTPParameterDao.generateCode(guid, time)
        if (!emitter.isDisposed) {
            // A code about to expire is replaced by the next one; a code from the future is regenerated.
            val remaining = code.expiresAt() - time
            // A code with 0 to 3000 ms left is regenerated for 1 s past its expiry, e.g. time
            // 10000, expiresAt 12000: remaining 2000, new time 13000. A negative remaining
            // regenerates at a fresh current time.
            if (0L <= remaining && remaining < 3001L) {
                time += remaining + 1000L
                code = oTPParameterDao.generateCode(guid, time)
            } else if (remaining < 0L) {
                time = timeProvider.currentTime()
                code = oTPParameterDao.generateCode(guid, time)
            }
            val newToken = timeProvider.isSynchronized()
            code.timeSynchronized = newToken
            val list3: List<TimeBasedOtpCode>
            if (collection.size > 1) {
                val list4 = ArrayList<TimeBasedOtpCode>(CollectionSizes.sizeOrDefault(iterable, 10))
                list3 = list4
                var i = 0
                for (item in iterable) {
                    val next = i + 1
                    // i is negative only after Int overflow of the index.
                    if (i < 0) {
                        IndexOverflow.throwError()
                        throw NullPointerException()
                    }
                    val itemGuid = item as Guid
                    val itemCode: TimeBasedOtpCode
                    // The first entry reuses the code already computed and adjusted above.
                    if (i == 0) {
                        itemCode = code
                    } else {
                        // Disposal stops generating the remaining codes, and nothing is emitted.
                        if (emitter.isDisposed) {
                            return
                        }
                        itemCode = oTPParameterDao.generateCode(itemGuid, time)
                    }
                    itemCode.timeSynchronized = newToken
                    list4.add(itemCode)
                    i = next
                }
            } else {
                list3 = kotlin.collections.u96e3u7d93u672cu7fa9.`יִ`(code)
            }
            if (!emitter.isDisposed) {
                ValueSupplierHelper.emit(
                    emitter,
                    ListCapacity(
                        list3,
                        SystemClock.uptimeMillis() - currentTimeMillis,
                    ),
                )
                return
            }
        }
    }
}
