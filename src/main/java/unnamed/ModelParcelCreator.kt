/*
 * Rebuilds many unrelated model types from a Parcel, with the integer creatorKind choosing the
 * type for both newArray and createFromParcel. Kinds 0 to 28 each map to one class, and any other
 * value, negatives included, falls through to KpmMykArgs. Some kinds read only a Guid and reload
 * the object from the matching Database.getInstance() store. If that lookup throws, those kinds
 * return an empty instance, or null for groups. The other kinds read fields one by one, so their
 * read order must match the order in which the parcel was written.
 */
package unnamed

import android.content.IntentSender
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.IntentSenderType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.AuthFormInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.IntentSenderResource
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.ViewInfo
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.model.Address
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity
import com.dorrarex.passwordmanager.bl.model.BankCard
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata
import com.dorrarex.passwordmanager.bl.model.GroupEntity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.HmacBasedOtpCode
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.domain.viewdata.DocumentViewData
import com.dorrarex.passwordmanager.files.picker.domain.model.item.BucketFileItem
import com.dorrarex.passwordmanager.files.picker.domain.model.item.BucketImageFileItem
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory
import com.dorrarex.passwordmanager.gui.wizard.steps.login.AccountInfoItemImpl
import com.dorrarex.passwordmanager.mainscreen.model.FileCategory
import com.dorrarex.passwordmanager.mainscreen.model.FileCategoryCount
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.mainscreen.model.ItemSectionCount
import com.dorrarex.passwordmanager.platform.myk.model.AutoLoginArgs
import com.dorrarex.passwordmanager.platform.myk.model.KpmMykArgs
import com.dorrarex.passwordmanager.qrscanner.data.model.ContactScanResult
import com.dorrarex.passwordmanager.qrscanner.data.model.ScannedLink
import com.dorrarex.passwordmanager.qrscanner.data.model.contact.ContactEmail
import com.dorrarex.passwordmanager.qrscanner.data.model.contact.ContactPhone
import com.dorrarex.passwordmanager.qrscanner.data.model.contact.ContactWebsite
import com.dorrarex.passwordmanager.qrscanner.data.model.contact.EmailType
import com.dorrarex.passwordmanager.qrscanner.data.model.contact.PhoneType
import com.dorrarex.platform.components.appupdate.impl.data.model.ApkDownloadInfo
import com.dorrarex.platform.components.appupdate.impl.data.model.AppStoreName
import com.dorrarex.platform.components.appupdate.impl.data.model.AppVersion
import com.dorrarex.platform.components.appupdate.impl.data.model.AvailableInAppStore
import com.dorrarex.saas.defender.accessibility.AccessibilityThreatInfo
import kotlinx.parcelize.parcelableCreator

/**
 * One instance serves a single type, chosen by creatorKind. The same kind must be used for
 * newArray and createFromParcel, or the unchecked casts to T put the wrong class into the caller's
 * hands.
 */
