package unnamed

/**
 * The share flow was closed (ShareViewModelImpl.cancel emits it); the item list only removes its
 * progress dialog (ShareFragmentObserver).
 */
object CancelShareState : ShareState()
