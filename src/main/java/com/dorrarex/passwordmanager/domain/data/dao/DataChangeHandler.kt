package com.dorrarex.passwordmanager.domain.data.dao

import io.reactivex.Observable
import io.reactivex.Single
import unnamed.DataChangedEvent
import unnamed.EntityListState

internal class DataChangeHandler(private val changedEvent: DataChangedEvent, private val dao: EntityDao<*>) : (EntityListState<EntityEntry>) -> Observable<EntityListState<*>> {
    override fun invoke(currentState: EntityListState<EntityEntry>): Observable<EntityListState<*>> {
        val currentSize: Int = currentState.items.size
        // Deletions are not counted, so they never force a full reload. Example: 10 items with 6
        // changed gives 6 > 5, so everything reloads.
        val changedNum: Int = changedEvent.changedToIds.entries.asSequence().filter { it.key == RowChangeEvent.CHANGED || it.key == RowChangeEvent.INSERTED }.map { it.value.size }.sum()
        // Reload everything when more than half of a non-trivial list has changed
        val needFullLoad: Boolean = changedNum > (currentSize / 2) && currentSize > 2
        return if (needFullLoad) dao.loadAllEntities()
        else {
            val updater = dao.partialUpdater
            val current = currentState.items
            // defer delays the update until subscription, so it runs on the io scheduler rather
            // than the caller's thread.
            Single
                    .defer { updater.update(current, changedEvent) }
                    .subscribeOn(dao.ioScheduler)
                    .observeOn(dao.mainScheduler)
                    .flatMapObservable(ChangeCallback(dao))
        }
    }
}
