/*
 * A single Base64Config preset whose padding option requires padding to be present.
 */
package unnamed

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@ExperimentalEncodingApi
object Base64PresentPadding : Base64Config(false, false, -1, Base64.PaddingOption.PRESENT)
