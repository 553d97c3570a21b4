package com.dorrarex.passwordmanager.gui.controls

import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult

import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.gui.base.contextmenu.ContextMenuDialogFragment
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

import unnamed.AppUtils
import unnamed.ItemModel
import unnamed.logEvents

/**
 * Fragment that offers the entry types to create and reports the picked one through the fragment
 * result API. Subclasses may change the mapping but not the result delivery.
 */
open class CreateMenuDialogFragment : ContextMenuDialogFragment() {

    /**
     * If the regular show throws, the fragment is added again with a commit that tolerates state
     * loss, so the menu still appears.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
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
    override val sheetHeight = FrameLayout.LayoutParams.MATCH_PARENT

    /**
     * Listeners must register for CREATE_MENU_REQUEST_KEY and read the enum under
     * CREATE_MENU_RESULT. The result is set before dismissing.
     */
    final override fun onItemClicked(item: ItemModel) {
        val result = toCreateMenuResult(item)
        setFragmentResult(CREATE_MENU_REQUEST_KEY, bundleOf(Pair(CREATE_MENU_RESULT, result)))
        dismissSafely()
    }

    override fun buildItems(): List<ItemModel?> {
        val otherItems = listOf(
            ItemModel(R.drawable.ic_web_account_24, R.string.key_label_account_web),
            ItemModel(R.drawable.ic_app_account_24, R.string.key_label_account_app),
            ItemModel(R.drawable.ic_account_24, R.string.key_label_account),
        )
        val itemAccountList = ItemModel(
            icon = R.drawable.ic_accounts_24,
            label = R.string.key_label_accountsMenu,
            actions = otherItems
        )

        val itemCard = ItemModel(R.drawable.ic_card_24, R.string.key_label_card)

        val creditCardActions = listOf(
            ItemModel(R.drawable.ic_photo_24, R.string.key_label_photo),
            ItemModel(R.drawable.ic_file_add_24, R.string.key_label_from_gallery),
            ItemModel(R.drawable.ic_document_24, R.string.key_label_document),
        )
        val itemCreditCardList =
            ItemModel(
                icon = R.drawable.ic_credit_card_24,
                label = R.string.key_label_creditCardsMenu,
                actions = creditCardActions
            )

        val itemPasskey = ItemModel(R.drawable.ic_normal_key_24, R.string.key_label_passkey)

        val itemAddress = ItemModel(R.drawable.ic_address_24, R.string.key_label_address)
        val itemNote = ItemModel(R.drawable.ic_note_24, R.string.key_label_note)

        // The scan item carries the MFA icon as parentId so toCreateMenuResult can tell it apart
        // from the credit-card photo item, which shares ic_photo_24.
        val itemMfa = ItemModel(
            icon = R.drawable.ic_mfa_code_24,
            label = R.string.key_label_mfaCode,
            actions = listOfNotNull(
                ItemModel(
                    icon = R.drawable.ic_photo_24,
                    label = R.string.key_label_scanQr,
                    parentId = R.drawable.ic_mfa_code_24
                ),
                ItemModel(R.drawable.ic_otp_24, R.string.key_label_TOTP),
                ItemModel(
                    R.drawable.ic_google_authenticator_qr_24,
                    R.string.key_label_import_screen_google_authenticator_qr_button
                ).takeUnless { AppUtils.isMiui }
            )
        )

        val itemFolder = ItemModel(R.drawable.ic_folder_24, R.string.password_entries_group_create)
        // The folder entry appears only when the SHOW_FOLDER argument is true. Missing arguments
        // or a missing flag hide it.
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
     * Items are matched by icon resource, so every action icon must be unique except ic_photo_24,
     * which is split by parentId. Group headers and any unknown icon give CANCEL.
     */
    open fun toCreateMenuResult(item: ItemModel): CreateMenuResult = when (item.icon) {
        R.drawable.ic_web_account_24 -> CreateMenuResult.CREATE_WEB_ACCOUNT
        R.drawable.ic_app_account_24 -> CreateMenuResult.CREATE_APP_ACCOUNT
        R.drawable.ic_account_24 -> CreateMenuResult.CREATE_SIMPLE_ACCOUNT
        R.drawable.ic_card_24 -> CreateMenuResult.CREATE_CARD
        R.drawable.ic_document_24 -> CreateMenuResult.CREATE_DOCUMENT
        R.drawable.ic_photo_24 -> when (item.parentId) {
            R.drawable.ic_mfa_code_24 -> {
                // Analytics events are sent only for the OTP and passkey choices, before the
                // result is returned.
                logEvents(
                    appEvent = FirebaseAppEvents.Add_Entry_Authenticator_QR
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
            logEvents(
                appEvent = FirebaseAppEvents.Add_Entry_Authenticator_Code
            )

            CreateMenuResult.OTP_MANUAL_CREATE
        }

        R.drawable.ic_google_authenticator_qr_24 -> {
            logEvents(
                appEvent = FirebaseAppEvents.Add_Entry_Authenticator_Import
            )

            CreateMenuResult.OTP_GOOGLE_IMPORT
        }

        R.drawable.ic_normal_key_24 -> {
            logEvents(
                appEvent = FirebaseAppEvents.Add_Entry_Passkey,
            )
            CreateMenuResult.PASSKEY
        }

        else -> CreateMenuResult.CANCEL
    }

    companion object {
        const val SHOW_FOLDER = "SHOW_FOLDER"
        const val CREATE_MENU_REQUEST_KEY = "CREATE_MENU_REQUEST_KEY"
        const val CREATE_MENU_RESULT = "CREATE_MENU_RESULT"
    }
}
