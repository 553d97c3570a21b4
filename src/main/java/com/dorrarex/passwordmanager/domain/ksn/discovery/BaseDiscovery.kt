/*
 * Turns segment-change callbacks from native code into a stream that subclasses expose through
 * observeSegmentChanged. On subscription, bindEmitter wraps the emitter in a
 * FunctionSegmentListener and registers it natively under serviceLocator.nativeHandle. Cancelling
 * the emitter unregisters it. Both subscription work and delivery are scheduled on
 * SchedulerFactory.io.
 */
package com.dorrarex.passwordmanager.domain.ksn.discovery

import androidx.annotation.Keep
import com.dorrarex.passwordmanager.bl.ServiceLocator
import com.dorrarex.passwordmanager.domain.ksn.discovery.nativebridge.NativeDiscoverySegmentChangeListener
import io.reactivex.internal.operators.observable.u131
import io.reactivex.internal.operators.observable.uff9f
import unnamed.FunctionSegmentListener
import unnamed.SchedulerFactory
import unnamed.SegmentChange
import unnamed.SegmentDiscovery
import unnamed.SegmentEmitter
import unnamed.SegmentObservable
import unnamed.ThreadScheduler

@Keep
abstract class BaseDiscovery(private val serviceLocator: ServiceLocator) : SegmentDiscovery {
    companion object {
        private const val TAG = "BaseDiscovery"

        /**
         * Sets the cancellable before registering the listener, so once the native side holds it,
         * disposing the emitter calls removeListenerNative for the same handle.
         */
        private fun bindEmitter(discovery: BaseDiscovery, emitter: SegmentEmitter) {
            val changer = discovery.createListener { emitter.onNext(it) }
            emitter.setCancellable { discovery.removeListener() }
            discovery.setListener(changer)
        }
    }

    /**
     * Returns the same observable instance on every call, because it is a stored val.
     */
    override fun observeSegmentChanged(): SegmentObservable = segmentChangedObservable

    // One native listener registration is shared by all subscribers
    private val segmentChangedObservable: SegmentObservable = u131(
        uff9f(
            SegmentObservable
                .create { emitter -> bindEmitter(this, emitter) }
                .subscribeOn(scheduler)
                .observeOn(scheduler)
        )
    )

    /**
     * A getter with no backing field, so it can be read from the segmentChangedObservable
     * initializer above, and it re-reads SchedulerFactory.io on each access.
     */
    private val scheduler: ThreadScheduler
        get() = SchedulerFactory.io

    private fun createListener(function: (SegmentChange) -> Unit): NativeDiscoverySegmentChangeListener =
        FunctionSegmentListener(function)

    private fun setListener(listener: NativeDiscoverySegmentChangeListener) =
        setListenerNative(serviceLocator.nativeHandle, listener)

    private fun removeListener() = removeListenerNative(serviceLocator.nativeHandle)

    private external fun setListenerNative(handle: Long, segmentChangeListener: NativeDiscoverySegmentChangeListener)

    private external fun removeListenerNative(handle: Long)
}
