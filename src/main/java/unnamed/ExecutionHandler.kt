package unnamed

import com.dorrarex.platform.components.license.activation.code.ui.ActivationEvent

/** The activation-code screen's event that closes it (NoOpHandler). */
interface ExecutionHandler : ActivationEvent
