package unnamed

/**
 * Listener of a segmented group's selection (UikitSegmentedGroup.setOnSelectionChangeListener).
 */
interface SelectionChangeListener
