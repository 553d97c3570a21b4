/*
 * Shows a bottom sheet for adding an authenticator entry: scan a QR code, enter a key by hand, or
 * import from Google Authenticator when AppUtils.isImportUnavailable is false. createContentView
 * lets the list and the sheet wrap their content and hides the toolbar. A tapped row goes to
 * toCreateMenuResult, which logs an analytics event and maps the row's icon to a CreateMenuResult.
 */
package com.dorrarex.passwordmanager.otp.ui

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.gui.controls.CreateMenuDialogFragment
import com.dorrarex.passwordmanager.gui.controls.CreateMenuResult
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import unnamed.AppUtils
import unnamed.CommonUtils3
import unnamed.ContextMenuItem

@StabilityInferred(parameters = 0)
internal class OtpCreateBottomSheet : CreateMenuDialogFragment() {
    override val themeResId = R.style.Theme_PasswordManager_TwoLineBottomSheetDialogFragment

    override fun getSheetHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun createContentView(): View {
        // The base view is built first, and binding is only read after that with !!, so binding
        // must be non-null by then or a NullPointerException is thrown.
        val view = super.createContentView()

        (binding!!.secondary as RecyclerView).updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        (binding!!.tertiary as Toolbar).visibility = View.GONE

        return view
    }

    /**
     * This yields two rows, or three when import is available. takeIf on the fragment gives null
     * when AppUtils.isImportUnavailable is true, and filterNotNull then drops that slot.
     */
    override fun getMenuItems(): List<ContextMenuItem> =
        listOf(
            ContextMenuItem(R.drawable.ic_scan_black, R.string.otp_label_scan_qr),
            ContextMenuItem(
                R.drawable.ic_create_key,
                R.string.enter_key_manually_label
            ),
            takeIf { !AppUtils.isImportUnavailable }?.let { ContextMenuItem(R.drawable.ic_google_authenticator, R.string.google_import) },
        ).filterNotNull()

    override fun toCreateMenuResult(item: ContextMenuItem): CreateMenuResult {
        // Rows are told apart only by their icon resource. An icon changed in getMenuItems must be
        // changed here as well, or that row falls through to CANCEL with no event logged.
        return when (item.icon) {
            R.drawable.ic_google_authenticator -> {
                CommonUtils3.logEvents(FirebaseAppEvents.Add_Authenticator_Import)
                CreateMenuResult.OTP_GOOGLE_IMPORT
            }
            R.drawable.ic_scan_black -> {
                CommonUtils3.logEvents(FirebaseAppEvents.Add_Authenticator_QR)
                CreateMenuResult.OTP_SCAN
            }
            R.drawable.ic_create_key -> {
                CommonUtils3.logEvents(FirebaseAppEvents.Add_Authenticator_Code)
                CreateMenuResult.OTP_MANUAL_CREATE
            }
            else -> CreateMenuResult.CANCEL
        }
    }
}
