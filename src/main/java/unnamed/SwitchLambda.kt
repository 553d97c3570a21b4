package unnamed

import android.provider.Settings
import kotlin.math.roundToLong
import android.service.autofill.Dataset
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.UnsafeDatasetType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.UnsafeDatasetResource
import com.dorrarex.passwordmanager.bl.model.AccountEntity
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.domain.data.dao.otp.ConflictAction
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.gui.KpmToolbarView
import com.dorrarex.passwordmanager.gui.NavAccountFragment
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.shared.utils.NavTabsId
import com.dorrarex.passwordmanager.ui.navigation.AppScreen
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragment
import com.dorrarex.passwordmanager.gui.settings.items.SettingItemType
import com.dorrarex.passwordmanager.mainscreen.model.FileCategory
import com.dorrarex.passwordmanager.mainscreen.model.FileCategoryCount
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.saleScreen.gui.SaleScreenFragmentDialog
import com.dorrarex.passwordmanager.saleScreen.gui.SaleScreenView

/**
 * Runs one of several unrelated bodies chosen by caseId. Each body casts capture1, capture2 and p
 * to the types it needs, so a value of the wrong type fails with ClassCastException.
 */
class SwitchLambda(
    val caseId: Int,
    val capture1: Any?,
    val capture2: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when (caseId) {
            8 -> {
                val views = capture1 as CompositeBinding
                val fragment = capture2 as NavAccountFragment
                val status = p as SyncStatus
                // A tap logs the header sync event for the account tab and opens the sync screen,
                // as the other tabs' sync buttons do (NavMoreFragment, main screen, search).
                (views.toolbar as KpmToolbarView).setupSyncButton(status) {
                    AnalyticsEvents.logHeaderSync(NavTabsId.SUBSCRIPTION)
                    (fragment.requireActivity() as MainActivity).navigateToScreen(AppScreen.Sync)
                }
                Unit
            }


            10 -> {
                val setting = capture1 as ToggleSettingItem
                val fragment = capture2 as NavSettingsFragment
                val enabled = p as Boolean?
                if (setting.checked != enabled) {
                    val view = fragment.findItemView(SettingItemType.FCM_NOTIFICATION)
                    setting.updateCheckedState(view, enabled!!)
                }
                Unit
            }


            // 13 (a pending import's save with the chosen conflict action) is the first commit's
            // pm/otp/ConflictResolutionMapper.


            // 16 (no file builds it: an account entity's linked item over AccountEntityFiller, a
            // type that exists nowhere) dropped.


            21 -> {
                val helper = capture1 as AutofillUseCase
                val info = capture2 as RequestInfo
                var list = p as List<Any?>
                val origin = info.clientPackageName
                val recent = (helper.inLocalStorage as RecentFillItemStorage).getRecentItems(origin)
                if (recent.isNotEmpty()) {
                    // position of each entry in the recent list, used for ordering
                    val positions = LinkedHashMap<EntityIdPair, Int>()
                    recent.forEachIndexed { index, entry ->
                        positions[entry] = index
                    }
                    // Sorting comes before the cap of 20, so recent entries are the ones kept. For
                    // example, 25 matches become the first 20 after sorting. Recent items come first
                    // in their recent order; the sort is stable, so the others keep their order.
                    list = list.sortedWith(compareBy { positions[(it as AccountListItem).entityIdPair()] ?: recent.size })
                }
                // Only the first 20 entries reach the response, and shorter lists pass through
                // unchanged.
                if (list.size > 20) list.subList(0, 20) else list
            }


            22 -> {
                val helper = capture1 as AutofillUseCase
                val info = capture2 as RequestInfo
                val fillDataEntity = p as AccountListItem
                val dataset: Dataset = (helper.userUsings as AutofillDatasetBuilder)
                    .buildDataset(info.screenInfo.authFormInfo, fillDataEntity, false)
                // Datasets built here are always marked UNLOCKED.
                UnsafeDatasetResource(dataset, null, UnsafeDatasetType.UNLOCKED)
            }


            // 26 (no file builds it: the sale dialog's purchasing flag, PUR_STARTED stamp and a
            // delayed view task over WizardConfigImpl/ViewTaskLambda, types that exist nowhere)
            // dropped.


            else -> Unit
        }
    }
}
