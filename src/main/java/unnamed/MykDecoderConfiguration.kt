package unnamed

data class MykDecoderConfiguration(
    val aesParams: AesParams,
) {
    /**
     * Every instance has the same hash, while equality still compares aesParams.
     */
    override fun hashCode(): Int = -463244972

    override fun toString(): String = "ComponentsMykDecoderConfiguration(aesParams=$aesParams)"
}
