/*
 * Declares an empty class whose only constructor takes a nullable DefaultConstructorMarker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultsHolder2(marker: DefaultConstructorMarker?)
