package unnamed

/**
 * A progress step of sharing: confirm the size (ItemRef), show progress text (ItemText), or
 * dismiss the progress (DefaultStore, DefaultTextState).
 */
abstract class ShareProgressState : ShareState()
