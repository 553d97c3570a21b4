package unnamed

import com.dorrarex.passwordmanager.shared.BaseKpmApplication

/** The app's own version, as Android reports it for the installed package. */
object AppVersion {
    /** Set in development builds only; they offer no rating prompt. */
    @JvmField
    val isDevBuild = false

    @JvmStatic
    fun current(): String {
        val app = BaseKpmApplication.instance!!
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }
}
