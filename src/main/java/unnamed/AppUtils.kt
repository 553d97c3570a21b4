/*
 * Holds stateless helpers shared by the UI. It maps native result codes and integer licence codes
 * to domain enums, and it builds the EditableData for an entry before showing the edit dialog
 * under a fragment tag. It also covers stream copying, theme colour lookup, bit extraction,
 * PendingIntent flags and string checks. The edit dialog is shown under "EDIT_DIALOG", the same
 * tag dismissEntryDialogs looks up, so one call can close what showEditEntryDialog opened. For
 * existing entries, the licence state is read from the app component on every call. The object
 * keeps no state beyond the isImportUnavailable flag.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue

import androidx.fragment.app.FragmentManager

import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount
import com.dorrarex.passwordmanager.bl.model.interfaces.IAddress
import com.dorrarex.passwordmanager.bl.model.interfaces.IAppAccount
import com.dorrarex.passwordmanager.bl.model.interfaces.IBankCard
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IGenericFile
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup
import com.dorrarex.passwordmanager.bl.model.interfaces.ILogin
import com.dorrarex.passwordmanager.bl.model.interfaces.IOtpEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IPasskey
import com.dorrarex.passwordmanager.bl.model.interfaces.ISecureMemo
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount
import com.dorrarex.passwordmanager.dictionary.operation_system.OperationSystem
import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.AddressData
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.AppAccountData
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.BankCardData
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.DocumentData
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditType
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditableData
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.GenericFileData
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.GroupData
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.LoginData
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.MemoData
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.OtpData
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.PasskeyData
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.SimpleAccountData
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.WebAccountData
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import com.dorrarex.passwordmanager.gui.base.dialog.ViewEntryDialogFragment
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseType
import com.dorrarex.platform.components.myk.core.domain.models.ActivationCodeInfoResult
import com.dorrarex.platform.components.myk.core.domain.models.MykLicenseSignedBindingResult
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException


/**
 * Utils
 */
object AppUtils {
    /**
     * The Google Authenticator import (OTP create sheet, OTP how-it-works screen) is left out on
     * the China market flavour, as AppUtils2's other Google/store flags are.
     */
    @JvmField
    val isImportUnavailable: Boolean = AppUtils2.isChinaMarket

    /**
     * UTF-8 continuation bytes have the form 10xxxxxx (-128..-65 as a signed byte).
     *
     * @param b The byte at a certain position
     * @return true if b is not a UTF-8 continuation byte, i.e. it starts a character.
     */
    @JvmStatic
    fun isUtf8CharStart(b: Byte): Boolean = b > -0x41

    /**
     * Looks up each dialog by its tag; the safe casts mean that a missing fragment, or one of
     * another class under that tag, is silently skipped.
     */
    @JvmStatic
    fun dismissEntryDialogs(fragmentManager: FragmentManager) {
        (fragmentManager.findFragmentByTag("VIEW_DIALOG") as? ViewEntryDialogFragment)?.dismiss()
        (fragmentManager.findFragmentByTag("EDIT_DIALOG") as? EditEntryDialogFragment)?.dismiss()
    }

    /**
     * The connection check comes first, so a connection error wins over any specific code. Every
     * result not listed falls through to GeneralError.
     */
    @JvmStatic
    fun toActivationCodeResult(lowLevelResult: ResultNative): ActivationCodeInfoResult.ResultCode = when {
        HelperUtils.isConnectionError(lowLevelResult) -> ActivationCodeInfoResult.ResultCode.NoConnectionError
        lowLevelResult == ResultNative.ActivationCodeInvalidFormat -> ActivationCodeInfoResult.ResultCode.ActivationCodeInvalidFormat
        lowLevelResult == ResultNative.NoLicenseAvailable -> ActivationCodeInfoResult.ResultCode.NoLicenseAvailable
        lowLevelResult == ResultNative.AccountWasDeleted -> ActivationCodeInfoResult.ResultCode.AccountWasDeleted
        else -> ActivationCodeInfoResult.ResultCode.GeneralError
    }

