package unnamed

import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.lifecycle.MutableLiveData
import androidx.navigation.dynamicfeatures.DynamicInstallManager
import androidx.navigation.dynamicfeatures.DynamicInstallMonitor
import androidx.transition.FragmentTransitionSupport
import androidx.transition.Transition
import androidx.work.ListenableFutureKt
import com.android.billingclient.api.SkuDetailsParams
import com.appsflyer.AppsFlyerLib
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.huawei.hms.iap.entity.ProductInfoReq
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.dorrarex.iap.data.models.ProductType
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity
import com.dorrarex.passwordmanager.promo.ui.accessibility.TurnOnAccessibilityActivity
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.passwordmanager.shared.KpmApplication
import com.dorrarex.passwordmanager.shared.utils.SafeStringUtils
import com.dorrarex.passwordmanager.ucp.UcpClient
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart

/**
 * One class serves many callback interfaces. tag picks the branch, and first, second and third are
 * cast to whatever that branch expects, so a wrong tag and argument mix fails with
 * ClassCastException only when the callback fires.
 */
class TaggedDispatcher(
    val first: Any?,
    val tag: Int,
    val second: Any?,
    val third: Any?,
) : Continuation<Any?, Any?>, SynchronizationGuard.CriticalSection<Any?>, OnFailureListener,
    SuccessContinuation<String?, String?>, CancellationSignal.OnCancelListener, EmitterSource<Any?>,
    ValueConsumer<Any?>, CallbackToFutureAdapter.Resolver<Any?>, OnSuccessListener<Any?>,
    ValueFunction<Any?, Any?> {
    /**
     * Tag 10 continues window setup on the enter-code screen; every other tag handles the
     * accessibility prompt.
     */
    override fun accept(result1: Any?) {
        when (tag) {
            10 -> {
                val kpmEnterCodeActivity = first as KpmEnterCodeActivity
                val kpmApplication: BaseKpmApplication = second as KpmApplication
                val savedInstanceState = third as Bundle
                // The window callback is set up only once the application reports ready; otherwise
                // this call does nothing.
                if (kpmApplication.isReady()) {
                    kpmEnterCodeActivity.initWindowCallback(savedInstanceState)
                }
            }

            else -> {
                val controller = first as AccessibilitySnackBarController
                val activity = second as TurnOnAccessibilityActivity
                val type = third as Class<*>
                // Nothing happens at all while the accessibility state is not available.
                if (controller.accessibilityState.isAvailable()) {
                    if (PermissionUtils.hasStartInBackgroundPermission()) {
                        val intent = Intent(activity, type)
                        // CLEAR_TOP reuses an existing instance of the target activity and
                        // finishes the ones above it, instead of stacking a new copy.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        activity.startActivity(intent)
                    } else {
                        // The previous subscription is disposed first, so each controller keeps at
                        // most one pipeline; otherwise earlier chains would keep delivering to the
                        // activity.
                        val disposable = controller.subscription
                        if (disposable != null) {
                            disposable.dispose()
                        }
                        val supplier = TaggedSupplier(1)
                        val source = SupplierObservable(supplier)
                        val firstStep = TaggedMapper(0)
                        // The supplier's value passes through three mapping steps, selected by
                        // mapper tags 0, 1 and 2, in this order.
                        val mapped = io.reactivex.internal.operators.observable.u1d40(source, firstStep)
                        val secondStep = TaggedMapper(1)
                        val transformed = TransformObservable(mapped, secondStep, 2)
                        val thirdStep = TaggedMapper(2)
                        // Work runs on the io scheduler and results arrive on the main thread;
                        // errors go to TaggedErrorHandler(20) and completion is ignored.
                        controller.subscription = TransformObservable(transformed, thirdStep, 0)
                            .runOn(AppSchedulers.io)
                            .deliverOn(MainThread.scheduler())
                            .listen(
                                TaggedConsumer(7, controller, activity),
                                TaggedErrorHandler(20),
                                Functions.EMPTY_ACTION
                            ) as LambdaObserver<*>
                    }
                }
            }
        }
    }

    /**
     * Every tag forwards to a SQLiteEventStore helper, passing result1 as a database for tags 16
     * and 18 and as a cursor for tag 17 and the default.
     */
    override fun apply(result1: Any?): Any? {
        return when (tag) {
            16 -> {
                SQLiteEventStore.ﹸ(
                    first as SQLiteEventStore?,
                    second as HashMap<*, *>?,
                    third as ClientMetrics.Builder?,
                    result1 as SQLiteDatabase?
                )
            }
            17 -> {
                SQLiteEventStore.ﯨ(
                    first as SQLiteEventStore?,
                    second as ArrayList<*>?,
                    third as TransportContext?,
                    result1 as Cursor?
                )
            }
            18 -> {
                SQLiteEventStore.ו(
                    first as SQLiteEventStore?,
                    second as EventInternal?,
                    third as TransportContext?,
                    result1 as SQLiteDatabase?
                )
            }
            else -> {
                SQLiteEventStore.ʲ(
                    first as SQLiteEventStore?,
                    second as Map<*, *>?,
                    third as ClientMetrics.Builder?,
                    result1 as Cursor?
                )
            }
        }
    }

    /**
     * Tag 11 expects an Executor, a String and a Function0; any other tag expects a
     * CoroutineContext, a CoroutineStart and a Function2. The completer is passed on unchanged.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (tag) {
            11 -> {
                ListenableFutureKt.ᐟ(
                    first as Executor,
                    second as String,
                    third as Function0<*>,
                    completer
                )
            }
            else -> {
                ListenableFutureKt.`יִ`(
                    first as CoroutineContext,
                    second as CoroutineStart,
                    third as Function2<*, *, *>,
                    completer
                )
            }
        }
    }

    /**
     * This override and the single-purpose ones below ignore tag, so the fields must already hold
     * exactly the types cast here.
     */
    override fun execute(): Any? {
        return DefaultScheduler.難經本義(
            first as DefaultScheduler?,
            second as TransportContext?,
            third as EventInternal?
        )
    }

    override fun onCancel() {
        FragmentTransitionSupport.難經本義(first as Runnable?, second as Transition?, third as Runnable?)
    }

    override fun onFailure(e: Exception) {
        DynamicInstallManager.`יּ`(
            first as String,
            second as DynamicInstallMonitor,
            third as MutableLiveData<*>,
            e
        )
    }

    override fun onSuccess(p: Any?) {
        RolloutsStateSubscriptionsHandler.難經本義(
            first as RolloutsStateSubscriptionsHandler?,
            second as Task<*>?,
            third as RolloutsStateSubscriber?,
            p as ConfigContainer?
        )
    }

    override fun then(then: String?): Task<String?> {
        return FirebaseMessaging.`יִ`(
            first as FirebaseMessaging?,
            second as String?,
            third as CachedToken?,
            then
        )
    }

    /**
     * Tag 7 queries billing product details, 8 creates a purchase intent, 9 fetches product info;
     * any other tag starts a UCP authorization.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: ResultEmitter<Any?>) {
        when (tag) {
            7 -> {
                val products = first as ArrayList<String>
                val type = second as ProductType
                val productSource = third as GooglePlayProductSource
                // An empty product list succeeds with an empty list without contacting the billing
                // client; the isDisposed check avoids emitting to a disposed subscriber.
                if (products.isEmpty()) {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(emptyList<Any>())
                    }
                } else {
                    val builder = SkuDetailsParams.newBuilder()
                    builder.setSkusList(products)
                    // Only SUBSCRIPTION is queried as "subs"; every other ProductType is queried
                    // as "inapp".
                    builder.setType(if (type == ProductType.SUBSCRIPTION) "subs" else "inapp")
                    (productSource.clientHolder as BillingClientHolder).getClient()
                        .querySkuDetailsAsync(builder.build(), TaggedListener(10, emitter, productSource))
                }
            }
            8 -> {
                val productSource = first as HuaweiProductSource
                val type = second as ProductType
                val productId = third as String
                val purchaseIntentReq = PurchaseIntentReq()
                purchaseIntentReq.setPriceType(HuaweiProductSource.toPriceType(type))
                purchaseIntentReq.setProductId(productId)
                val task = productSource.getIapClient()
                    .createPurchaseIntent(purchaseIntentReq)
                // Separate listener instances for success and failure, so the emitter receives
                // either outcome of the task.
                task.addOnSuccessListener(HuaweiTaskListener(emitter))
                task.addOnFailureListener(HuaweiTaskListener(emitter))
            }
            9 -> {
                val products = first as ArrayList<String>
                val productSource = second as HuaweiProductSource
                val type = third as ProductType
                if (products.isEmpty()) {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(emptyList<Any>())
                    }
                } else {
                    val productInfoReq = ProductInfoReq()
                    productInfoReq.setPriceType(HuaweiProductSource.toPriceType(type))
                    productInfoReq.setProductIds(products)
                    val task = productSource.getIapClient().obtainProductInfo(productInfoReq)
                    // Success goes through TaggedListener(12) together with the product source;
                    // failure is reported straight to the emitter.
                    task.addOnSuccessListener(TaggedListener(12, emitter, productSource))
                    task.addOnFailureListener(HuaweiTaskListener(emitter))
                }
            }
            else -> {
                val interactor = first as UcpAccountInteractor
                val account = second as String
                val credentials = third as UcpCredentials
                val isVerfyPhoneNumberSuccess = VerificationState.isVerified()
                // The listener is registered before authorize is called, so a result that arrives
                // early still has a listener to reach the emitter.
                val listener = UcpResultListener(interactor, credentials, emitter)
                UcpClient.addListener(interactor.ucpClient.listeners, listener)
                // The fingerprint, AppsFlyer UID and install referrer are sent only when
                // VerificationState.isVerified() is true; otherwise each one is passed as null.
                val vendorFingerPrint =
                    if (isVerfyPhoneNumberSuccess) SafeStringUtils.from(interactor.context).fingerprint else null
                val client = interactor.ucpClient
                val login = credentials.login
                val password = credentials.password
                val appInfo = StringFormatter.format(interactor.appInfo)
                val appsFlyer = interactor.analytics.appsFlyer
                var appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(appsFlyer.context)
                if (appsFlyerUID == null || !isVerfyPhoneNumberSuccess) {
                    appsFlyerUID = null
                }
                var installReferrer = interactor.referrerProvider.getInstallReferrer()
                if (installReferrer == null || !isVerfyPhoneNumberSuccess) {
                    installReferrer = null
                }
                client.authorize(account, login, password, appInfo, appsFlyerUID, vendorFingerPrint, installReferrer)
                // Disposing the emitter runs TaggedCancellable(4) with the interactor and the
                // listener registered above.
                emitter.setCancellable(TaggedCancellable(4, interactor, listener))
            }
        }
    }

    /**
     * Tag 0 and tag 1 each pick their own helper; any other tag goes to FirebaseRemoteConfig. The
     * completed task p is always the last argument.
     */
    override fun then(p: Task<Any?>): Any? {
        when (tag) {
            0 -> {
                return ConfigRealtimeHttpClient.`יִ`(
                    first as ConfigRealtimeHttpClient?,
                    second as Task<*>?,
                    third as Task<*>?,
                    p
                )
            }
            1 -> {
                return CrashlyticsTasks.難經本義(
                    first as TaskCompletionSource<*>?,
                    second as AtomicBoolean?,
                    third as CancellationTokenSource?,
                    p
                )
            }
            else -> {
                return FirebaseRemoteConfig.ᔈ(
                    first as FirebaseRemoteConfig?,
                    second as Task<*>?,
                    third as Task<*>?,
                    p
                )
            }
        }
    }
}
