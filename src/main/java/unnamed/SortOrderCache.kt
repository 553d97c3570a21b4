/*
 * Caches the order of entity guids per view type and per group, and applies it to entity lists in
 * memory. Sort calls reuse a cached order only if it covers every entity; otherwise they ask the
 * database natively for a fresh order under a lock. Put calls overwrite the cache and publish the
 * change to processors, whose subscriptions hand it to a DispatchingCallable on the computation
 * scheduler. A nil group id stands for favorites and is routed to the Favorites view order.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.SortContext.ViewType
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.metadata.EntityMetaType
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class SortOrderCache(database: Database, private val schedulers: ThreadPools) : BaseRepository(database, EntityMetaType.None) {

    /**
     * Holds guid orders keyed by view type and by group id. Each map's own monitor guards its
     * check-then-fill and put-then-publish steps.
     */
    private val viewCache = ConcurrentHashMap<ViewType, List<Guid>>()
    private val groupCache = ConcurrentHashMap<Guid, List<Guid>>()
    private val viewProcessor = PublishProcessor.create<ViewEntitiesUpdate>()
    private val groupProcessor = PublishProcessor.create<GroupEntitiesUpdate>()
    private val sortScheduler = Schedulers.from(Executors.newSingleThreadExecutor(NamedThreadFactory2("SortUpdateThread")))
    private val disposables = CompositeDisposable()

    init {
        subscribeToUpdates()
    }

    fun sortForView(type: ViewType, list: List<Entity>): List<Guid>? {
        // Reads without a lock first, then checks the cache again inside the lock, so two threads
        // that miss at once make only one native call.
        var sortedGuidList = viewCache[type]
        if (!containsAllGuids(sortedGuidList, list)) {
            synchronized(viewCache) {
                sortedGuidList = viewCache[type]
                if (!containsAllGuids(sortedGuidList, list)) {
                    val array = list.toTypedArray()
                    // Whatever order the array holds after the native call becomes the cached
                    // order. On any result other than sOk the cache stays unchanged, and the
                    // earlier list, possibly null or incomplete, is returned.
                    val res = BlConstants.forValue(database.nativeGetViewSortOrder(type.ordinal, array))
                    if (res == BlConstants.sOk) {
                        sortedGuidList = array.map { entity -> entity.guid }
                        viewCache[type] = sortedGuidList
                    }
                }
            }
        }

        return sortedGuidList
    }

    fun sortView(type: ViewType, list: MutableList<Entity>) {
        if (list.size < 2) return

        applySortOrder(list, sortForView(type, list))
    }

    /**
     * @return true if the order of the given entities was stored
     */
    fun putViewEntities(type: ViewType, list: List<Entity>?): Boolean {
        if (list.isNullOrEmpty()) {
            return false
        }

        // Writing and publishing under one lock keeps updates emitted in the same order as cache
        // writes. It also serializes the onNext calls, which a PublishProcessor requires.
        synchronized(viewCache) {
            val prevList = viewCache[type]
            viewCache[type] = list.map { entity -> entity.guid }
            viewProcessor.onNext(ViewEntitiesUpdate(type, prevList, list))
        }
        return true
    }

    /**
     * @return true if the order of the given entities was stored
     */
    fun putGroupEntities(groupId: Guid?, list: List<Entity>?): Boolean {
        if (groupId == null || list.isNullOrEmpty()) {
            return false
        }

        // For a nil group id, only the favorite entities are stored, as the Favorites view order.
        if (groupId.isNil()) {
            putViewEntities(ViewType.Favorites, filterFavorites(list))
        } else {
            synchronized(groupCache) {
                val prevList = groupCache[groupId]
                groupCache[groupId] = list.map { entity -> entity.guid }
                groupProcessor.onNext(GroupEntitiesUpdate(groupId, prevList, list))
            }
        }
        return true
    }

    fun sortGroup(groupId: Guid?, list: MutableList<Entity>) {
        if (groupId == null || list.size < 2) return

        if (groupId.isNil()) {
            // The order is derived from favorites only but applied to the full list.
            applySortOrder(list, sortForView(ViewType.Favorites, filterFavorites(list)))
            return
        }

        var sortedIdList = groupCache[groupId]
        if (!containsAllGuids(sortedIdList, list)) {
            synchronized(groupCache) {
                sortedIdList = groupCache[groupId]
                if (!containsAllGuids(sortedIdList, list)) {
                    val array = list.toTypedArray()
                    val res = BlConstants.forValue(database.nativeGetInGroupSortOrder(groupId.hiPart, groupId.lowPart, array))
                    if (res == BlConstants.sOk) {
                        sortedIdList = array.map { entity -> entity.guid }
                        groupCache[groupId] = sortedIdList
                    }
                }
            }
        }
        applySortOrder(list, sortedIdList)
    }

    /**
     * Must not be used.
     */
    override fun getActiveEntities(): List<Entity> {
        throw IllegalStateException()
    }

    // Stored orders are written to the vault on a background scheduler (DispatchingCallable: kind 14
    // a group's order, any other kind a view's order)
    private fun subscribeToUpdates() {
        // Clearing first means a repeated call replaces the subscriptions rather than doubling
        // them.
        disposables.clear()

        // Each update becomes a GroupOrder built from its group id, the order it replaced and the
        // new entities. The one-element flatMapIterable passes updates through unchanged.
        disposables.add(groupProcessor
                .observeOn(Schedulers.computation())
                .flatMapIterable { update -> listOf(update) }
                .flatMap { update ->
                    Flowable.fromCallable(DispatchingCallable(14, this, GroupOrder(update.groupId, update.previous, update.entities)))
                }
                .subscribe())

        disposables.add(viewProcessor
                .observeOn(Schedulers.computation())
                .flatMapIterable { update -> listOf(update) }
                .flatMap { update ->
                    Flowable.fromCallable(DispatchingCallable(15, this, SortRequest(update.type, update.previous, update.entities)))
                }
                .subscribe())
    }

    companion object {

        const val INITIAL_INDEX = 0

        private fun containsAllGuids(where: List<Guid>?, what: List<Entity>): Boolean {
            // A cached order fits only if it is non-empty, at least as long as the entity list,
            // and contains every entity's guid. For example, [a,b,c] covers [c,a], but [a,b] never
            // covers [a,b,d]. Each check is a linear search.
            if (where.isNullOrEmpty() || where.size < what.size) return false
            what.forEach {
                if (!where.contains(it.guid)) return false
            }
            return true
        }

        private fun applySortOrder(source: MutableList<Entity>, sortedList: List<Guid>?) {
            if (source.isEmpty()) return

            // Entities are first ordered alphabetically by toString, ignoring case. Only the span
            // from the first to the last favorite is then reordered.
            source.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.toString() })

            val favoritesStartIndex = source.indexOfFirst { (it as? Favoritable)?.isFavorite == true }
            // Scans backwards. After previous() returns an element, nextIndex() equals that
            // element's index, which gives the last favorite's position, or -1 if there is none.
            val favoritesEndIndex = source.listIterator(source.size).run {
                var lastIndex = -1
                while (hasPrevious()) {
                    val previous = previous() as? Favoritable
                    if (previous?.isFavorite == true) {
                        lastIndex = nextIndex()
                        break
                    }
                }
                lastIndex
            }

            // Needs favorites at two different positions; a single favorite leaves the
            // alphabetical order as it is.
            if (favoritesStartIndex > -1 && favoritesStartIndex < favoritesEndIndex) {
                val subSource = ArrayList(source.subList(favoritesStartIndex,
                        if (favoritesEndIndex + 1 > source.size) source.size else favoritesEndIndex + 1))
                if (!sortedList.isNullOrEmpty()) {
                    val indexByGuid = sortedList.withIndex().associate { guid -> guid.value to guid.index }
                    // Entities missing from the cached order map to null, which sortBy puts first
                    // while keeping their alphabetical order. Example: alphabetical [A, B*, C, D*,
                    // E] with cached [D, B] turns span [B, C, D] into [C, D, B], so the list
                    // becomes [A, C, D, B, E].
                    subSource.sortBy { entity -> indexByGuid[entity.guid] }
                }
                val reordered = buildList(source.size) {
                    addAll(source.subList(INITIAL_INDEX, favoritesStartIndex))
                    addAll(subSource)
                    addAll(source.subList(favoritesEndIndex + 1, source.size))
                }
                source.clear()
                source.addAll(reordered)
            }
        }

        private fun filterFavorites(list: List<Entity>): ArrayList<Entity> {
            // Keeps Favoritable entities flagged as favorites, in their input order.
            val favList = arrayListOf<Entity>()
            list.forEach {
                (it as? Favoritable)?.let { favorite ->
                    if (favorite.isFavorite) {
                        favList.add(it)
                    }
                }
            }
            return favList
        }
    }
}
