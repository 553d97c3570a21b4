/*
 * Supplies the current moment as a kotlinx Instant read from the wrapped time control clock.
 */
package unnamed

import com.dorrarex.platform.wrappers.ksn.core.time.control.KsnTimeControlWrapper

import kotlinx.datetime.Instant

class KsnInstantProvider(
  val timeSource: Ticket?,
  private val ksnTimeControlWrapper: KsnTimeControlWrapper
) {
  /**
   * Treats getCurrentTime as milliseconds since the epoch.
   */
  fun now(): Instant = Instant.fromEpochMilliseconds(ksnTimeControlWrapper.getCurrentTime())
}
