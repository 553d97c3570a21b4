/*
 * A stateless class whose constructor ignores its DefaultConstructorMarker argument.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticCtorMarker(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