    /**
     * Same order as toActivationCodeResult: connection errors first, then three exact matches, and
     * everything else becomes GeneralError.
     */
    @JvmStatic
    fun toMykLicenseBindingResult(lowLevelResult: ResultNative): MykLicenseSignedBindingResult.ResultCode = when {
        HelperUtils.isConnectionError(lowLevelResult) -> MykLicenseSignedBindingResult.ResultCode.NoConnectionError
        lowLevelResult == ResultNative.ActivationCodeNotFound -> MykLicenseSignedBindingResult.ResultCode.ActivationCodeNotFound
        lowLevelResult == ResultNative.LicenseOwnerIsUndefined -> MykLicenseSignedBindingResult.ResultCode.LicenseOwnerIsUndefined
        lowLevelResult == ResultNative.LicenseOwnerIsAnotherUser -> MykLicenseSignedBindingResult.ResultCode.LicenseOwnerIsAnotherUser
        else -> MykLicenseSignedBindingResult.ResultCode.GeneralError
    }

    /**
     * Codes 0 to 8 map in order; any other value, negative ones included, becomes None. For
     * example, 6 gives Subscription and 9 gives None.
     */
    @JvmStatic
    fun Int.toLicenseType(): LicenseType = when (this) {
        0 -> LicenseType.None
        1 -> LicenseType.Commercial
        2 -> LicenseType.Beta
        3 -> LicenseType.Trial
        4 -> LicenseType.Test
        5 -> LicenseType.Oem
        6 -> LicenseType.Subscription
        7 -> LicenseType.SubscriptionLimit
        8 -> LicenseType.Free
        else -> LicenseType.None
    }

