/*
 * Holds no state; its constructor accepts a nullable DefaultConstructorMarker and ignores it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticConstructorMarker(marker: DefaultConstructorMarker?)
