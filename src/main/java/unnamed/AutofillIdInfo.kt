@file:JvmName("AutofillIdInfo")

package unnamed

import android.view.autofill.AutofillId

/**
 * The kind of view an autofill id names (0 a real view, 1 a virtual child of one) and its index:
 * the view id, or the virtual child's id.
 */
fun AutofillId.mapToFieldInfo(): IntPair =
    if (isVirtualInt) IntPair(1, virtualChildIntId) else IntPair(0, viewId)
