package unnamed

/** What a row of the licenses list reports when it is used (OnLicenseClicked). */
interface ConstraintsSpec
