/*
 * Reflection ParameterizedType built from an owner, a raw class and an argument array, each
 * returned as given. Equality and hashing go through TypeUtils, so it can compare with other Type
 * implementations. toString builds a Java-style generic name.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(
    private val ownerType: Type?,
    private val rawType: Class<*>,
    private val typeArguments: Array<Type>
) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> {
        return typeArguments
    }

    override fun getOwnerType(): Type? {
        return ownerType
    }

    override fun getRawType(): Type {
        return rawType
    }

    override fun equals(other: Any?): Boolean {
        // Values that are not a Type are unequal without consulting TypeUtils.
        if (other !is Type) return false
        return TypeUtils.typeEquals(this, other)
    }

    override fun hashCode(): Int {
        return TypeUtils.typeHashCode(this)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        val clazz = rawType
        val ownerType = ownerType

        if (ownerType != null) {
            sb.append(ownerType.typeName)
            sb.append("$")

            // For owner pkg.Outer<String> and raw class pkg.Outer$Inner, "pkg.Outer$" is cut from
            // the binary name, giving pkg.Outer<java.lang.String>$Inner. A non-parameterized owner
            // uses the simple name instead.
            val clazzName = if (ownerType is ParameterizedType) {
                clazz.name.replace("${(ownerType.rawType as Class<*>).name}$", "")
            } else {
                clazz.simpleName
            }
            sb.append(clazzName)
        } else {
            sb.append(clazz.name)
        }

        // An empty argument array adds no brackets. List with String gives
        // java.util.List<java.lang.String>.
        if (typeArguments.isNotEmpty()) {
            sb.append(typeArguments.joinToString(", ", "<", ">") {
                it.typeName
            })
        }

        return sb.toString()
    }
}
