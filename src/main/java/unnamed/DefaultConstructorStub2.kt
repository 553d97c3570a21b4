/*
 * Declares an empty class whose constructor ignores its nullable marker argument.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorStub2(`constructorMarker`: DefaultConstructorMarker?)
