/*
 * Provides equality, hashing, printing and assignability for type descriptors. Equality compares
 * the underlying Java types when both sides share a runtime class; otherwise it compares raw types
 * and then type arguments. Assignability accepts a same-raw-type match whose arguments are each
 * assignable, and otherwise climbs the other type's supertypes.
 */
package unnamed

abstract class BaseTypeDescriptor : TypeDescriptor {

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is TypeDescriptor) {
            // Same runtime class: both sides are treated as Java-type holders and compared through
            // TypeEquality.
            if (javaClass == other.javaClass) {
                val self = this as JvmTypeDescriptor
                require(other is JavaTypeHolder)
                return TypeEquality.typesEqual(self.javaType(), other.javaType())
            }
            val raw = rawType()
            if (raw == other.rawType()) {
                // Two same-raw descriptors that both match any arguments are equal without
                // comparing arguments.
                if (matchesAnyArguments() && other.matchesAnyArguments()) {
                    return true
                }
                val args = typeArguments()
                val otherArgs = other.typeArguments()
                // Argument lists of different lengths fall through to false.
                if (args.size == otherArgs.size) {
                    for (i in args.indices) {
                        if (args[i] != otherArgs[i]) {
                            return false
                        }
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * The hash uses the Java type, as the same-class branch of equals does.
     */
    final override fun hashCode(): Int {
        return TypeEquality.typeHashCode((this as JvmTypeDescriptor).javaType())
    }

    final override fun toString(): String {
        return (this as JvmTypeDescriptor).describe()
    }

    override fun isAssignableFrom(typeToken: TypeDescriptor): Boolean {
        // Equality or a target of ANY accepts at once.
        if (this == typeToken || this == ANY) {
            return true
        }
        if (rawType() == typeToken.rawType()) {
            val args = typeArguments()
            // A target with no type arguments accepts any parameterization of its raw type.
            if (args.isEmpty()) {
                return true
            }
            val otherArgs = typeToken.typeArguments()
            if (otherArgs.size < args.size) {
                return false
            }
            var i = 0
            for (arg in args) {
                // Arguments are checked by index, and extra arguments on typeToken beyond this
                // one's count are ignored.
                if (!arg.isAssignableFrom(otherArgs[i])) {
                    return false
                }
                i++
            }
            return true
        }
        // No direct match: the check recurses into each supertype of typeToken and succeeds if any
        // of them is assignable.
        return (typeToken.supertypes() as Iterable<*>).any { isAssignableFrom(it as TypeDescriptor) }
    }

    companion object {
        // Descriptor of java.lang.Object; every type is assignable to it.
        @JvmField
        val ANY: ClassTypeDescriptor

        init {
            TypeDescriptors.forClass(ClassReferences.kotlinClassOf(Unit::class.java))
            ANY = TypeDescriptors.forClass(ClassReferences.kotlinClassOf(Any::class.java))
        }
    }
}
