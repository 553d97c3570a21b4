/*
 * A type token for a JVM GenericArrayType, such as List<String>[]. It always reports that it is an
 * array and has no type arguments. Its single component token is built by TypeTokens from
 * genericComponentType. The raw component token goes one step further and reduces that component
 * to a plain class.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

internal class JvmGenericArrayTypeToken(val jvmType: GenericArrayType) : TypeNameProvider() {
    override fun getTypeArguments(): List<*> {
        return emptyList<Any>()
    }

    override fun getComponentTokens(): Array<ContextType> {
        val componentType = jvmType.genericComponentType
        return arrayOf(TypeTokens.createToken(componentType))
    }

    /**
     * Builds the component's token, takes its raw component, and turns that into a Class through
     * TypeUtils. It then wraps that class's Java class in a new token. If the raw type is not a
     * Class, it throws IllegalStateException.
     */
    @get:Suppress("unchecked_cast")
    override val rawComponentToken: ContextType
        get() {
            val componentType = jvmType.genericComponentType
            val genericComponentType = TypeTokens.createToken(componentType).rawComponentToken
            val componentClass = TypeUtils.rawType(genericComponentType) as? Class<Any?>
                                 ?: throw IllegalStateException("Could not get raw array component type.")
            return TypeTokens.createToken(TypeUtils.javaClassOf(componentClass))
        }

    override val javaType: Type
        get() = jvmType

    override val isArray: Boolean
        get() = true

    /**
     * True only when the component is exactly Object or a wildcard. For example, List<String>[]
     * gives false.
     */
    override fun hasSimpleComponent(): Boolean {
        return jvmType.genericComponentType == Any::class.java ||
            jvmType.genericComponentType is WildcardType
    }
}
