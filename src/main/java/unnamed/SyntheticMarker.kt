/*
 * A class with no members whose only constructor takes a nullable DefaultConstructorMarker and
 * keeps nothing.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticMarker(marker: DefaultConstructorMarker?)
