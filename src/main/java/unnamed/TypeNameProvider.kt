/*
 * Renders javaType as a short or full string through TypeStringers' shared stringers. The
 * companion also holds two lazy values built by TypeRendererFactory with variants 0 and 1.
 */
package unnamed

import java.lang.reflect.Type

abstract class TypeNameProvider : TypeToken2(), TypedProvider {

    final override fun renderShortName(): String {
        val type: Type = javaType
        return TypeStringers.shortStringer.render(type, false)
    }

    final override fun renderFullName(): String {
        val type: Type = javaType
        return TypeStringers.fullStringer.render(type, false)
    }

    companion object {

        @JvmField
        val shortRenderer = lazy(TypeRendererFactory(0))

        @JvmField
        val fullRenderer = lazy(TypeRendererFactory(1))
    }
}
