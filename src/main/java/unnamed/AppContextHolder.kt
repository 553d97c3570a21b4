package unnamed

import android.content.Context

/**
 * Holds the application context. LockObject.obtain keeps one shared holder in [instance], and the
 * DI providers build it from the context provider. The graph also hands it out as the device
 * repository (AppComponent.provider23/deviceRepo): the app's install time.
 */
class AppContextHolder(@JvmField val context: Context) : InstallTimeProvider {
    /** When the app was first installed on this device (the package's first install time). */
    override fun getInstallTime(): Long =
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime

    companion object {
        @JvmField
        var instance: AppContextHolder? = null
    }
}
