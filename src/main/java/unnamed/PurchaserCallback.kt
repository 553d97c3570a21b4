package unnamed

import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider
import com.dorrarex.passwordmanager.gui.controls.licensing.PurchaseInteractor
import io.reactivex.functions.Consumer

/**
 * The steps of LicensePurchaser's three flows, chosen by kind; each reports through the
 * purchaser's state relay. Subscription steps (0 purchase, 8 registration, 5 price loading) mark
 * a flow as running; the flows' doFinally (ResetFlagRunnable 1, 0, 2) clears the mark again.
 * 4 is the purchase's error, 1/2 the registration's success/error, 6/7 the price loading's
 * result/error. Nothing here grants a licence: that comes only from the licence server.
 */
class PurchaserCallback(private val purchaser: LicensePurchaser, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        val relay = purchaser.stateRelay
        when (kind) {
            0 -> {
                purchaser.purchaseInProgress = true
                relay.onNext(PurchaseInteractor.State.StatePurchaseInProgress)
            }
            4 -> relay.onNext(PurchaseInteractor.State.StatePurchaseError)
            8 -> {
                purchaser.purchaseInProgress = true
                relay.onNext(PurchaseInteractor.State.StateReportPurchaseInProgress)
            }
            1 -> relay.onNext(PurchaseInteractor.State.StateReportPurchaseSuccess)
            2 -> relay.onNext(PurchaseInteractor.State.StateReportPurchaseFailed)
            5 -> purchaser.purchaseInProgress = true
            6 -> {
                // The zipped SKU details and purchases, as SkuData; loadPrices shows them from
                // this cache until it is asked to ignore it.
                purchaser.prices.clear()
                purchaser.prices.addAll(value as List<Any>)
                relay.onNext(PurchaseInteractor.State.StateShowPrice)
            }
            else -> relay.onNext(
                if (purchaser.skuRepository.servicesProvider == ServicesProvider.HUAWEI) {
                    PurchaseInteractor.State.StateNoHuaweiPrice
                } else {
                    PurchaseInteractor.State.StateNoGooglePrice
                }
            )
        }
    }
}
