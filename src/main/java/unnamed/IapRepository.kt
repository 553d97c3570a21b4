package unnamed

import android.app.Activity
import com.dorrarex.iap.data.models.ProductType
import io.reactivex.Completable
import io.reactivex.Single
import java.util.ArrayList

/**
 * One store's in-app billing (PurchaseRepositoryImpl for Google Play, PurchaseBillingService for
 * Huawei); ServicesProviderComponent holds one of each.
 */
interface IapRepository {
    fun launchPurchase(activity: Activity?, productType: ProductType, skuInfo: SkuInfo): Single<*>

    fun consumePurchase(oldPurchase: PurchaseDetails): Completable

    fun querySkuDetails(productType: ProductType, skuList: ArrayList<String>): Single<*>

    fun queryPurchases(productType: ProductType, acknowledged: Boolean): Single<List<PurchaseDetails>>
}
