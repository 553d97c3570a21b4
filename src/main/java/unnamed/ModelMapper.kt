/*
 * Converts domain entities into the UI list items used by the main screen. mapEntity first builds
 * one shared AccountRef (id, parent, active, favorite, title, icon flag) and then picks an item
 * class by the entity's runtime type, filling it from that entity's own fields. Login lists go
 * through the companion's mapLoginEntities, and document categories go through toFileCategory.
 * Time-based OTP items get the injected otpTime provider. Unsupported types and any failure during
 * mapping produce null instead of an item, so callers must be ready to skip nulls.
 */
package unnamed

import android.content.Context

import com.dorrarex.passwordmanager.bl.model.Address
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity
import com.dorrarex.passwordmanager.bl.model.BankCard
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata
import com.dorrarex.passwordmanager.bl.model.GroupEntity
import com.dorrarex.passwordmanager.bl.model.HmacBasedOtpCode
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.Passkey
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity
import com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity
import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode
import com.dorrarex.passwordmanager.bl.model.UnsupportedStubEntity
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentCategory
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType
import com.dorrarex.passwordmanager.db.api.BaseEntityId
import com.dorrarex.passwordmanager.mainscreen.model.FileCategory
import com.dorrarex.passwordmanager.mainscreen.model.items.DocumentItem.LoadingStatus as DocumentLoadingStatus
import com.dorrarex.passwordmanager.mainscreen.model.items.DocumentItem.Type as DocumentItemType
import com.dorrarex.passwordmanager.mainscreen.model.items.GenericFileItem
import com.dorrarex.passwordmanager.mainscreen.model.items.DocumentItem

import com.dorrarex.passwordmanager.otp.OtpTimeProviderImpl

/**
 * This class is responsible for converting data from the domain BL formats to UI models.
 */
