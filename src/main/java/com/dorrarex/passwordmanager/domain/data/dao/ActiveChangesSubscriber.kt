/*
 * Starts one subscription, while the running flag stays true, that streams entity activation
 * changes to the sync service's event processor. The incoming pair is emitted first, then items
 * from database.entityActiveSubject. These are grouped into one-second lists, mapped, moved onto
 * an executor scheduler and passed to EntityActivationProcessorActiveChanges13. The resulting
 * Disposable is added to syncState.
 */
package com.dorrarex.passwordmanager.domain.data.dao

import io.reactivex.Flowable
import com.dorrarex.passwordmanager.bl.model.Guid
import unnamed.CommonLambdas
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax
import io.reactivex.internal.util.ArrayListSupplier

import java.util.concurrent.TimeUnit

import unnamed.ExecutorSchedulers
import unnamed.FunctionAdapter
import unnamed.FunctionReferenceAdapter
import unnamed.SyncService
import unnamed.SyncServiceAction

/**
 * Starts the active changes subscription only once and keeps its disposable in the sync state.
 */
class ActiveChangesSubscriber(@JvmField val syncService: SyncService) : Function1<Pair<*, *>, Unit> {

    override fun invoke(pair: Pair<*, *>) {
        val running = syncService.running
        // compareAndSet lets only a caller that finds running false build the chain. Later or
        // concurrent calls return without using their pair.
        if (running.compareAndSet(false, true)) {
            val syncState = syncService.syncState
            val processor = syncService.database.entityActiveSubject
            // startWith emits the caller's pair ahead of any subject items, so the change that
            // started the subscription is delivered before any later one.
            val flowable = Flowable.fromPublisher(processor).startWith(pair as Pair<Guid, Boolean>)
            val unit = TimeUnit.SECONDS
            val scheduler = ExecutorSchedulers.SCHEDULER_KIND_1
            val bufferSupplier = ArrayListSupplier.asCallable<Any>()
            ObjectHelper.requireNonNull(unit, "unit is null")
            ObjectHelper.requireNonNull(scheduler, "scheduler is null")
            ObjectHelper.requireNonNull(bufferSupplier, "bufferSupplier is null")
            ObjectHelper.verifyPositive(Int.MAX_VALUE, "count")
            // Every item from each one-second window goes into one list. With a count limit of
            // Int.MAX_VALUE the size never closes a window early, so three changes within one
            // second arrive as one three-element list.
            val buffered = flowable.buffer(1L, unit, scheduler, Int.MAX_VALUE, bufferSupplier, false)
            val mapper = FunctionAdapter(CommonLambdas(26), 20)
            val mapped = buffered.map(mapper as io.reactivex.functions.Function<Any?, Any?>)
            val bufferSize = Flowable.bufferSize()
            ObjectHelper.requireNonNull(unit, "timeUnit is null")
            val timed = mapped.observeOn(scheduler, false, bufferSize)
            val onCancel = SyncServiceAction(syncService, 9)
            val lifecycleFlowable = timed.doOnCancel(onCancel)
            val onNextFunction = EntityActivationProcessorActiveChanges13(syncService.eventProcessor)
            val onNext = FunctionReferenceAdapter(onNextFunction, 19)
            val onErrorFunction = EntityActivationProcessorActiveChanges14
            // RequestMax requests Long.MAX_VALUE on subscription, so upstream demand is unbounded;
            // completion runs an empty action.
            val disposable = lifecycleFlowable.subscribe(
                onNext,
                FunctionReferenceAdapter(onErrorFunction, 20),
                io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                RequestMax.INSTANCE
            )
            syncState.add(disposable)
        }
    }
}
