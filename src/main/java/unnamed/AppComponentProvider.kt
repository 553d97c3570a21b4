package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/**
 * The autofill's app info: the label an app shows under. R8's copies of Glide's connectivity
 * supplier, resource drawable decoder and resource loader factories, and of datatransport's
 * runtime component, are dropped: those libraries are on the class path.
 */
class AppComponentProvider(val kind: Int) {
    /**
     * Null until a secondary constructor sets it. getAppLabel dereferences it with !!, so it throws
     * NullPointerException on an instance built from kind alone.
     */
    var context: Context? = null

    constructor(context: Context?, kind: Int) : this(kind) {
        this.context = context
    }

    /**
     * The helper argument is not stored. It only fixes kind at 7.
     */
    constructor(context: Context, getJobRepeatIntervalUseCase: DispatchingHelper) : this(7) {
        this.context = context
    }

    constructor(context: Context) : this(0) {
        this.context = context
    }

    fun getAppLabel(packageName: String): String? {
        // An empty name returns null without querying the package manager.
        if (packageName.length == 0) {
            return null
        }
        val packageManager = context!!.getPackageManager()
        val applicationInfo: ApplicationInfo? = try {
            packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val applicationLabel = if (applicationInfo != null) {
            packageManager.getApplicationLabel(applicationInfo).toString()
        } else {
            null
        }
        // With no label available, the last part of the package name stands for it (all of it when
        // it has no dot).
        return applicationLabel ?: packageName.substringAfterLast('.', packageName)
    }
}
