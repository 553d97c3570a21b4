/*
 * Processes one grouped stream of sort requests; the what field picks how the group is read. When
 * what is 0, items are ViewTypeUpdate; otherwise they are GroupUpdate.
 */
package com.dorrarex.passwordmanager.bl.database

import io.reactivex.Flowable
import io.reactivex.flowables.GroupedFlowable

import java.util.concurrent.TimeUnit

import unnamed.GroupUpdate
import unnamed.SortRequestDelayer
import unnamed.ViewTypeUpdate

class AutoLoginTypeArgsCompanion(private val sortContext: SortRequestDelayer, private val what: Int) : (GroupedFlowable<*, *>) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(grouped: GroupedFlowable<*, *>): Any = when (what) {
        // In both branches, only the last item of a one-second burst passes. switchMapSingle then
        // drops any processing still running when a newer item arrives.
        0 -> {
            (grouped as Flowable<ViewTypeUpdate>)
                .debounce(1, TimeUnit.SECONDS, sortContext.schedulers.newThreadScheduler)
                .observeOn(sortContext.sortScheduler)
                .switchMapSingle(ProcessViewTypeUpdateFunction(sortContext))
        }

        else -> {
            (grouped as Flowable<GroupUpdate>)
                .debounce(1, TimeUnit.SECONDS, sortContext.schedulers.newThreadScheduler)
                .observeOn(sortContext.sortScheduler)
                .switchMapSingle(ProcessGroupUpdateFunction(sortContext))
        }
    }
}
