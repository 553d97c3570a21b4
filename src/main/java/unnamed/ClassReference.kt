/*
 * Wraps a Java Class as a TypeProvider whose equality, hash and reported type all come from that
 * class, so two wrappers of one class compare equal.
 */
package unnamed

class ClassReference(val jClass: Class<*>) : TypeProvider {

    override fun equals(other: Any?): Boolean {
        return other is ClassReference && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return "$jClass (Kotlin reflection is not available)"
    }

    override fun getType(): Class<*> {
        return jClass
    }
}
