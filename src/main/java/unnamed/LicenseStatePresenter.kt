package unnamed

/**
 * The account screen's licence click listener, made over the licence manager and the network state: the pull to
 * refresh runs it (the licence is asked for again under its progress dialog), and the screen dismisses that dialog
 * after every licence update.
 */
typealias LicenseStatePresenter = LicenseCheckClickListener
