package unnamed

/**
 * What the tutorials view model (TutorialsViewModel) is built with; TutorialViewModelFactory
 * passes the tutorials use case.
 */
interface TutorialsRepository
