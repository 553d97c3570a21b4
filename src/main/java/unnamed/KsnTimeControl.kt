package unnamed

import com.dorrarex.platform.wrappers.ksn.core.time.control.KsnTimeControlWrapper

/**
 * The KSN-synchronised clock, as the licensing code reads it.
 */
interface KsnTimeControl {
    val ksnTimeControlWrapper: KsnTimeControlWrapper
}
