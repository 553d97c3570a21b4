package unnamed

// Equality, hash code and string form list loadingProgress before regions.
data class ChooseRegionState(
    val regions: List<*>?,
    val loadingProgress: Boolean
) {
    /**
     * A null regions list adds 0 to the hash.
     */
    override fun hashCode(): Int = loadingProgress.hashCode() * 31 + (regions?.hashCode() ?: 0)

    override fun toString(): String = "State(loadingProgress=$loadingProgress, regions=$regions)"
}
