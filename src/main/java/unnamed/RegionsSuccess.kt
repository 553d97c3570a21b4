package unnamed

data class RegionsSuccess(val regions: List<RegionModel>) : RegionsResult() {
    /**
     * The string names it Success rather than RegionsSuccess.
     */
    override fun toString(): String = "Success(regions=$regions)"
}
