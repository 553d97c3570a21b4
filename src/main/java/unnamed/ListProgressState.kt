package unnamed

/**
 * The main list's scroll and progress state under the name its readers were joined to while the
 * update sheet held the name ProgressState; the class is ProgressState again (its first-commit name).
 */
typealias ListProgressState = ProgressState
