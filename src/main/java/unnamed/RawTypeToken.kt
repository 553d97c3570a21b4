/*
 * Type token wrapper that forwards every query, including hashCode and toString, to the wrapped
 * token. The one exception is asRawType, which builds a class token from the given raw class
 * instead of asking the wrapped token.
 */
package unnamed

import java.lang.reflect.Type

internal class RawTypeToken(val typeToken: TypeToken<*>, val raw: Class<*>) : TypeToken<Any> {
    override fun asRawType(): ContextType {
        return ClassTypeToken(raw)
    }

    override fun getJavaType(): Type {
        return typeToken.getJavaType()
    }

    override fun getName(): String {
        return typeToken.getName()
    }

    override fun getSimpleName(): String {
        return typeToken.getSimpleName()
    }

    override fun isPrimitive(): Boolean {
        return typeToken.isPrimitive()
    }

    override fun isArrayType(): Boolean {
        return typeToken.isArrayType()
    }

    override fun getTypeArguments(): List<ContextType> {
        return typeToken.getTypeArguments()
    }

    override fun getBounds(): Array<ContextType> {
        return typeToken.getBounds()
    }

    override fun isSubtypeOf(other: ContextType): Boolean {
        return typeToken.isSubtypeOf(other)
    }

    override fun toString(): String {
        return typeToken.toString()
    }

    override fun hashCode(): Int {
        return typeToken.hashCode()
    }

    /**
     * other is passed straight to the wrapped token's equals, so it is compared with the wrapped
     * token, not with this wrapper.
     */
    override fun equals(other: Any?): Boolean {
        return typeToken == other
    }
}
