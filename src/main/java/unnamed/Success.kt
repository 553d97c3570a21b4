/*
 * A RegionsResult that carries the loaded regions as an untyped mutable list.
 */
package unnamed

data class Success(
    val regions: ArrayList<Any>
) : RegionsResult
