package unnamed

data class SearchState(
    internal val listModel: ItemsState,
    private val showProgress: Boolean,
    private val handlesBackPress: Boolean,
) : LoginConfig {
    /**
     * Returns a new instance and leaves this one unchanged, so anyone holding the old state never
     * sees the update.
     */
    override fun copyWith(
        model: ItemsState,
        showProgress: Boolean,
        handlesBackPress: Boolean,
    ): LoginConfig =
        copy(listModel = model, showProgress = showProgress, handlesBackPress = handlesBackPress)

    override fun getShowProgress(): Boolean {
        return showProgress
    }

    override fun currentListModel(): ItemsState {
        return listModel
    }

    override fun hasBackPressHandling(): Boolean {
        return handlesBackPress
    }
}
