/*
 * Gives permission and fragment code one lifecycle owner over either an activity host or an
 * ImportDocumentFragment host. The constructor used fixes a type code, and every accessor switches
 * on that code to reach the matching platform object. For the fragment host, context and rationale
 * checks go through requireContext and requireActivity, which throw if the fragment isn't
 * attached.
 */
package unnamed

import android.content.Context
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dorrarex.passwordmanager.files.picker.presentation.ui.ImportDocumentFragment
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity

class HostWrapper : LifecycleOwner {

    val host: Any
    val type: Int

    constructor(activity: BaseAppCompatActivity) {
        this.host = activity
        this.type = 0
    }

    constructor(fragment: ImportDocumentFragment) {
        this.host = fragment
        this.type = 1
    }

    override val lifecycle: Lifecycle
        get() = when (this.type) {
            0 -> (this.host as BaseAppCompatActivity).lifecycle
            else -> (this.host as ImportDocumentFragment).lifecycle
        }

    val context: Context
        get() = when (this.type) {
            0 -> this.host as BaseAppCompatActivity
            else -> (this.host as ImportDocumentFragment).requireContext()
        }

    /**
     * The fragment host gives its child manager, so fragments shown through it are nested in that
     * fragment.
     */
    val fragmentManager: FragmentManager
        get() = when (this.type) {
            0 -> (this.host as BaseAppCompatActivity).supportFragmentManager
            else -> (this.host as ImportDocumentFragment).childFragmentManager
        }

    fun shouldShowRationale(permission: String): Boolean {
        return when (this.type) {
            0 -> ActivityCompat.shouldShowRequestPermissionRationale(this.host as BaseAppCompatActivity, permission)
            else -> ActivityCompat.shouldShowRequestPermissionRationale((this.host as ImportDocumentFragment).requireActivity(), permission)
        }
    }

}
