/*
 * Holds a zero constant, and loading the companion requires FacebookAuthViewModel's simple name to
 * be non-null.
 */
package unnamed

abstract class ClassInitHolder {

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            FacebookAuthViewModel::class.simpleName!!
        }
    }
}
