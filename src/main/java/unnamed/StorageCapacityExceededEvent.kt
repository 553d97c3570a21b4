/*
 * Data event carrying the total size, the capacity limit and a launcher. Its toString prints the
 * label MaxStorageCapacityExceeded rather than the class name.
 */
package unnamed

import com.dorrarex.passwordmanager.mainscreen.viewmodel.SideEffectLauncher

data class StorageCapacityExceededEvent(
    val totalSize: Long,
    val maxCapacity: Long,
    val seenAction: SideEffectLauncher,
) {
    override fun toString(): String =
        "MaxStorageCapacityExceeded(totalSize=$totalSize, maxCapacity=$maxCapacity, seenAction=$seenAction)"
}
