package unnamed

/**
 * The main screen's feature switches. Licensing is on in this build: nothing in the code turns it
 * off, so the licence screen and the premium checks on inactive entries stay in force.
 */
class FeatureFlags {
    val licensingEnabled: Boolean = true
}
