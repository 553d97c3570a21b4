package unnamed

import android.view.View
import com.dorrarex.passwordmanager.gui.wizard.region.ChooseRegionFragmentDialog

/**
 * The two buttons of the region chooser (ChooseRegionFragmentDialog), by kind. 0, search: the
 * search field shows, takes the focus and gets its watcher, and the hint shows until
 * the first input (DispatchingTextWatcher kind 5 hides it); 1, back: the dialog closes.
 */
class RegionDialogClickListener(private val dialog: ChooseRegionFragmentDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> with(dialog) {
                searchInput.visibility = View.VISIBLE
                hint.visibility = View.VISIBLE
                searchInput.removeTextChangedListener(searchWatcher)
                searchInput.addTextChangedListener(searchWatcher)
                searchInput.requestFocus()
            }
            else -> dialog.dismiss()
        }
    }
}
