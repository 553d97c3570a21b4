package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/** Has no state; only the marker constructor remains. */
internal class ConstructorMarkerHolder(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
