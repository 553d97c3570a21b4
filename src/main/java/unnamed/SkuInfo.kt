/*
 * Immutable record of one SKU's store listing, with the price also in micros.
 */
package unnamed

data class SkuInfo(
    val sku: String,
    val price: String,
    val currencyCode: String,
    val title: String,
    val description: String,
    val json: String,
    val priceAmountMicros: Long,
    val freeTrialPeriod: String
)
