/*
 * Handles navigation-list updates for a NavListFragment. Mode 0 stores a newly selected
 * ItemSection, rebuilds the fabs and shows or hides the fab hint. Any other mode records the
 * current item id as a guid.
 */
package unnamed

import android.view.View
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.gui.NavListFragment
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection

class NavSectionObserver(val fragment: NavListFragment, val mode: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val section = value as ItemSection
                // Sending the current section again does nothing, so the fabs and hint change only
                // when the section really changes; without a binding, only the section is stored.
                if (fragment.currentSection != section) {
                    fragment.currentSection = section
                    val fragmentBinding = fragment.binding

                    if (fragmentBinding != null) {
                        val hintView = fragmentBinding.third as View
                        fragment.setupFabs(fragmentBinding)

                        if (fragment.currentSection != ItemSection.All) {
                            // Leaving All hides a visible hint; the return only ends early, since
                            // the All branch below cannot match.
                            if (hintView.visibility == View.VISIBLE) {
                                with(NavListFragment) { fragmentBinding.setFabHintVisible(false) }
                                return Unit
                            }
                        }

                        if (fragment.currentSection == ItemSection.All) {
                            // On All, the hint reappears only if it is hidden and the subject
                            // holds true; a null value counts as false.
                            if (hintView.visibility == View.GONE &&
                                fragment.hintInteractionHelper.hintSubject.value == true
                            ) {
                                with(NavListFragment) { fragmentBinding.setFabHintVisible(true) }
                            }
                        }
                    }
                }
            }

            else -> {
                val id = value as ItemId?
                if (id == null) {
                    // A null id also clears the CURRENT_GROUP entry before currentGuid becomes
                    // null.
                    fragment.viewModel.handle["CURRENT_GROUP"] = null
                }
                fragment.currentGuid = if (id != null) id.toGuid() else null
            }
        }
        return Unit
    }
}
