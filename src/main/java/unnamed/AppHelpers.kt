package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity

/**
 * Helpers of the app's startup and data paths. An instance (ComponentFactory4 builds kind 18) is
 * only handed to GenericFileImporter, DependencyHolder and ServicesHolder, which keep it.
 */
class AppHelpers(@JvmField val kind: Int) : ResourceChecker {

    /**
     * As the accessibility settings opener (kind 10, AccessibilityStateTracker's choice when the
     * launcher has no accessibility entry): the system accessibility settings.
     */
    override fun launch(activity: BaseAppCompatActivity, requestCode: Int) {
        activity.startActivityForResult(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), requestCode)
    }

    companion object {
        /**
         * Extends [path] (which starts at a module spec) along every dependency of [spec] that a
         * spec in [specsByClass] provides; a dependency leading back to the path's first spec adds
         * that path, closed by it, to [cycles] (TaskCallable reports them). A dependency already on
         * the path is not followed again.
         */
        @JvmStatic
        fun collectDependencyPaths(
            spec: ClassBinding,
            path: MutableList<ClassBinding>,
            specsByClass: Map<Class<*>, ClassBinding>,
            cycles: MutableList<List<ClassBinding>>,
        ) {
            @Suppress("UNCHECKED_CAST")
            for (dependency in spec.setter as Collection<Class<*>>) {
                val next = specsByClass[dependency] ?: continue
                if (next === path.first()) {
                    cycles.add(path + next)
                    continue
                }
                if (next in path) continue
                path.add(next)
                collectDependencyPaths(next, path, specsByClass, cycles)
                path.removeAt(path.size - 1)
            }
        }

        /** The otpauth URI in [uriString] (scheme otpauth, any case), or null when it is not one. */
        @JvmStatic
        fun parseOtpAuthUri(uriString: String): Uri? =
            Uri.parse(uriString).takeIf { "otpauth".equals(it.scheme, ignoreCase = true) }
    }
}
