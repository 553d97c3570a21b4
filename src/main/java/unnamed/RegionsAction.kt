package unnamed

/** A child of the sign-up stack (ChildComponentFactory) that wraps the region chooser: SelectRegionAction. */
interface RegionsAction
