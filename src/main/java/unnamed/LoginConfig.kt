package unnamed

/**
 * The main screen list state (UiState, SearchState): the list model, whether the progress is shown
 * and whether back presses are handled (an opened group closes on back). withListModel is the copy
 * with these three (withDefaultFlags keeps a part of them by mask).
 */
interface LoginConfig {
    val listModel: ItemsState
    val showProgress: Boolean
    val handlesBackPress: Boolean

    fun withListModel(model: ItemsState, showProgress: Boolean, handlesBackPress: Boolean): LoginConfig
}