class ModelParcelCreator<T>(val creatorKind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (creatorKind) {
        0 -> arrayOfNulls<AccessibilityThreatInfo>(size)
        1 -> arrayOfNulls<AccountInfoItemImpl>(size)
        2 -> arrayOfNulls<Address>(size)
        3 -> arrayOfNulls<ApkDownloadInfo>(size)
        4 -> arrayOfNulls<AppAccountEntity>(size)
        5 -> arrayOfNulls<AppStoreName>(size)
        6 -> arrayOfNulls<AppVersion>(size)
        7 -> arrayOfNulls<AuthFormInfo>(size)
        8 -> arrayOfNulls<AvailableInAppStore>(size)
        9 -> arrayOfNulls<BankCard>(size)
        10 -> arrayOfNulls<BucketFileItem>(size)
        11 -> arrayOfNulls<BucketImageFileItem>(size)
        12 -> arrayOfNulls<ContactEmail>(size)
        13 -> arrayOfNulls<ContactPhone>(size)
        14 -> arrayOfNulls<ContactScanResult>(size)
        15 -> arrayOfNulls<ContactWebsite>(size)
        16 -> arrayOfNulls<DocumentMetadata>(size)
        17 -> arrayOfNulls<DocumentViewData>(size)
        18 -> arrayOfNulls<EditableDataFactory.EditableData>(size)
        19 -> arrayOfNulls<EditableDataFactory.OtpData>(size)
        20 -> arrayOfNulls<EditableDataFactory.PasskeyData>(size)
        21 -> arrayOfNulls<Entity>(size)
        22 -> arrayOfNulls<FileCategoryCount>(size)
        23 -> arrayOfNulls<GenericFileMetadata>(size)
        24 -> arrayOfNulls<GroupEntity>(size)
        25 -> arrayOfNulls<HmacBasedOtpCode>(size)
        26 -> arrayOfNulls<IntentSenderResource>(size)
        27 -> arrayOfNulls<ItemId>(size)
        // Kind 28 is the last explicit case; every kind above it or below 0 gets a KpmMykArgs
        // array from the branch after this one.
        28 -> arrayOfNulls<ItemSectionCount>(size)
        else -> arrayOfNulls<KpmMykArgs>(size)
    } as Array<T?>

    /**
     * The branches are not in numeric order, and each reads exactly its own fields from the
     * current parcel position. Exceptions from Guid casts, enum lookups and `!!` are not caught
     * here; only the store lookups inside try blocks are guarded.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (creatorKind) {
        // Kinds 1 and 0 hand the whole Parcel to constructors that read their own fields; kind 0
        // also passes a constant 0.
        1 -> AccountInfoItemImpl(source)
        0 -> AccessibilityThreatInfo(source, 0)
        2 -> {
            // Only the Guid travels in the parcel, so the result is whatever addressStore
            // currently holds for that id; any exception from the lookup yields a blank Address
            // instead.
            val id = source.readSerializable() as Guid
            try {
                Database.getInstance().addressStore.getAddress(id)
            } catch (e: Exception) {
                val tag = AppUtils2.LOG_TAG
                Address()
            }
        }

        3 -> {
            // Fields are read in the order url, file size as a long, then signature, and either
            // string can come back null.
            val url = source.readString()
            val fileSize = source.readLong()
            val signature = source.readString()
            ApkDownloadInfo(url, fileSize, signature)
        }

        4 -> {
            val id = source.readSerializable() as Guid
            try {
                // The account and its logins come from two separate store calls, and both sit
                // inside the try. A failure in either returns an empty AppAccountEntity with no
                // logins attached.
                Database.getInstance().appAccountStore.getAppAccount(id).apply {
                    setLogins(Database.getInstance().appAccountStore.getLoginsForAccount(id))
                }
            } catch (e: Exception) {
                val tag = AppUtils2.LOG_TAG
                AppAccountEntity()
            }
        }

        // The enum is stored by its constant name. A null string makes `!!` throw, and an unknown
        // name makes valueOf throw IllegalArgumentException.
        5 -> AppStoreName.valueOf(source.readString()!!)
        6 -> {
            // Five ints are read in this fixed order and passed positionally: major, minor,
            // revision, build number, build date.
            val major = source.readInt()
            val minor = source.readInt()
            val revision = source.readInt()
            val buildNumber = source.readInt()
            val buildDate = source.readInt()
            AppVersion(major, minor, revision, buildNumber, buildDate)
        }

        // Each optional ViewInfo is preceded by an int flag, where nonzero means a ViewInfo
        // follows. For example, a parcel holding 0, then 1 and a ViewInfo, gives a null first
        // argument and a filled second one.
        7 -> AuthFormInfo(
            if (source.readInt() != 0) ViewInfo.CREATOR.createFromParcel(source) else null,
            if (source.readInt() != 0) ViewInfo.CREATOR.createFromParcel(source) else null
        )

        8 -> {
            // The store name is read through its own parcelize creator, so this case depends on
            // that creator's layout. A string list and a boolean stored as an int follow it.
            val appStoreName = parcelableCreator<AppStoreName>().createFromParcel(source)
            val storeAppIds = source.createStringArrayList()
            val chooseManually = source.readInt() != 0
            AvailableInAppStore(appStoreName, storeAppIds, chooseManually)
        }

        9 -> {
            // Same reload pattern as addresses: only the Guid is read, and a failed bankCardStore
            // lookup yields an empty BankCard.
            val id = source.readSerializable() as Guid
            try {
                Database.getInstance().bankCardStore.getBankCard(id)
            } catch (e: Exception) {
                val tag = AppUtils2.LOG_TAG
                BankCard()
            }
        }

        // Kinds 10 and 11 delegate all reading to the item constructors.
        10 -> BucketFileItem(source)
        11 -> BucketImageFileItem(source)

        12 -> {
            // A nullable Long is written as a presence int, followed by the long only when that
            // int is nonzero. For example, 1 then 42 gives 42, while 0 gives null and consumes no
            // long.
            val emailId = if (source.readInt() != 0) source.readLong() else null
            val emailAddress = source.readString()
            // The email type is stored by name and fails the same way as the other enum reads on a
            // null or unknown value.
            val emailType = EmailType.valueOf(source.readString()!!)
            ContactEmail(emailId, emailAddress, emailType)
        }

        13 -> {
            // Same layout as the email case: optional id, then the number, then a PhoneType name.
            val phoneId = if (source.readInt() != 0) source.readLong() else null
            val phoneNumber = source.readString()
            val phoneType = PhoneType.valueOf(source.readString()!!)
            ContactPhone(phoneId, phoneNumber, phoneType)
        }

        14 -> {
            // This is the same presence-flag encoding with the test inverted: 0 means null and no
            // long is read.
            val id = if (source.readInt() == 0) null else source.readLong()
            val timestamp = source.readLong()
            val scanRawData = source.readString()
            // Each list is written as a count followed by that many elements. A negative count
            // makes the ArrayList constructor throw IllegalArgumentException.
            val linksCount = source.readInt()
            val linksLength = ArrayList<ScannedLink>(linksCount).apply {
                repeat(linksCount) {
                    add(parcelableCreator<ScannedLink>().createFromParcel(source))
                }
            }
            // The optional group id sits between the links and the display name, so the field
            // order matters for every read after it.
            val groupId = if (source.readInt() != 0) source.readLong() else null
            val displayName = source.readString()
            val addressInFull = source.readString()
            val phonesCount = source.readInt()
            val phones = ArrayList<ContactPhone>(phonesCount).apply {
                repeat(phonesCount) {
                    // Each phone is decoded by ContactPhone.CREATOR, so the nested layout is
                    // whatever that creator reads.
                    add(ContactPhone.CREATOR.createFromParcel(source))
                }
            }
            val emailsCount = source.readInt()
            val emails = ArrayList<ContactEmail>(emailsCount).apply {
                repeat(emailsCount) {
                    add(ContactEmail.CREATOR.createFromParcel(source))
                }
            }
            val websitesCount = source.readInt()
            val websites = ArrayList<ContactWebsite>(websitesCount).apply {
                repeat(websitesCount) {
                    add(ContactWebsite.CREATOR.createFromParcel(source))
                }
            }
            // Four trailing strings are read as note, company, department and job title, and any
            // of them may be null.
            val note = source.readString()
            val company = source.readString()
            val department = source.readString()
            val jobTitle = source.readString()
            ContactScanResult(
                id,
                timestamp,
                scanRawData,
                linksLength,
                groupId,
                displayName,
                addressInFull,
                phones,
                emails,
                websites,
                note,
                company,
                department,
                jobTitle
            )
        }

        15 -> {
            val websiteId = if (source.readInt() != 0) source.readLong() else null
            val websiteAddress = source.readString()
            // The parcel holds the id before the address, but the constructor takes the address
            // first.
            ContactWebsite(websiteAddress, websiteId)
        }

        16 -> {
            // The document metadata is reloaded from documentStore by Guid, with an empty
            // DocumentMetadata on any lookup exception.
            val id = source.readSerializable() as Guid
            try {
                Database.getInstance().documentStore.getDocument(id)
            } catch (e: Exception) {
                val tag = AppUtils2.LOG_TAG
                DocumentMetadata()
            }
        }

        17 -> {
            // The nested document is resolved with DocumentViewData's class loader, and it is null
            // if a null parcelable was written.
            val document =
                source.readParcelable<IDocument>(DocumentViewData::class.java.classLoader)
            // createByteArray returns null when a negative length was written, so the thumbnail
            // may be null.
            val thumbnail = source.createByteArray()
            val previewTypeId = source.readInt()
            val isActive = source.readInt() != 0
            val contentUri =
                source.readParcelable<Uri>(DocumentViewData::class.java.classLoader)
            DocumentViewData(document, thumbnail, previewTypeId, isActive, contentUri)
        }

        18 -> EditableDataFactory.EditableData(source)
        19 -> {
            // The OtpData constructor consumes its part of the parcel first. Four more fields then
            // follow in this order: name, secret key, issuer, and the time-based flag as a single
            // byte.
            EditableDataFactory.OtpData(source).apply {
                name = source.readString()
                secretKey = source.readString()
                issuer = source.readString()
                isTimeBased = source.readByte().toInt() != 0
            }
        }

        20 -> {
            // As with OtpData, the constructor reads first, then name and user name are read after
            // it.
            EditableDataFactory.PasskeyData(source).apply {
                name = source.readString()
                userName = source.readString()
            }
        }

        // Kind 21 always throws IllegalStateException, although newArray still creates Entity
        // arrays for this kind.
        21 -> error("Entity cannot be created from parcel")
        22 -> {
            // The category name comes first and its count second.
            val category = FileCategory.valueOf(source.readString()!!)
            val count = source.readInt()
            FileCategoryCount(category, count)
        }

        23 -> {
            val id = source.readSerializable() as Guid
            try {
                // The generic file is reloaded by Guid in the same way, with an empty
                // GenericFileMetadata on failure.
                Database.getInstance().genericFileStore.getGenericFile(id)
            } catch (e: Exception) {
                val tag = AppUtils2.LOG_TAG
                GenericFileMetadata()
            }
        }

        24 -> {
            val id = source.readSerializable() as Guid
            // The sort index is read before the store call, so the parcel is fully consumed even
            // if the lookup throws. On success, it overwrites the stored group's sortIndex.
            val sortIndex = source.readInt()
            try {
                Database.getInstance().groupStore.getGroup(id).apply {
                    this.sortIndex = sortIndex
                }
            } catch (e: Exception) {
                val tag = AppUtils2.LOG_TAG
                // Unlike the other reload cases, a failed group lookup returns null rather than an
                // empty object, so callers of this kind can receive null.
                null
            }
        }

        // Reading succeeds with no code; only a failed store access yields an empty code.
        25 -> {
            val id = source.readSerializable() as Guid
            try {
                // A null timeBasedOtpStore makes `!!` throw NullPointerException, which is the
                // store failure the catch turns into an empty code.
                Database.getInstance().timeBasedOtpStore!!
                null
            } catch (e: Exception) {
                val tag = AppUtils2.LOG_TAG
                HmacBasedOtpCode(null)
            }
        }

        26 -> {
            // The IntentSender is resolved with IntentSenderResource's class loader and is
            // followed by the sender type's name.
            val intentSender =
                source.readParcelable<IntentSender>(IntentSenderResource::class.java.classLoader)
            val type = IntentSenderType.valueOf(source.readString()!!)
            IntentSenderResource(intentSender, type)
        }

        27 -> {
            // Two longs are read in the order entity id, then version.
            val entityId = source.readLong()
            val version = source.readLong()
            ItemId(entityId, version)
        }

        28 -> {
            // The section name is read first, then its count.
            val itemSection = ItemSection.valueOf(source.readString()!!)
            val count = source.readInt()
            ItemSectionCount(itemSection, count)
        }

        else -> {
            // The auto-login arguments come first, followed by two booleans each stored as an int.
            val autoLoginArgs = source.readParcelable<AutoLoginArgs>(KpmMykArgs::class.java.classLoader)
            val forceLogin = source.readInt() != 0
            // The initializer still reads from the Parcel parameter, because the new local named
            // source only comes into scope after its declaration. KpmMykArgs therefore receives
            // the Boolean.
            val source = source.readInt() != 0
            KpmMykArgs(autoLoginArgs, forceLogin, source)
        }
    } as T
}
