/*
 * Applies an incoming value to the main screen header, with kind choosing how. Kind 0 sets up the
 * license display from LicenseInfo.isPremium. Kind 1 sets up the sync button from a SyncStatus.
 * Any other kind handles a section and category triple. Each resulting click is routed back to the
 * fragment through MainScreenActionHandler, MultiActionFunction2 or LambdaDispatcher4, each bound
 * to the fragment with its own code.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrarex.passwordmanager.bl.LicenseInfo
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.mainscreen.model.FileCategory
import com.dorrarex.passwordmanager.mainscreen.model.FileCategoryCount
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.mainscreen.model.ItemSectionCount
import com.dorrarex.passwordmanager.mainscreen.view.MainHeaderView
import kotlin.Pair
import kotlin.Triple

class MainScreenActions : (Any?) -> Unit {
    // Selects which header update this instance performs.
    private val kind: Int
    private val fragment: MainScreenFragment
    private val view: MainHeaderView

    /**
     * This constructor always takes the triple branch by setting kind to 2.
     */
    constructor(fragment: MainScreenFragment, view: MainHeaderView) {
        this.kind = 2
        this.fragment = fragment
        this.view = view
    }

    constructor(view: MainHeaderView, fragment: MainScreenFragment, kind: Int) {
        this.kind = kind
        this.view = view
        this.fragment = fragment
    }

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> view.setupLicense((input as LicenseInfo).isPremium, { MainScreenActionHandler(fragment, 8).invoke(it) })
            1 -> view.setupSyncButton(input as SyncStatus, { MainScreenActionHandler(fragment, 6).invoke(it) })
            else -> {
                // The input must be this Triple, or the cast throws ClassCastException. The
                // current section is published first as the current_type fragment result.
                val (count, list, pair) = input as Triple<ItemSectionCount, List<ItemSectionCount>, Pair<FileCategory?, List<FileCategoryCount>?>>
                fragment.setFragmentResult("current_type", bundleOf(
                    "current_type" to count.section))
                // Only FileCategory.All sets allFilter and enables drag. A null first element or
                // any other category disables drag and passes true as setupCategoryFilter's second
                // argument.
                val isAllFilter = pair.first == FileCategory.All
                fragment.viewModel.allFilter = isAllFilter
                fragment.touchCallback?.dragEnabled = isAllFilter

                view.setupCategoryFilter(count.section == ItemSection.Files,
                    !isAllFilter, MultiActionFunction2(29, fragment, pair)::invoke)
                view.setupSelector(
                    count,
                    LambdaDispatcher4(fragment, 27, count, list)::invoke,
                )
            }
        }
    }
}
