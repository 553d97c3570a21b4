/*
 * Adapts a Java ParameterizedType to the TypeNameProvider model. It reports the raw class,
 * converts each actual type argument, and lists the supertypes with this type's arguments resolved
 * into them.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class ReflectedParameterizedType(
    val jvmType: ParameterizedType
) : TypeNameProvider() {
    override val isParameterized: Boolean
        get() = true

    override val javaType: Type?
        get() = jvmType

    override val rawType: ContextType<*>
        get() = ReflectedClass(jvmType.rawClass())

    override val arguments: Array<ContextType<*>?>
        get() = jvmType.actualTypeArguments
            .map { it.toContextType() }
            .toTypedArray()

    override val supertypes: List<ContextType<*>?>
        get() {
            // Prefers the generic superclass so that its type arguments survive, and falls back to
            // the raw superclass. Object is dropped, so a class that extends only Object gives an
            // empty list here.
            val fromSuperclass = (jvmType.rawClass()
                .genericSuperclass
                ?: jvmType.rawClass().superclass)
                ?.let { superclass ->
                    superclass.takeUnless { v ->
                        v == Any::class.java
                    }
                }
                ?.let { superclass ->
                    listOf(
                        jvmType.resolveSupertype(superclass, null, null).toContextType()
                    )
                } ?: emptyList()

            val fromInterfaces = jvmType.rawClass()
                .genericInterfaces
                .map { iface ->
                    jvmType.resolveSupertype(iface, null, null).toContextType()
                }

            return fromSuperclass + fromInterfaces
        }

    override val isFilledGenericType: Boolean
        get() {
            val typeParams = jvmType.rawClass().typeParameters
            val typeArgs = jvmType.actualTypeArguments

            // Every argument must be Object or a wildcard whose upper bounds cover the parameter's bounds
            return typeParams.foldIndexed(initial = true) { argIndex, result, p ->
                result && when(val argType = typeArgs[argIndex]){
                    Any::class.java -> true
                    is WildcardType ->{
                        p.bounds.all {
                            argType.upperBounds.contains(element = it)
                        }
                    }
                    else -> false
                }
            }
        }
}
