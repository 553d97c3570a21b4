package unnamed

data class MainScreenState(
    val actions: ReadOnlySizedList<ViewItemAction>,
    val isConnected: Boolean,
    val email: String,
    val isShowBottomSheet: Boolean,
) {
    /**
     * Masks the email so logging the state never prints the address.
     */
    override fun toString(): String =
        "State(actions=$actions, isConnected=$isConnected, email=Email (****************), isShowBottomSheet=$isShowBottomSheet)"
}
