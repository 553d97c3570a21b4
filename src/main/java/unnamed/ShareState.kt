package unnamed

/**
 * What the share flow shows the item list (ShareFragmentObserver): a progress step
 * (ShareProgressState) or content to open or share (ContentBase).
 */
abstract class ShareState
