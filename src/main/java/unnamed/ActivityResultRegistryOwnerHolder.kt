/*
 * Specializes BaseStore to ActivityResultRegistryOwner values; both constructors delegate to the
 * no-argument one.
 */
package unnamed

import androidx.activity.result.ActivityResultRegistryOwner

class ActivityResultRegistryOwnerHolder() : BaseStore<ActivityResultRegistryOwner>() {
    // The argument is ignored.
    constructor(variant: Int) : this()
}