    /**
     * Builds the EditableData and passes it with the group and favourite flag in a Bundle to a new
     * EditEntryDialogFragment. A null entry or one with a nil guid goes through the factory with
     * type; otherwise the data is built from the entry's own type and type is ignored. An
     * unsupported entry type throws UnsupportedOperationException to the caller, because the try
     * below covers only the dialog setup.
     */
    @JvmStatic
    fun showEditEntryDialog(
        fragmentManager: FragmentManager,
        entry: IEntity?,
        type: EditType?,
        activeGroup: IGroup?
    ) {
        // Only entries implementing Favoritable can be marked; a null entry or any other type
        // gives false.
        val isFav = (entry as? Favoritable)?.isFavorite ?: false
        val editableData = if ((entry == null) || entry.guid.isNil()) {
            EditableDataFactory.createEditableData(type, entry)
        } else {
            // The premium functional mode (the app component's licence info), as MainActivity
            // checks it with the entry's active state for the same purpose.
            val isFeatureAvailable =
                (DependencyProvider.main() as AppComponent).getLicenseInfo().isPremium()
            // Starts true; only the app account branch can lower it.
            var isFav2 = true
            // Branch order matters: IAccount is tested before the broad IEntity branch. Any type
            // matching none of the listed interfaces throws.
            val editableData0 = when (entry) {
                is IAccount -> {
                    // IAppAccount is tested before IWebAccount, so an entry implementing both
                    // becomes AppAccountData.
                    val editableData1: EditableData = if (entry is IAppAccount) {
                        AppAccountData(entry as IAppAccount)
                    } else if (entry is IWebAccount) {
                        WebAccountData(entry as IWebAccount)
                    } else {
                        SimpleAccountData(entry as IAccount)
                    }
                    if (entry is IAppAccount) {
                        // An app account stays editable only if it targets Android and its
                        // path (appSignature) is this application's id, as the kpm editor's
                        // createEditableAccount checks it. For other accounts isFav2 stays true.
                        val appId = BaseKpmApplication.instance?.packageName
                        isFav2 = (editableData1 as AppAccountData).operatingSystem == OperationSystem.Android &&
                                editableData1.appSignature == appId
                    }
                    // Example: without premium and with an inactive account, both isProtected and
                    // isFavorite end up false.
                    editableData1.isProtected = isFeatureAvailable || (entry as IAccount).isActive()
                    // Example: with premium, an app account whose operating system is not Android
                    // gets isProtected true but isFavorite false.
                    editableData1.isFavorite = isFav2 && (isFeatureAvailable || (entry as IAccount).isActive())
                    editableData1
                }
                is IOtpEntity -> {
                    // Every non-account branch sets both flags to true, whatever the licence
                    // state.
                    val editableData2 = OtpData(entry as IOtpEntity)
                    editableData2.isFavorite = true
                    editableData2.isProtected = true
                    editableData2
                }
                is IPasskey -> {
                    val editableData3 = PasskeyData(entry as IPasskey)
                    editableData3.isFavorite = true
                    editableData3.isProtected = true
                    editableData3
                }
                is ISecureMemo -> {
                    val editableData4 = MemoData(entry as ISecureMemo)
                    editableData4.isFavorite = true
                    editableData4.isProtected = true
                    editableData4
                }
                is IGroup -> {
                    // GroupData() sets its type to Group.
                    val editableData5 = GroupData()
                    // GroupData is created empty, so the group's guid and name are copied into it
                    // by hand.
                    editableData5.guid6 = (entry as IGroup).guid
                    editableData5.name = (entry as IGroup).name
                    editableData5.isFavorite = true
                    editableData5.isProtected = true
                    editableData5
                }
                is IEntity -> {
                    // The nested branches cover bank card, address, login, document and generic
                    // file; anything else throws.
                    when (entry) {
                        is IBankCard -> {
                            val editableData6 = BankCardData(entry as IBankCard)
                            editableData6.isFavorite = true
                            editableData6.isProtected = true
                            editableData6
                        }
                        is IAddress -> {
                            val editableData7 = AddressData(entry as IAddress)
                            editableData7.isFavorite = true
                            editableData7.isProtected = true
                            editableData7
                        }
                        is ILogin -> {
                            val editableData8 = LoginData(entry as ILogin)
                            editableData8.isFavorite = true
                            editableData8.isProtected = true
                            editableData8
                        }
                        is IDocument -> {
                            val editableData9 = DocumentData()
                            // DocumentData.applyTo writes fileName back as the comment (the
                            // display name) and pageCount as the rotation (getRevision, degrees).
                            editableData9.category = (entry as IDocument).getCategory()
                            // DocumentData is also filled field by field, so its type has to be
                            // set explicitly here.
                            editableData9.type = EditType.Document
                            editableData9.guid4 = (entry as IDocument).guid
                            editableData9.name = (entry as IDocument).name
                            editableData9.description = (entry as IDocument).getFileName()
                            editableData9.fileName = (entry as IDocument).getDisplayName()
                            editableData9.pageCount = (entry as IDocument).getRevision()
                            editableData9.isFavorite = true
                            editableData9.isProtected = true
                            editableData9
                        }
                        is IGenericFile -> {
                            val editableData10 = GenericFileData(entry as IGenericFile)
                            editableData10.isFavorite = true
                            editableData10.isProtected = true
                            editableData10
                        }
                        else -> throw UnsupportedOperationException("This entry type is not supported")
                    }
                }
                else -> throw UnsupportedOperationException("This entry type is not supported")
            }
            // The entry's guid is set on every branch's result after the when.
            editableData0.guid = entry.guid
            // Only Entity instances report isValid; any other IEntity implementation is always
            // marked unsynced.
            if (entry is Entity) {
                editableData0.isSynced = entry.isValid
            } else {
                editableData0.isSynced = false
            }
            editableData0
        }
        // FragmentManager throws IllegalStateException when it cannot show the dialog, for example
        // after state is saved. Such an exception is reported through AppUtils2.reportError and no
        // dialog appears.
        try {
            val editEntryDialogFragment = EditEntryDialogFragment()
            val bundle = Bundle()
            // extra_group is added only for a non-null group. extra_editable is always true here,
            // and extra_is_favourite carries the Favoritable flag, not the EditableData flag.
            bundle.putParcelable("extra_data", editableData)
            if (activeGroup != null) {
                bundle.putParcelable("extra_group", activeGroup)
            }
            bundle.putBoolean("extra_editable", true)
            bundle.putBoolean("extra_is_favourite", isFav)
            editEntryDialogFragment.arguments = bundle
            // Shown under "EDIT_DIALOG", the tag dismissEntryDialogs uses to find and close it.
            editEntryDialogFragment.show(fragmentManager, "EDIT_DIALOG")
        } catch (e: IllegalStateException) {
            AppUtils2.reportError(e)
        }
    }

