package unnamed

/**
 * One action offered on the main screen's bottom sheet.
 */
interface ViewItemAction
