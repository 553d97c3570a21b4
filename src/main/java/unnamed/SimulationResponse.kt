/*
 * Pairs a native result with optional CheckInfoNative data, compared by value.
 */
package unnamed

import com.dorrarex.platform.wrappers.licensing.core.model.CheckInfoNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

data class SimulationResponse(val resultNative: ResultNative, val checkInfo: CheckInfoNative?)
