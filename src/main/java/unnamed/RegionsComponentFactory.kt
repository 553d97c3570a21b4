package unnamed

/** Builds the region chooser the sign-up screens open (its default implementation holds the store factory and interactor DefaultMykChooseRegionComponent takes). */
interface RegionsComponentFactory
