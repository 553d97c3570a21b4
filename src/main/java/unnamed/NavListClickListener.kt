package unnamed

import android.view.View
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.NavListFragment
import com.dorrarex.passwordmanager.gui.NavListFragment.Companion.setFabHintVisible
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.ui.navigation.AppScreen

/**
 * The entry list screen's clicks; `kind` picks the view.
 * 0: the free-entries header opens the sale screen (as the main screen's header buy does).
 * 1: the FAB hint hides itself.
 * 2: the main FAB asks the main screen (on the actions bus it observes) for the create sheet of
 * the current section: one-time codes, files, or the create menu (with the folder entry in All).
 * 3: the "Add" label beside the main FAB does what the FAB does.
 */
class NavListClickListener(
    val fragment: NavListFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> (fragment.requireActivity() as MainActivity).navigateToScreen(AppScreen.SaleScreen)
            1 -> fragment.binding?.setFabHintVisible(false)
            2, 3 -> fragment.actionsBus.post(
                when (fragment.currentSection) {
                    ItemSection.OneTimePasswordCodes -> OtpCreateClick
                    ItemSection.Files -> DocumentCreateClick
                    else -> ShowFolderMenuAction(fragment.currentSection == ItemSection.All)
                }
            )
        }
    }
}
