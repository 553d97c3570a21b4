/*
 * A value-compared data holder for an untyped list of regions.
 */
package unnamed

public data class SetRegions(
    public val regions: List<*>
)
