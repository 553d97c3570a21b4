/*
 * An AutofillEvent for a package and event type that also records whether that package is enabled.
 */
package unnamed

class PackageEntry(
    packageName: String,
    eventType: Int,
    val isEnabled: Boolean
) : AutofillEvent(packageName, eventType)
