package com.dorrarex.passwordmanager.domain.data.dao

import com.dorrarex.passwordmanager.bl.ChangedType
import io.reactivex.Single
import unnamed.DataChangedEvent
import unnamed.EntityListState

internal class DataChangeHandler(private val changedEvent: DataChangedEvent, private val dao: EntityDao) : (EntityListState) -> Single<*> {
    override fun invoke(currentState: EntityListState): Single<*> {
        val currentSize: Int = currentState.entities.size
        // Deletions are not counted, so they never force a full reload. Example: 10 items with 6
        // changed gives 6 > 5, so everything reloads.
        val changedNum: Int = changedEvent.changedToIds.entries.asSequence().filter { (it.key as ChangedType).isEntityType }.map { (it.value as List<*>).size }.sum()
        // Reload everything when more than half of a non-trivial list has changed
        val needFullLoad: Boolean = changedNum > (currentSize / 2) && currentSize > 2
        return if (needFullLoad) dao.loadAllEntities()
        else {
            val updater = dao.partialUpdater
            // defer delays the update until subscription, so it runs on the io scheduler rather
            // than the caller's thread; the list is read once the updater is free.
            Single
                    .defer { updater.update({ dao.stateRelay.value?.entities ?: currentState.entities }, changedEvent) }
                    .subscribeOn(dao.getIoScheduler())
                    .observeOn(dao.getMainScheduler())
                    .map { items -> dao.publish(items, currentState.state); items }
        }
    }
}