    /**
     * Resolves one attribute into a colour, returning 0 when the attribute gives none. The
     * TypedArray is recycled in finally, so it is released even if getColor throws.
     */
    @JvmStatic
    fun Context.getThemeColor(attr: Int): Int {
        val tv = TypedValue()
        val typedArray = obtainStyledAttributes(tv.data, intArrayOf(attr))
        try {
            return typedArray.getColor(0, 0)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Keeps the five bits starting at shift. Example: 320 shr 5 is 10, and 10 and 31 is 10; 2016
     * shr 5 is 63, which is cut to 31.
     */
    @JvmStatic
    fun Int.extractBits(shift: Int): Int = (this shr shift) and 0x1F

    /**
     * Copies in 8192-byte chunks until read returns -1. Neither stream is flushed or closed, so
     * the caller owns both.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun InputStream.copyStream(out: OutputStream) {
        val buffer = ByteArray(8192)
        var bytesRead: Int
        while (read(buffer).also { bytesRead = it } >= 0) {
            out.write(buffer, 0, bytesRead)
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun InputStream.readAllBytes(): ByteArray {
        // The starting capacity is the larger of 8192 and available(). available() is only an
        // estimate; the buffer grows if the stream holds more.
        val buffer = ByteArrayOutputStream(maxOf(8192, available()))
        copyStream(buffer)
        return buffer.toByteArray()
    }

    /**
     * True if any character is a letter or has a code of 128 or more; an empty string gives false.
     * Example: "123-45" is false, "12a" is true.
     */
    @JvmStatic
    val String.containsLetterOrNonAscii: Boolean
        get() {
            return this.any { it.code >= 128 || it.isLetter() }
        }

    /**
     * Adds the PendingIntent mutability flag to [flags].
     * @param flags is flags directly passed
     * @param isMutable whether the PendingIntent should be mutable
     * @return on API >= S, [flags] with FLAG_MUTABLE or FLAG_IMMUTABLE; below it,
     * [flags] unchanged when mutable and with FLAG_IMMUTABLE otherwise
     * @see android.app.PendingIntent.FLAG_IMMUTABLE
     * @see android.app.PendingIntent.FLAG_MUTABLE
     */
    @JvmStatic
    fun adjustPendingIntentFlags(flags: Int, isMutable: Boolean): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            when {
                isMutable -> flags or 0x02000000
                else -> flags or 0x04000000
            }
        } else {
            // Below API S, a mutable request adds nothing. Example: flags 0 and isMutable true
            // give 0 on API 30, but 0x02000000 on API 31.
            if (isMutable) {
                flags
            } else {
                flags or 0x04000000
            }
        }
    }

    /**
     * Join selected items names into string with separator
     */
    @JvmStatic
    fun Set<SelectedItem>.joinSelectedItemNames(resources: Resources): String {
        // The separator comes from a string resource, and names follow the set's iteration order.
        // An empty set gives an empty string.
        val spacingBetweenAccounts = resources.getString(R.string.spacing_between_accounts)
        return joinToString(spacingBetweenAccounts) { it.name }
    }
}
