/*
 * Acts as a flow collector that turns each Preferences snapshot into the set of activated license
 * types and passes it on to the wrapped downstream collector, working like a map step on a
 * preferences flow.
 */
package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.Preferences
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseType
import kotlinx.coroutines.flow.FlowCollector as Emitter

class ActivatedLicenceTypesMapper(
    val downstream: Emitter<Any?>,
) : Emitter<Any?> {
    /**
     * Every value must be a Preferences instance; any other value makes the cast throw.
     */
    override suspend fun emit(value: Any?) {
        // A missing key yields an empty set. LinkedHashSet keeps stored order and merges
        // duplicates, so "BETA" and "Beta" become one Beta. Unrecognised strings become None.
        downstream.emit(
            (value as Preferences)[LicenseDataStoreImpl.ACTIVATED_LICENCE_TYPES_KEY].orEmpty().mapTo(LinkedHashSet()) { type ->
                when (type) {
                    "BETA", "Beta" -> LicenseType.Beta
                    "Commercial" -> LicenseType.Commercial
                    "FREE", "Free" -> LicenseType.Free
                    "NONE", "None" -> LicenseType.None
                    "OEM", "Oem" -> LicenseType.Oem
                    "TEST", "Test" -> LicenseType.Test
                    "TRIAL", "Trial" -> LicenseType.Trial
                    "SUBSCRIPTION", "Subscription" -> LicenseType.Subscription
                    "SUBSCRIPTION_LIMIT", "SubscriptionLimit" -> LicenseType.SubscriptionLimit
                    "COMMERCIAL" -> LicenseType.Commercial
                    else -> LicenseType.None
                }
            }
        )
    }
}
