package unnamed

import com.dorrarex.platform.components.license.activation.code.ui.ActivationEvent

/** The activation-code screen's event that opens the license dialog (NullMarkerImpl). */
interface MarkerInterface2 : ActivationEvent
