/*
 * Implements KsnTimeControl by exposing the wrapper passed to its constructor.
 */
package unnamed

import com.dorrarex.platform.wrappers.ksn.core.time.control.KsnTimeControlWrapper

class KsnTimeControlHolder(override val ksnTimeControlWrapper: KsnTimeControlWrapper) : KsnTimeControl {
}
