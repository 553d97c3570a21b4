package unnamed

/**
 * The group a segmented button asks before it changes its checked state (the button reads the
 * group through SegmentedButtonListener).
 */
interface GroupSelectionListener
