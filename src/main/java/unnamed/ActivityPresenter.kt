package unnamed

/**
 * Marks an activity that presents the app's screens (the app's activity base implements it).
 */
interface ActivityPresenter
