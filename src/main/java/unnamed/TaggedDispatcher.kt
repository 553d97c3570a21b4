/*
 * Runs one of several Rx callbacks, chosen by tag, and casts first, second and third to the types
 * that tag expects, so a mismatched set of arguments fails with ClassCastException. As a Consumer,
 * tag 10 sets up the enter-code activity's window, and every other tag reopens an activity class
 * from the accessibility promo screen. As a SingleOnSubscribe, tags 7, 8 and 9 start asynchronous
 * product or purchase requests and hand the emitter to listeners that complete it, and empty
 * product lists succeed at once.
 */
package unnamed

import unnamed.PurchaseBillingService.Companion.toIapTypeCode
import android.content.Intent
import android.os.Bundle
import com.android.billingclient.api.SkuDetailsParams
import com.appsflyer.AppsFlyerLib
import com.huawei.hms.iap.entity.ProductInfoReq
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.dorrarex.iap.data.models.ProductType
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity
import com.dorrarex.passwordmanager.promo.ui.accessibility.TurnOnAccessibilityActivity
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.passwordmanager.shared.KpmApplication
import com.dorrarex.passwordmanager.ucp.UcpClient
import io.reactivex.Observable
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import java.util.ArrayList

class TaggedDispatcher(
    val first: Any?,
    val tag: Int,
    val second: Any?,
    val third: Any?,
) : SingleOnSubscribe<Any?>, Consumer<Any?> {
    override fun accept(result1: Any?) {
        // Any tag other than 10 takes the promo branch, so first, second and third must then be a
        // PromoViewModel, a TurnOnAccessibilityActivity and the activity Class to open.
        when (tag) {
            10 -> {
                val kpmEnterCodeActivity = first as KpmEnterCodeActivity
                val kpmApplication: BaseKpmApplication = second as KpmApplication
                val savedInstanceState = third as Bundle?
                if (kpmApplication.isAppReady()) {
                    kpmEnterCodeActivity.initWindowCallback(savedInstanceState)
                }
            }

            else -> {
                val controller = first as PromoViewModel
                val activity = second as TurnOnAccessibilityActivity
                val type = third as Class<*>
                // Nothing happens at all while the accessibility service is off.
                if (controller.accessibilityStateTracker.stateMonitor.enabled) {
                    // If the permission is already held, the activity opens at once;
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance in the task forward and
                    // finishes the activities above it, rather than stacking a copy.
                    if (HelperUtils.hasStartInBackgroundPermission()) {
                        val intent = Intent(activity, type)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        activity.startActivity(intent)
                    } else {
                        // Disposing the previous poll first keeps one poll per view model, so
                        // repeated triggers don't start parallel loops that each open the
                        // activity.
                        val disposable = controller.secondaryObserver
                        if (disposable != null) {
                            disposable.dispose()
                        }
                        // As on the autofill selection screen: the background-start permission
                        // (SwitchCallable 1) is read again 500 ms after each read until it is
                        // granted; the first grant brings the activity back.
                        controller.secondaryObserver = Observable.fromCallable(SwitchCallable(1))
                            .repeatWhen { it.delay(500, TimeUnit.MILLISECONDS) }
                            .filter { it as Boolean }
                            .takeUntil { it as Boolean }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                Consumer<Any?> {
                                    // Runs on the main thread because of observeOn, while the
                                    // permission reads themselves run on the io scheduler.
                                    val intent = Intent(activity, type)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    activity.startActivity(intent)
                                },
                                ErrorConsumer(20),
                                Functions.EMPTY_ACTION
                            ) as LambdaObserver<*>
                    }
                }
            }
        }
    }

    /**
     * Tag 7 queries billing product details, 8 creates a purchase intent, 9 fetches product info.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        // Each of these tags either finishes the emitter itself or passes it to listeners that
        // finish it later; other tags leave the emitter untouched.
        when (tag) {
            7 -> {
                val products = first as ArrayList<String>
                val type = second as ProductType
                val productSource = third as PurchaseRepositoryImpl
                // An empty id list succeeds with an empty list and never calls the client; the
                // disposed check skips emitting to a subscriber that has already cancelled.
                if (products.isEmpty()) {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(emptyList<Any>())
                    }
                } else {
                    val builder = SkuDetailsParams.newBuilder()
                    builder.setSkusList(products)
                    // Only SUBSCRIPTION maps to "subs"; every other ProductType is queried as
                    // "inapp".
                    builder.setType(if (type == ProductType.SUBSCRIPTION) "subs" else "inapp")
                    // The emitter and the repository go to TaggedListener tag 10, which receives
                    // the asynchronous SKU details response.
                    productSource.billingWrapper.getClient()
                        .querySkuDetailsAsync(builder.build(), TaggedListener(10, emitter, productSource))
                }
            }
            8 -> {
                val productSource = first as PurchaseBillingService
                val type = second as ProductType
                val productId = third as String
                val purchaseIntentReq = PurchaseIntentReq()
                // The price type comes from the product type through toIapTypeCode.
                purchaseIntentReq.setPriceType(type.toIapTypeCode())
                purchaseIntentReq.setProductId(productId)
                val task = productSource.iapClient
                    .createPurchaseIntent(purchaseIntentReq)
                // Success and failure each get a HuaweiTaskListener over the same emitter; a
                // Single accepts only the first terminal signal.
                task.addOnSuccessListener(HuaweiTaskListener(emitter))
                task.addOnFailureListener(HuaweiTaskListener<Any>(emitter))
            }
            9 -> {
                val products = first as ArrayList<String>
                val productSource = second as PurchaseBillingService
                val type = third as ProductType
                // Same empty-list shortcut as tag 7, applied before any request is built.
                if (products.isEmpty()) {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(emptyList<Any>())
                    }
                } else {
                    val productInfoReq = ProductInfoReq()
                    productInfoReq.setPriceType(type.toIapTypeCode())
                    productInfoReq.setProductIds(products)
                    val task = productSource.iapClient.obtainProductInfo(productInfoReq)
                    // Success goes through TaggedListener tag 12 together with the service, while
                    // failure reuses the plain HuaweiTaskListener, as in tag 8.
                    task.addOnSuccessListener(TaggedListener(12, emitter, productSource))
                    task.addOnFailureListener(HuaweiTaskListener<Any>(emitter))
                }
            }
        }
    }
}
