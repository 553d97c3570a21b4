/*
 * Only when feature flag 54 is enabled, reads a version string from an EventTracker session and
 * compares it as a semantic version; otherwise it returns false.
 */
package com.dorrarex.passwordmanager.promo.domain

import unnamed.EventTracker
import unnamed.FeatureFlags
import unnamed.SemanticVersion

// True when the stored version is older than 9.2.106; false on any failure
internal class UpdatedToNewNavigationCheck(

    private val owner: IOwner

) : () -> Boolean by {

    var isUpdatedToNavigationSupport = false
    if (FeatureFlags.isEnabled(54)) {
        val result = kotlin.runCatching {
            val session = EventTracker.open()
            val currentVersion = try {
                session.read(73) as String
            } finally {
                // Closes the session even when the read or the String cast throws.
                session.close()
            }

            val currentVersionSemVer = SemanticVersion.fromString(currentVersion)

            // Example: "9.1.0" yields true, while "9.2.106" and "10.0.0" yield false.
            currentVersionSemVer < SemanticVersion.fromString("9.2.106")
        }
        isUpdatedToNavigationSupport = result.getOrDefault(false)
    }
    isUpdatedToNavigationSupport
}
