/*
 * Adapts one delegate to several functional interfaces, with the integer kind choosing how the
 * delegate is cast and called. accept and the one-argument apply switch on kind and cast the
 * delegate to the type that kind expects. get and test ignore kind: get uses the delegate as an
 * analytics event key, and test uses it as a Boolean-returning action. The three-argument apply
 * joins a SKU list with purchase history and current purchases into one SkuData per SKU. Kind and
 * delegate must agree, since a mismatch shows up only at call time as a ClassCastException.
 */
package unnamed

import com.dorrarex.passwordmanager.billing.data.PurchaseStoreType
import com.dorrarex.passwordmanager.billing.data.PurchaseType
import com.dorrarex.passwordmanager.billing.data.SubscriptionType
import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider
import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent

class DelegatingHandler(val delegate: Any?, val kind: Int) : ResultConsumer<Any>, KeySelector<Any, Any?>, ItemPredicate<Any>, ItemClickHandler, TriFunction {
    /**
     * Kinds with no branch, such as 1 or 9, fall to the else branch and cast the delegate to
     * EntityByIdLookup; any result of invoke is dropped.
     */
    override fun accept(entity: Any) {
        when (kind) {
            0, 3, 17, 21 -> (delegate as LambdaSwitch2).`invoke`(entity)
            8 -> (delegate as MultiActionFunction).`invoke`(entity)
            11 -> (delegate as MainScreenAction).`invoke`(entity)
            4 -> (delegate as LambdaDispatcher6).`invoke`(entity)
            23, 5 -> (delegate as DispatchingLambda).`invoke`(entity)
            16 -> (delegate as MainScreenAction).`invoke`(entity)
            10 -> (delegate as MultiplexFunction1).`invoke`(entity)
            13 -> (delegate as MainScreenAction).`invoke`(entity)
            20 -> (delegate as MainScreenAction).`invoke`(entity)
            22 -> (delegate as MainScreenAction).`invoke`(entity)
            2 -> (delegate as MainScreenAction).`invoke`(entity)
            else -> (delegate as EntityByIdLookup).`invoke`(entity)
        }
    }

    /**
     * The kinds here overlap accept's only in part: kind 4 takes the else branch and casts to
     * MainScreenAction, while kind 18 uses LambdaDispatcher6.
     */
    override fun apply(value: Any): Any? {
        return when (kind) {
            11 -> (delegate as MainScreenAction).`invoke`(value)
            16 -> (delegate as MainScreenAction).`invoke`(value)
            13 -> (delegate as MainScreenAction).`invoke`(value)
            20 -> (delegate as MainScreenAction).`invoke`(value)
            22 -> (delegate as MainScreenAction).`invoke`(value)
            2 -> (delegate as MainScreenAction).`invoke`(value)
            19, 15 -> (delegate as LambdaDispatcher4).`invoke`(value)
            18 -> (delegate as LambdaDispatcher6).`invoke`(value)
            1 -> (delegate as MainScreenAction).`invoke`(value)
            6 -> (delegate as MainScreenAction).`invoke`(value)
            7 -> (delegate as MainScreenAction).`invoke`(value)
            12 -> (delegate as MainScreenAction).`invoke`(value)
            14 -> (delegate as MainScreenAction).`invoke`(value)
            9 -> (delegate as ItemLookup).`invoke`(value)
            25 -> (delegate as DispatchingLambda).`invoke`(value)
            26 -> (delegate as DispatchingLambda).`invoke`(value)
            else -> (delegate as MainScreenAction).`invoke`(value)
        }
    }

    /**
     * The delegate must be a BigQueryEvent.Event or null, or the cast throws.
     */
    override fun get(): Any {
        // The parameters the event's running flow collected; a fresh empty map when no flow of the
        // event is running.
        if (BigQueryEventRegistry.events.containsKey(delegate as BigQueryEvent.Event?)) {
            // Each value stored in the registry is assumed to be an AnalyticsEvent3.
            return (BigQueryEventRegistry.events.get(delegate as BigQueryEvent.Event?) as AnalyticsEvent3).params
        }
        return HashMap<String?, Any?>()
    }

    override fun test(value: Any): Boolean {
        // A non-Boolean result from invoke throws on the cast.
        return (delegate as MainScreenAction).`invoke`(value) as Boolean
    }

    /**
     * Arguments arrive as SKU list, purchase history and current purchases; the casts are
     * unchecked, so wrong element types fail only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(a: Any?, b: Any?, c: Any?): Any {
        val component = delegate as ServicesProviderComponent
        val skus = a as List<SkuInfo>
        val pursHistory = b as List<PurchaseDetails>
        val pursCurrent = c as List<PurchaseDetails>
        // Pairs every SKU with its purchases and resolves its subscription, purchase and store types
        return skus.map { product ->
            val historyPurchase = pursHistory.firstOrNull { it.sku == product.sku }
            // Among purchases sharing a SKU only the first in list order counts, and no match
            // gives null.
            val currentPurchase = pursCurrent.firstOrNull { it.sku == product.sku }
            val config = component.propertiesAppConfig
            val sku = product.sku
            // Fixed SKUs are tested before the configured custom one, so a custom value equal to a
            // fixed SKU still takes the fixed SKU's type.
            val subscriptionType = if (sku == "kl1956nvamg_1" || sku == "kl1956nvamg") {
                SubscriptionType.MONTH_SUBSCRIPTION
            } else if (sku == "KL1956NVAFG_1Y_trial" || sku == "kl1956nvafg_1y_trial") {
                SubscriptionType.YEAR_SUBSCRIPTION
            } else if (sku == config.properties.getProperty("custom.subscription.sku", "")) {
                SubscriptionType.YEAR_SUBSCRIPTION
            } else {
                SubscriptionType.NOT_SUBSCRIPTION
            }
            // Branches are tried top to bottom, so a SKU named by both custom properties becomes
            // CONS_YEAR; a SKU matching nothing throws and aborts the map for the whole list.
            val purchaseType = when (sku) {
                "kl1956nvamg_1" -> PurchaseType.SUBS_MONTH
                "KL1956NVAFG_1Y_trial" -> PurchaseType.SUBS_YEAR
                "kl1956nvamg" -> PurchaseType.SUBS_MONTH
                "kl1956nvafg_1y_trial" -> PurchaseType.SUBS_YEAR
                "kl1956ndafs" -> PurchaseType.CONS_YEAR
                "kl1956ndafr" -> PurchaseType.CONS_YEAR_RENEW
                config.properties.getProperty("custom.consumable.sku", "") -> PurchaseType.CONS_YEAR
                config.properties.getProperty("custom.subscription.sku", "") -> PurchaseType.SUBS_YEAR
                else -> throw IllegalArgumentException("Unknown SKU $sku")
            }
            // Every offer in one call gets the same store type, read once per SKU.
            // The store is the one of the device's services provider, as the billing repository is
            // picked (ServicesProviderInitializer kind 1).
            val storeType: PurchaseStoreType =
                if (component.servicesProvider == ServicesProvider.HUAWEI) PurchaseStoreType.HUAWEI else PurchaseStoreType.GOOGLE_PLAY
            // The last flag tells whether the SKU has never been bought before
            SkuData(product, currentPurchase, subscriptionType, purchaseType, storeType, historyPurchase == null)
        }
    }
}
