/*
 * Exposes the fully qualified name of ClassNameSource through a companion value, read once when
 * the companion loads.
 */
package unnamed

abstract class ClassNameHolder {
    companion object {
        val className = ClassNameSource::class.qualifiedName!!
    }
}