class ModelMapper(
        val context: Context,
        val otpTime: OtpTimeProviderImpl,
        licenseManager: EntityRepository
) {

    /**
     * Returns null when the entity's type has no branch below or when anything throws while
     * mapping; otherwise the item always carries the common info built first.
     */
    fun mapEntity(entity: Entity): ExpandableItem? {
        return try {
            // The item id comes from the entity guid; a guid that fails to convert throws, and the
            // catch below turns that into a null result.
            val id = entity.guid.toItemId()
            // A parent id is set only when the entity is a GuidHolder whose guid2 is not nil, so
            // top-level entities get a null categoryId.
            val parentId = (entity as? GuidHolder)?.guid2?.takeUnless(BaseEntityId::isNil)?.toItemId()
            // Groups and unsupported stubs count as active whatever their isActive flag says, so
            // they are never shown as disabled.
            val isActive =
                    entity is GroupEntity || entity is UnsupportedStubEntity || entity.isActive
            // Stays null, not false, for entities that are not Favoritable.
            val isFavorite = (entity as? Favoritable)?.isFavorite()
            // Only web accounts, app accounts and passkeys are flagged as having an icon; every
            // other type gets hasIcon false.
            val commonInfo = AccountRef(
                    id = id,
                    categoryId = parentId,
                    isActive = isActive,
                    isFavorite = isFavorite,
                    title = entity.name.orEmpty(),
                    hasIcon = entity is WebAccountEntity || entity is AppAccountEntity || entity is Passkey)

            // The branch is chosen by runtime type, and each branch may adjust the common info via
            // copy. A group's sortIndex is clamped at 0, so a stored -3 becomes 0.
            when (entity) {
                is GroupEntity -> ViewIdMetaItem(commonInfo, entity.sortIndex.coerceAtLeast(0))
                is DocumentMetadata -> DocumentItem(
                        info = commonInfo,
                        type = when (entity.getType()) {
                            // Only Image and Pdf get a specific type; any other document type
                            // shows as UNKNOWN.
                            DocumentType.Image -> DocumentItemType.IMAGE
                            DocumentType.Pdf -> DocumentItemType.PDF
                            else -> DocumentItemType.UNKNOWN
                        },
                        category = entity.getCategory().toFileCategory(),
                        isModified = entity.modified,
                        pageCount = entity.pageCount,
                        fileSize = entity.getFileSize(),
                        dateString = AppMatchUtils.formatDateTime(entity.creationDate, null).orEmpty(),
                        comment = entity.getDisplayName(),
                        revision = entity.getRevision(),
                        loadingStatus = DocumentLoadingStatus.NO_PREVIEW)
                is GenericFileMetadata -> DocumentFileItem(
                        meta = commonInfo,
                        category = entity.getCategory().toFileCategory(),
                        fileName = entity.getFileName(),
                        comment = entity.getDisplayName(),
                        size = entity.getFileSize(),
                        creationDate = AppMatchUtils.formatDateTime(entity.creationDate, null).orEmpty(),
                        isReady = entity.deleted,
                        loadingStatus = if (entity.deleted) GenericFileItem.LoadingStatus.LOADED
                        else GenericFileItem.LoadingStatus.NOT_LOADED)
                is Address -> PersonalDataRecord(
                        meta = commonInfo,
                        name = entity.firstName,
                        surname = entity.lastName,
                        address = entity.address)
                is BankCard -> BankCard2(
                        meta = commonInfo,
                        number = entity.pin,
                        expiration = entity.expiryDate,
                        validationCode = entity.getSecurityCode(),
                        holderName = entity.cardNumber,
                        cardType = entity.cardType,
                        index = entity.cardColor.cardBackgroundResource,
                        comment = entity.comment.orEmpty())
                is SecureMemoEntity -> TextContentItem(
                        meta = commonInfo.copy(label = entity.label),
                        content = entity.content)
                is WebAccountEntity -> LoginSetWithUrl(
                        meta = commonInfo,
                        logins = mapLoginEntities(entity.logins as List<LoginEntity>),
                        data = entity.icon?.takeIf { it.isNotEmpty() },
                        url = entity.url ?: "")
                is AppAccountEntity -> DeviceLoginsRecord(
                        meta = commonInfo,
                        logins = mapLoginEntities(entity.logins as List<LoginEntity>),
                        initialHash = entity.icon?.takeIf { it.isNotEmpty() },
                        deviceName = entity.getApplyType() ?: "",
                        packageName = entity.getWindowId() ?: "")
                is SimpleAccountEntity -> LoginSetBasic(
                        meta = commonInfo,
                        logins = mapLoginEntities(entity.logins as List<LoginEntity>))
                is HmacBasedOtpCode -> {
                    // The code is shown as a label in groups of three, so "123456" becomes "123
                    // 456" and "12345678" becomes "123 456 78". A null code gives a null label and
                    // an empty code string.
                    val code = entity.code
                    // The title falls back to accountName when the entity has no name.
                    KeyedAccountEntry(
                            commonInfo.copy(
                                    title = entity.name ?: entity.accountName,
                                    label = code?.chunked(3)?.joinToString(" ")),
                            code.orEmpty(),
                            entity.comment.orEmpty()
                    )
                }
                is TimeBasedOtpCode -> {
                    // Same title and label rules as the counter-based branch. In addition, the
                    // period is widened to Long, validTill is passed as the start time, and the
                    // shared otpTime provider is handed to the item.
                    val code = entity.code
                    TimeBasedOtpEntry(
                            meta = commonInfo.copy(
                                    title = entity.name ?: entity.accountName,
                                    label = code?.chunked(3)?.joinToString(" ")),
                            code = code.orEmpty(),
                            comment = entity.comment.orEmpty(),
                            periodSeconds = entity.periodInSeconds.toLong(),
                            startTime = entity.validTill,
                            isEnabled = entity.isActive,
                            timeProvider = otpTime)
                }
                is Passkey -> EntryItem(
                        meta = commonInfo.copy(title = entity.name.orEmpty(), label = entity.rpId.orEmpty()),
                        data2 = entity.icon?.takeIf { it.isNotEmpty() },
                        website = entity.rpId.orEmpty(),
                        login = entity.userName.orEmpty(),
                        createdDateFormatted = AppMatchUtils.formatDateTime(entity.creationDate, null).orEmpty(),
                        usedDateFormatted = AppMatchUtils.formatDateTime(
                            entity.lastUsedDate, null
                        ).orEmpty(),
                        comment = entity.comment.orEmpty(),
                        enabled = entity.isSupported,
                        username = entity.displayName
                )
                is UnsupportedStubEntity -> IndexedMetaItem(commonInfo, entity.guids.size)
                else -> {
                    "No mapping for class ${entity.javaClass.canonicalName}"
                    // An entity type with no branch yields null, so it is left out of the UI
                    // rather than shown as a placeholder.
                    null
                }
            }
        } catch (e: Throwable) {
            "Error while mapping entity: ${entity.name}, class ${entity.javaClass.canonicalName}"
            // Any Throwable, not only Exception, is caught here, so one broken entity becomes a
            // null result instead of aborting the caller's whole mapping pass.
            null
        }
    }

    /**
     * These helpers need no mapper state and can be used without a ModelMapper instance.
     */
    companion object {
        /**
         * Keeps input order and preallocates the exact size, so an empty input yields an empty
         * list. Every LoginData starts with an empty insecureCategories list.
         */
        fun mapLoginEntities(entities: List<LoginEntity>): ArrayList<LoginData> {
            return ArrayList<LoginData>(entities.size).apply {
                entities.forEach {
                    add(LoginData(
                            id = it.guid.toItemId(),
                            name = it.name.orEmpty(),
                            login = it.userName,
                            password = it.password,
                            comment = it.comment,
                            insecureCategories = emptyList<Any>()))
                }
            }
        }

        /**
         * Only these five categories map one to one; every other category, including any added
         * later, falls into Other.
         */
        fun DocumentCategory.toFileCategory(): FileCategory = when (this) {
            DocumentCategory.DriverLicense -> FileCategory.DriverLicense
            DocumentCategory.Passport -> FileCategory.Passport
            DocumentCategory.BankCard -> FileCategory.BankCard
            DocumentCategory.Insurance -> FileCategory.Insurance
            DocumentCategory.Contract -> FileCategory.Contract
            else -> FileCategory.Other
        }
    }

}
