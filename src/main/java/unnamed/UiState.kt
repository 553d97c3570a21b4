/*
 * Holds screen state. withListModel copies it with new list, progress and back-press values,
 * keeping canShowBanners unchanged.
 */
package unnamed

data class UiState(
    override val listModel: ItemsState,
    override val showProgress: Boolean,
    override val handlesBackPress: Boolean,
    val canShowBanners: Boolean,
) : LoginConfig {
    override fun withListModel(model: ItemsState, showProgress: Boolean, handlesBackPress: Boolean): LoginConfig =
        copy(listModel = model, showProgress = showProgress, handlesBackPress = handlesBackPress)
}
