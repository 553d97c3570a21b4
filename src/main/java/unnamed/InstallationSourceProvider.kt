package unnamed

import android.content.Context

/**
 * The installation source that the licence statistics report: the package of the store that
 * installed the app, empty when it is unknown. It has no hint.
 */
class InstallationSourceProvider(private val context: Context) : LabelProvider {
    override fun getLabel(): String =
        PackageSignatureUtils.getInstallerName(context.packageManager, context.packageName) ?: ""

    override fun getHint(): String = ""
}
