package unnamed

/**
 * The account screen's fragment-scoped navigation view model over the DAO and the schedulers, as
 * NavigationViewModelFactory builds it; the screen asks nothing of it yet.
 */
class NavigationViewModel(
    val dataDao: DataDao,
    val schedulers: ThreadPools
) : DisposableViewModel()
