/*
 * Adapts a plain Class to the ContextType model. Supertypes and type-parameter bounds come back as
 * tokens built by TypeTokens.of, and the token returns itself as its own type token. Assignability
 * follows JVM rules when both sides are class tokens.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

class ClassTypeToken(val jvmType: Class<*>) : TypeNameProvider() {

    override fun getSupertypes(): List<ContextType> {
        val supertypes = mutableListOf<ContextType>()

        // genericSuperclass keeps type arguments. It is null for interfaces, primitives, void and
        // Object, and superclass is then null too, so no superclass is added.
        val superclass = jvmType.genericSuperclass ?: jvmType.superclass

        if (superclass != null) {
            val newSuperclass = if (superclass is ParameterizedType) {
                // Replace type variables among the arguments by their resolved types
                val rawType = TypeUtils.rawClassOf(superclass)
                // A type-variable argument whose resolution gives null stays as the original
                // argument.
                val typeArguments = superclass.actualTypeArguments.map { argument ->
                    (argument as? TypeVariable<*>)?.let { TypeUtils.resolveTypeVariable(it) } ?: argument
                }.toTypedArray()
                ParameterizedTypeImpl(superclass.ownerType, rawType, typeArguments)
            } else {
                superclass
            }

            // Object itself is skipped, so a plain class lists only its interfaces.
            if (newSuperclass != Any::class.java) {
                newSuperclass
            } else {
                null
            }?.let(TypeUtils::canonicalize)?.let(TypeTokens::of)?.let(supertypes::add)
        }

        // Interfaces follow the superclass and are only canonicalized, not resolved.
        supertypes += jvmType.genericInterfaces.map(TypeUtils::canonicalize).map(TypeTokens::of)
        return supertypes
    }

    /**
     * Takes only the first bound, so <T extends Number & Comparable<T>> yields Number.
     */
    override fun getTypeParameterBounds(): Array<ContextType> =
            jvmType.typeParameters.map { typeVariable ->
                TypeTokens.of(typeVariable.bounds[0])
            }.toTypedArray()

    override fun getTypeToken(): ContextType = this

    override fun getJavaType(): Type = jvmType

    override fun isWildcard(): Boolean = false

    /**
     * True for non-arrays and Object[], false for String[] or int[].
     */
    override fun isNotTypedArray(): Boolean =
            !jvmType.isArray || jvmType.componentType == Any::class.java

    override fun isAssignableFrom(typeToken: ContextType): Boolean =
            if (typeToken is ClassTypeToken) {
                jvmType.isAssignableFrom(typeToken.jvmType)
            } else {
                super.isAssignableFrom(typeToken)
            }
}
