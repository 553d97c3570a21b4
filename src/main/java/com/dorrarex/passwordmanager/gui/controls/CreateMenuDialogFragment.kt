/*
 * Builds a nested menu of entry types and shows it as a full-screen bottom sheet. When an item is
 * tapped, it maps the item to a CreateMenuResult, mostly by the item's icon resource, and sends
 * that value as a fragment result under CREATE_MENU_REQUEST_KEY, stored in the bundle under
 * CREATE_MENU_RESULT. It then dismisses itself. Callers add the folder item by putting SHOW_FOLDER
 * set to true in the fragment arguments. Subclasses may override the menu contents and the
 * mapping, but show and click handling are final.
 */
package com.dorrarex.passwordmanager.gui.controls

import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult

import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.gui.base.contextmenu.ContextMenuDialogFragment
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

import unnamed.DeviceManufacturerDetector
import unnamed.Analytics
import unnamed.ContextMenuItem

open class CreateMenuDialogFragment : ContextMenuDialogFragment() {

    final override fun show(manager: FragmentManager, tag: String?) {
        // If the normal show throws, for example after the host's state is saved, the fragment is
        // added through a transaction committed with state loss allowed, so the sheet still
        // appears but may be dropped if the host is restored.
        try {
            super.show(manager, tag)
        } catch (ex: Exception) {
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(this, tag)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    @get:StyleRes
    override val themeResId = R.style.FullScreenBottomSheetThemeStandard
    /**
     * Full height pairs with the full-screen sheet theme set just above.
     */
    override fun getSheetHeight() = FrameLayout.LayoutParams.MATCH_PARENT

    final override fun onItemClicked(item: ContextMenuItem) {
        // The result is set before dismissing, so a listener registered for
        // CREATE_MENU_REQUEST_KEY receives it even though the sheet closes straight away.
        val result = toCreateMenuResult(item)
        setFragmentResult(CREATE_MENU_REQUEST_KEY, bundleOf(Pair(CREATE_MENU_RESULT, result)))
        dismissSafely()
    }

    /**
     * Icons double as item identifiers for toCreateMenuResult, so each icon must map to one
     * action. The one exception is ic_photo_24, which is also told apart by parentId.
     */
    override fun getMenuItems(): List<ContextMenuItem> {
        val otherItems = listOf(
            ContextMenuItem(R.drawable.ic_web_account_24, R.string.key_label_account_web),
            ContextMenuItem(R.drawable.ic_app_account_24, R.string.key_label_account_app),
            ContextMenuItem(R.drawable.ic_account_24, R.string.key_label_account),
        )
        val itemAccountList = ContextMenuItem(
            icon = R.drawable.ic_accounts_24,
            title = R.string.key_label_accountsMenu,
            subMenus = otherItems
        )

        val itemCard = ContextMenuItem(R.drawable.ic_card_24, R.string.key_label_card)

        val creditCardActions = listOf(
            ContextMenuItem(R.drawable.ic_photo_24, R.string.key_label_photo),
            ContextMenuItem(R.drawable.ic_file_add_24, R.string.key_label_from_gallery),
            ContextMenuItem(R.drawable.ic_document_24, R.string.key_label_document),
        )
        val itemCreditCardList =
            ContextMenuItem(
                icon = R.drawable.ic_credit_card_24,
                title = R.string.key_label_creditCardsMenu,
                subMenus = creditCardActions
            )

        val itemPasskey = ContextMenuItem(R.drawable.ic_normal_key_24, R.string.key_label_passkey)

        val itemAddress = ContextMenuItem(R.drawable.ic_address_24, R.string.key_label_address)
        val itemNote = ContextMenuItem(R.drawable.ic_note_24, R.string.key_label_note)

        // The scan item carries parentId so it can be told apart from the credit-card photo item,
        // which uses the same icon. The import item is removed when DeviceManufacturerDetector
        // reports true, and listOfNotNull then drops it.
        val itemMfa = ContextMenuItem(
            icon = R.drawable.ic_mfa_code_24,
            title = R.string.key_label_mfaCode,
            subMenus = listOfNotNull(
                ContextMenuItem(
                    icon = R.drawable.ic_photo_24,
                    title = R.string.key_label_scanQr,
                    parentId = R.drawable.ic_mfa_code_24
                ),
                ContextMenuItem(R.drawable.ic_otp_24, R.string.key_label_TOTP),
                ContextMenuItem(
                    R.drawable.ic_google_authenticator_qr_24,
                    R.string.key_label_import_screen_google_authenticator_qr_button
                ).takeUnless { DeviceManufacturerDetector.isXiaomi() }
            )
        )

        val itemFolder = ContextMenuItem(R.drawable.ic_folder_24, R.string.password_entries_group_create)
        // The folder item is included only when the SHOW_FOLDER argument is true. Missing
        // arguments or a missing key count as false.
        return listOfNotNull(
            itemAccountList,
            itemCard,
            itemCreditCardList,
            itemAddress,
            itemNote,
            itemMfa,
            itemPasskey,
            if (arguments?.getBoolean(SHOW_FOLDER) == true) itemFolder else null
        )
    }

    /**
     * Example: ic_photo_24 with parentId ic_mfa_code_24 logs an analytics event and gives
     * OTP_SCAN, while the same icon with any other parentId gives CREATE_PICTURE. The submenu
     * parent icons and any unknown icon have no branch, so they fall through to CANCEL.
     */
    open fun toCreateMenuResult(item: ContextMenuItem): CreateMenuResult = when (item.icon) {
        R.drawable.ic_web_account_24 -> CreateMenuResult.CREATE_WEB_ACCOUNT
        R.drawable.ic_app_account_24 -> CreateMenuResult.CREATE_APP_ACCOUNT
        R.drawable.ic_account_24 -> CreateMenuResult.CREATE_SIMPLE_ACCOUNT
        R.drawable.ic_card_24 -> CreateMenuResult.CREATE_CARD
        R.drawable.ic_document_24 -> CreateMenuResult.CREATE_DOCUMENT
        R.drawable.ic_photo_24 -> when (item.parentId) {
            R.drawable.ic_mfa_code_24 -> {
                // Analytics events are logged only for the authenticator and passkey choices, and
                // always before the result is returned.
                Analytics.logEvent(
                    event = FirebaseAppEvents.Add_Entry_Authenticator_QR
                )

                CreateMenuResult.OTP_SCAN
            }

            else -> CreateMenuResult.CREATE_PICTURE
        }

        R.drawable.ic_file_add_24 -> CreateMenuResult.PICK_FROM_GALLERY
        R.drawable.ic_address_24 -> CreateMenuResult.CREATE_ADDRESS
        R.drawable.ic_note_24 -> CreateMenuResult.CREATE_MEMO
        R.drawable.ic_folder_24 -> CreateMenuResult.CREATE_FOLDER
        R.drawable.ic_otp_24 -> {
            Analytics.logEvent(
                event = FirebaseAppEvents.Add_Entry_Authenticator_Code
            )

            CreateMenuResult.OTP_MANUAL_CREATE
        }

        R.drawable.ic_google_authenticator_qr_24 -> {
            Analytics.logEvent(
                event = FirebaseAppEvents.Add_Entry_Authenticator_Import
            )

            CreateMenuResult.OTP_GOOGLE_IMPORT
        }

        R.drawable.ic_normal_key_24 -> {
            Analytics.logEvent(
                event = FirebaseAppEvents.Add_Entry_Passkey,
            )
            CreateMenuResult.PASSKEY
        }

        else -> CreateMenuResult.CANCEL
    }

    companion object {
        /**
         * Argument key for a Boolean that controls whether the folder item is shown.
         */
        const val SHOW_FOLDER = "SHOW_FOLDER"
        const val CREATE_MENU_REQUEST_KEY = "CREATE_MENU_REQUEST_KEY"
        const val CREATE_MENU_RESULT = "CREATE_MENU_RESULT"
    }
}
