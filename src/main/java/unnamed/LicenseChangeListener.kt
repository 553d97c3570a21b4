package unnamed

/** Told that the licence changed (BaseMainActivity posts its UI work to the main thread). */
interface LicenseChangeListener {
    fun onLicenseChanged()
}
