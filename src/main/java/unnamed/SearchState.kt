/*
 * Holds an ItemsState list model plus progress and back-press flags as a LoginConfig;
 * withListModel returns a copy with all three values replaced.
 */
package unnamed

data class SearchState(
    override val listModel: ItemsState,
    override val showProgress: Boolean,
    override val handlesBackPress: Boolean,
) : LoginConfig {
    override fun withListModel(
        model: ItemsState,
        showProgress: Boolean,
        handlesBackPress: Boolean,
    ): LoginConfig =
        copy(listModel = model, showProgress = showProgress, handlesBackPress = handlesBackPress)
}
