package unnamed

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.dorrarex.components.region.Region

/**
 * Positive button of the region chooser's confirmation dialogs (ClickDispatcher3 kind 24):
 * mode 0 confirms an Indian region, mode 1 a region without SaaS. Confirming closes the
 * chooser, as a region that passes both checks does.
 */
class RegionConfirmClickListener(
    @JvmField val fragment: DialogFragment,
    @JvmField val region: Region,
    @JvmField val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.dismissAllowingStateLoss()
    }
}
