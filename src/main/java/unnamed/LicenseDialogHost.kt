package unnamed

/** A screen that can show the licence dialog. */
interface LicenseDialogHost {
    fun isDialogAllowed(): Boolean

    fun showLicenseDialog()
}
