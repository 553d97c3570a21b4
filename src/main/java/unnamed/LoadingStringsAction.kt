/*
 * Action listing the string ids to load, printed as LoadingStrings.
 */
package unnamed

data class LoadingStringsAction(val ids: List<Int>) {
    override fun toString(): String {
        return "LoadingStrings(ids=$ids)"
    }
}
