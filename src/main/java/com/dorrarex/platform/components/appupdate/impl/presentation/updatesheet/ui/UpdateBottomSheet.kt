/*
 * Shows an app-update bottom sheet whose Compose content is drawn by a component resolved from
 * Kodein, and tells the caller when the sheet closes. show puts the UpdateInfo and a
 * CloseResultReceiver into the fragment arguments. updateInfo and component read those arguments
 * lazily, on first use. onDetach sends code 1 through the receiver unless the activity is only
 * being recreated for a configuration change.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui

import android.content.Intent
import android.os.ResultReceiver
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.BundleCompat
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import com.dorrarex.platform.components.appupdate.impl.presentation.ui.base.BaseComposeBottomSheetDialogFragment
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.UpdateSheetComponent
import unnamed.UpdateSheetComponentImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.defaultComponentContext

internal class UpdateBottomSheet : BaseComposeBottomSheetDialogFragment(), DIAware {

    override val di by closestDI()

    private val updateInfo: UpdateInfo by lazy {
        // Throws if the argument is missing or null, which happens when show was called with a
        // null updateInfo.
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARG_UPDATE_INFO, UpdateInfo::class.java))
    }

    /**
     * The factory receives this fragment's component context and its UpdateInfo, so resolving it
     * before arguments are set fails.
     */
    private val component: UpdateSheetComponent by instance<Pair<ComponentContext, UpdateInfo>, UpdateSheetComponent>(
        fArg = { Pair(defaultComponentContext(requireActivity().onBackPressedDispatcher), updateInfo) }
    )

    override fun onDetach() {
        super.onDetach()
        // Returning here keeps onAction from firing when the sheet is only being recreated rather
        // than closed.
        if (activity?.isChangingConfigurations == true) return
        // Notifies the caller that the sheet has been closed
        BundleCompat.getParcelable(
            requireArguments(),
            "android.intent.extra.RESULT_RECEIVER",
            ResultReceiver::class.java
        )?.send(1, null)
    }

    /**
     * Assumes the resolved component is UpdateSheetComponentImpl; any other implementation would
     * throw ClassCastException when the content is composed.
     */
    @Composable
    override fun Content() {
        (component as UpdateSheetComponentImpl).Render(Modifier)
    }

    companion object {
        private const val ARG_UPDATE_INFO = "update_info"

        /**
         * Shows the sheet for updateInfo; onAction runs once the sheet has been closed (its
         * CloseResultReceiver gets code 1 from onDetach).
         */
        fun show(fm: FragmentManager, updateInfo: UpdateInfo?, onAction: () -> Unit) {
            UpdateBottomSheet().apply {
                // The result receiver is stored under Intent.EXTRA_RESULT_RECEIVER, the same
                // string key that onDetach reads back.
                arguments = bundleOf(
                    ARG_UPDATE_INFO to updateInfo,
                    Intent.EXTRA_RESULT_RECEIVER to CloseResultReceiver(onAction, null)
                )
            }.show(fm, UpdateBottomSheet::class.simpleName)
        }
    }
}
