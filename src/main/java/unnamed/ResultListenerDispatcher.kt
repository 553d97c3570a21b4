package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener

/**
 * A one-shot fragment result listener (kind 15: the share account bottom sheet, which posts its
 * ShareEvent under its request key): the listener is cleared from [fragmentManager], then the
 * parcelable result stored under the request key goes to [callback].
 */
class ResultListenerDispatcher(
    private val kind: Int,
    private val fragmentManager: FragmentManager,
    private val callback: (Any?) -> Unit,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragmentManager.clearFragmentResultListener(requestKey)
        callback(BundleCompat.getParcelable(result, requestKey, Parcelable::class.java))
    }
}
