/*
 * Binds BaseStore to LifecycleOwner values and adds no members.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

class LifecycleOwnerHolder : BaseStore<LifecycleOwner>()
