/*
 * A callable action that moves the app update state to ShowUpdateDialog and then opens the update
 * bottom sheet for the given info.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.dorrarex.platform.components.appupdate.api.AppUpdateState
import com.dorrarex.platform.components.appupdate.impl.AppUpdateImpl
import com.dorrarex.platform.components.appupdate.impl.ShowUpdateSheetFunction
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui.UpdateBottomSheet

class ShowUpdateDialogAction(
    private val manager: AppUpdateImpl,
    private val activity: FragmentActivity,
    private val info: UpdateInfo
) : () -> Unit {

    override fun invoke() {
        // The state is set before the sheet appears. The sheet gets a ShowUpdateSheetFunction
        // bound to the same manager.
        manager.stateHolder.setState(AppUpdateState.ShowUpdateDialog)
        UpdateBottomSheet.show(
            activity.supportFragmentManager,
            info,
            ShowUpdateSheetFunction(manager)
        )
    }
}
