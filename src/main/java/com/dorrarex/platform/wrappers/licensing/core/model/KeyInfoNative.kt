package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep

/**
 * Contains the key information
 */
@Keep
data class KeyInfoNative(
    /**
     * Information to identify a license key
     */
    val licenseId: LicenseIdNative,
    /**
     * Key type
     */
    val keyType: Int,
    /**
     * Options of lifespan for subscription key
     */
    val lifeSpan: Long,
    /**
     * The key expiry date.
     * Returns a POSIX timestamp time in milliseconds
     */
    val expirationDate: Long,
    /**
     * The number of active licenses counted toward the key
     */
    val licenseCount: Int,
    /**
     * Product name
     */
    val productName: String,
    /**
     * Product's application ID
     */
    val appId: Int,
    /**
     * Product code
     */
    val productCode: Int,
    /**
     * Product version
     */
    val productVersion: String,
    /**
     * Array of features that's turned off or on by user
     */
    val licenseObjects: Array<LicenseObjectNative>,
    /**
     * Array of features that's functionality can be changed by expiration when
     * finishing (day or trial)
     */
    val componentFunctionality: Array<ComponentFunctionalityNative>,
    /**
     * Key creation date.
     * Returns a POSIX timestamp time in milliseconds
     */
    val createDate: Long,
    /**
     * Information about the key status
     */
    val licenseInfo: String,
    /**
     * Information about the support service
     */
    val supportInfo: String,
    /**
     * Information about the key owner
     */
    val customerInfo: String,
    /**
     * Subscription information for a subscription key
     */
    val subscriptionInfo: SubscriptionInfoNative,
    /**
     * Key's version
     */
    val keyVersion: Int,
    /**
     * Activation code
     */
    val activationCode: String,
    /**
     * Key's description
     */
    val description: String,
    /**
     * Information about whether a key is supported
     */
    val hasSupport: Boolean,
    /**
     * Defines whether the current KEY is an upgrade
     */
    val isUpgrade: Boolean,
    /**
     * Pivot license position in the order of licenses issued by one order
     */
    val plPos: Int,
    /**
     * Pivot license position name
     */
    val plPosName: String,
    /**
     * Key code (GUID)
     */
    val requestGUID: String,
    /**
     * GUID of the first key in the series of keys from the creation of the
     * subscription order (first key has 0) for this product with this app ID
     */
    val parentGUID: String,
    /**
     * Market Segment id
     */
    val marketSector: Int,
    /**
     * Sales Channel id
     */
    val salesChannel: Int,
    /**
     * Partner id
     */
    val partnerId: Int,
    /**
     * Partner name
     */
    val partnerName: String,
    /**
     * Partner country
     */
    val partnerCountry: String,
    /**
     * Hardware identifier
     */
    val hardwareId: String,
    /**
     * Information about key binding to KPC
     */
    val kpcBindingState: Int,
    /**
     * Reason why KPC wasn't bound to key
     */
    val kpcUnboundReason: Int,
    /**
     * SaaS Tier
     */
    val saasTier: Int,
    /**
     * Allowed time for the ticket expiration. Limits the period for which
     * the ticket is considered valid
     */
    val ticketExpirationFunctionality: Int,
    /**
     * Allowed time for the license expiration. Limits the period for which
     * the license is considered valid
     */
    val licenseExpirationFunctionality: Int,
    /**
     * Information whether a KPC account is used to restrict activation without a network account in KPC
     */
    val isAccountBased: Boolean,
    /**
     * CustomerScenarioDetails contains information for the scenario
     * that is used to communicate with LicenseServer
     */
    val customerScenarioDetails: CustomerScenarioDetailsNative,
    val activationSlotsInfo: ActivationSlotsInfoNative,
    /**
     * Array of notification flags
     */
    val notifications: Array<Int>,

) {

    override fun equals(other: Any?): Boolean {
        // The identity shortcut returns early, so comparing an instance with itself never walks
        // all the fields.
        if (this === other) return true
        // The is-check also returns false for null. Since a data class is final, this amounts to
        // an exact class check, which keeps equals symmetric.
        if (other !is KeyInfoNative) return false

        // Because equals and hashCode are written by hand, the compiler does not generate them for
        // this data class. Any property added to the constructor must be added here and in
        // hashCode too, otherwise two keys that differ only in that property would compare equal.
        if (licenseId != other.licenseId) return false
        if (keyType != other.keyType) return false
        if (lifeSpan != other.lifeSpan) return false
        if (expirationDate != other.expirationDate) return false
        if (licenseCount != other.licenseCount) return false
        if (productName != other.productName) return false
        if (appId != other.appId) return false
        if (productCode != other.productCode) return false
        if (productVersion != other.productVersion) return false
        if (licenseObjects != other.licenseObjects) return false
        if (componentFunctionality != other.componentFunctionality) return false
        if (createDate != other.createDate) return false
        if (licenseInfo != other.licenseInfo) return false
        if (supportInfo != other.supportInfo) return false
        if (customerInfo != other.customerInfo) return false
        if (subscriptionInfo != other.subscriptionInfo) return false
        if (keyVersion != other.keyVersion) return false
        if (activationCode != other.activationCode) return false
        if (description != other.description) return false
        if (hasSupport != other.hasSupport) return false
        if (isUpgrade != other.isUpgrade) return false
        if (plPos != other.plPos) return false
        if (plPosName != other.plPosName) return false
        if (requestGUID != other.requestGUID) return false
        if (parentGUID != other.parentGUID) return false
        if (marketSector != other.marketSector) return false
        if (salesChannel != other.salesChannel) return false
        if (partnerId != other.partnerId) return false
        if (partnerName != other.partnerName) return false
        if (partnerCountry != other.partnerCountry) return false
        if (hardwareId != other.hardwareId) return false
        if (kpcBindingState != other.kpcBindingState) return false
        if (kpcUnboundReason != other.kpcUnboundReason) return false
        if (saasTier != other.saasTier) return false
        if (ticketExpirationFunctionality != other.ticketExpirationFunctionality) return false
        if (licenseExpirationFunctionality != other.licenseExpirationFunctionality) return false
        if (isAccountBased != other.isAccountBased) return false
        if (customerScenarioDetails != other.customerScenarioDetails) return false
        if (activationSlotsInfo != other.activationSlotsInfo) return false
        if (notifications != other.notifications) return false

        return true
    }

    /**
     * Each property is folded in with the usual 31 * result + h step in declaration order, so
     * reordering these lines changes every hash value. That matters if hashes are ever stored or
     * compared across builds.
     */
    override fun hashCode(): Int {
        var result = licenseId.hashCode()
        // Int properties are added as they are, because an Int hashes to its own value. Long and
        // Boolean properties go through hashCode(). Int overflow wraps silently and is expected in
        // this fold. For example, if licenseId hashes to 7 and keyType is 2, result is 31 * 7 + 2
        // = 219. Then with lifeSpan = 5 (a Long hashes to value xor (value ushr 32), which is 5
        // here), it becomes 31 * 219 + 5 = 6794.
        result = 31 * result + keyType
        result = 31 * result + lifeSpan.hashCode()
        result = 31 * result + expirationDate.hashCode()
        result = 31 * result + licenseCount
        result = 31 * result + productName.hashCode()
        result = 31 * result + appId
        result = 31 * result + productCode
        result = 31 * result + productVersion.hashCode()
        result = 31 * result + licenseObjects.contentHashCode()
        result = 31 * result + componentFunctionality.contentHashCode()
        result = 31 * result + createDate.hashCode()
        result = 31 * result + licenseInfo.hashCode()
        result = 31 * result + supportInfo.hashCode()
        result = 31 * result + customerInfo.hashCode()
        result = 31 * result + subscriptionInfo.hashCode()
        result = 31 * result + keyVersion
        result = 31 * result + activationCode.hashCode()
        result = 31 * result + description.hashCode()
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so the two flags still
        // spread the result.
        result = 31 * result + hasSupport.hashCode()
        result = 31 * result + isUpgrade.hashCode()
        result = 31 * result + plPos
        result = 31 * result + plPosName.hashCode()
        result = 31 * result + requestGUID.hashCode()
        result = 31 * result + parentGUID.hashCode()
        result = 31 * result + marketSector
        result = 31 * result + salesChannel
        result = 31 * result + partnerId
        result = 31 * result + partnerName.hashCode()
        result = 31 * result + partnerCountry.hashCode()
        result = 31 * result + hardwareId.hashCode()
        result = 31 * result + kpcBindingState
        result = 31 * result + kpcUnboundReason
        result = 31 * result + saasTier
        result = 31 * result + ticketExpirationFunctionality
        result = 31 * result + licenseExpirationFunctionality
        result = 31 * result + isAccountBased.hashCode()
        result = 31 * result + customerScenarioDetails.hashCode()
        result = 31 * result + activationSlotsInfo.hashCode()
        result = 31 * result + notifications.contentHashCode()
        return result
    }
}
