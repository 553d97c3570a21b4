/*
 * Packs many small functions into one callable, picked by the constructor's kind: Boolean type
 * tests on entities, extractors that pull the entity list or file metadata out of an
 * EntityListState, and a per-type statistics builder. Kinds 7 and 9 work as a chain: 7 narrows the
 * entities to BaseFileMeta, and 9 turns that list into a StorageInfo. Several branches cast their
 * input without checking it, so a value of the wrong shape for the kind throws a
 * ClassCastException instead of giving a default result.
 */
package unnamed

import com.dorrarex.passwordmanager.domain.data.dao.EntitiesListWrapper

import com.dorrarex.passwordmanager.bl.model.Entity

import com.dorrarex.passwordmanager.bl.ChangedData
import com.dorrarex.passwordmanager.bl.ChangedType
import com.dorrarex.passwordmanager.bl.model.AccountEntity
import com.dorrarex.passwordmanager.bl.model.Address
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity
import com.dorrarex.passwordmanager.bl.model.BankCard
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata
import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata
import com.dorrarex.passwordmanager.bl.model.GroupEntity
import com.dorrarex.passwordmanager.bl.model.HmacBasedOtpCode
import com.dorrarex.passwordmanager.bl.model.Passkey
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity
import com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity
import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode
import com.dorrarex.passwordmanager.bl.model.UnsupportedStubEntity
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType
import com.dorrarex.passwordmanager.bl.model.metadata.EntityMetaType
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus

/**
 * kind is fixed for the object's lifetime, so each instance performs exactly one of the mappings
 * below on every call.
 */
class EntityMapper(val kind: Int) : (Any?) -> Any? {

    // The DAO is not used; this constructor selects the entity statistics mapping.
    constructor(dao: DataDaoImpl) : this(2)

    override fun invoke(value: Any?): Any? {
        when(kind) {
            0 -> {
                // Expects a Pair whose second element is ChangedData and returns that element's
                // guid; the first element is ignored.
                return ((value as Pair<*, *>).second as ChangedData).guid
            }
            1 -> {
                return value is TimeBasedOtpCode
            }
            2 -> {
                // Counts entities per meta type; types without entities get zero counts.
                val state = value as EntityListState
                // Groups by exact runtime class, so a subclass is counted apart from its parent,
                // and each group becomes Triple(total, active, favorite); every element must be an
                // Entity for the active count's cast.
                val countsByClass = state.entities.toList()
                    .groupBy { it::class }
                    .mapValues { entry ->
                        val favoriteCount = entry.value.count { it is Favoritable && it.isFavorite() }
                        val activeCount = entry.value.count { (it as Entity).isActive }
                        Triple(entry.value.size, activeCount, favoriteCount)
                    }
                // Classes with no meta type, such as GroupEntity, are dropped here; for example,
                // two WebAccountEntity items, one active and one favorite, give Triple(WebAccount,
                // Pair(2, 1), 1).
                val presentTypes = countsByClass.mapNotNull { entry ->
                    val type = when (entry.key) {
                        Passkey::class -> EntityMetaType.Passkey
                        TimeBasedOtpCode::class -> EntityMetaType.TimeBasedOneTimePassword
                        HmacBasedOtpCode::class -> EntityMetaType.HmacBasedOneTimePassword
                        SecureMemoEntity::class -> EntityMetaType.SecureMemo
                        DocumentMetadata::class -> EntityMetaType.Document
                        GenericFileMetadata::class -> EntityMetaType.GenericFile
                        Address::class -> EntityMetaType.Address
                        BankCard::class -> EntityMetaType.BankCard
                        AppAccountEntity::class -> EntityMetaType.AppAccount
                        WebAccountEntity::class -> EntityMetaType.WebAccount
                        SimpleAccountEntity::class -> EntityMetaType.SimpleAccount
                        else -> return@mapNotNull null
                    }
                    Triple(type, Pair(entry.value.first, entry.value.second), entry.value.third)
                }
                // Adds Triple(type, Pair(0, 0), 0) for each EntityMetaType not yet listed, so
                // every type appears exactly once; present types come first in grouping order and
                // missing ones follow in enum order, and an empty state yields all zeros.
                val missingTypes = EntityMetaType.values()
                    .filter { type -> presentTypes.none { it.first == type } }
                    .map { Triple(it, Pair(0, 0), 0) }
                return presentTypes + missingTypes
            }
            3 -> {
                // Ignores its input.
                return emptyList<Any>()
            }
            4 -> {
                return Unit
            }
            5 -> {
                val event = value as DataChangedEvent
                // True when at least one changed key is an entity type; an empty map gives false.
                return (event.changedToIds as Map<*, *>).keys.any { (it as ChangedType).isEntityType }
            }
            6 -> {
                // The DAO's filter before its storage-info / by-type maps: a list that has loaded, as the
                // DAO's other filters (EntityFilterFunction 9/16) test; a Predicate must answer a Boolean.
                return (value as EntityListState).state != EntitiesListWrapper.State.LOADING
            }
            7 -> {
                // Keeps only file metadata, the List<BaseFileMeta> shape that kind 9 expects.
                return (value as EntityListState).entities.filterIsInstance<BaseFileMeta>()
            }
            8 -> {
                // The DAO's filter before its storage-info / by-type maps: a list that has loaded, as the
                // DAO's other filters (EntityFilterFunction 9/16) test; a Predicate must answer a Boolean.
                return (value as EntityListState).state != EntitiesListWrapper.State.LOADING
            }
            9 -> {
                // Sizes are widened to Long before summing, so totals beyond Int range don't
                // overflow; an empty list gives a count and total of zero.
                @Suppress("UNCHECKED_CAST")
                val entities = value as List<BaseFileMeta>
                // 524288000 bytes = 500 MiB
                return StorageInfo(entities.size, entities.sumOf { it.getFileSize().toLong() }, 524288000L)
            }
            10 -> {
                return (value as EntityListState).entities
            }
            11 -> {
                return Unit
            }
            12 -> {
                // Equality test, true only for DataLoading.
                return value == DocumentDataStatus.DataLoading
            }
            13 -> {
                return value is Passkey
            }
            14 -> {
                return value is SecureMemoEntity
            }
            15 -> {
                return value is DocumentMetadata || value is GenericFileMetadata
            }
            16 -> {
                // The && smart-casts before getType is called, so non-document values answer false
                // without a cast.
                return value is DocumentMetadata && value.getType() == DocumentType.Image
            }
            17 -> {
                return value is GenericFileMetadata
            }
            18 -> {
                return value is DocumentMetadata
            }
            19 -> {
                return value is GroupEntity
            }
            20 -> {
                return value is UnsupportedStubEntity
            }
            21 -> {
                return value is Favoritable && value.isFavorite()
            }
            22 -> {
                // Accepts every input, null included.
                return true
            }
            23 -> {
                return value is BaseOtpCode
            }
            24 -> {
                return value is TimeBasedOtpCode
            }
            25 -> {
                return value is HmacBasedOtpCode
            }
            26 -> {
                return (value as EntityListState).entities
            }
            27 -> {
                return value is AccountEntity
            }
            28 -> {
                return value is WebAccountEntity
            }
            else -> {
                // Every kind not matched above, negative ones or any above 28, lands here and
                // tests for AppAccountEntity.
                return value is AppAccountEntity
            }

        }
    }
}
