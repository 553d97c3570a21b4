package unnamed

import android.graphics.Rect
import android.os.AsyncTask
import android.view.View
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.u96e3u7d93u672cu7fa9
import com.google.android.gms.common.api.internal.zaaw
import com.google.android.gms.common.api.internal.zabq
import com.google.android.gms.common.api.internal.zact
import com.google.android.gms.measurement.internal.zzmb
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.AbstractExecutionThreadService
import com.google.common.util.concurrent.AbstractScheduledService
import com.google.common.util.concurrent.ClosingFuture
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.dorrarex.components.accessibility.AccessibilityState
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.mainscreen.SearchFragment
import com.dorrarex.passwordmanager.mainscreen.view.EllipsizedTextView
import com.dorrarex.remote.security_service.RemoteClientException
import java.io.Closeable
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/**
 * Runnable that performs one of several small jobs on [target], chosen by [kind].
 */
class TaskDispatchRunnable private constructor(
    val kind: Int,
    val target: Any) : Runnable {

    /**
     * The argument order is reversed relative to the primary constructor: target first, then kind.
     */
    constructor(target: Any, kind: Int) : this(kind, target)
    constructor(view: View, kind: Int, target: Any) : this(kind, target)

    /**
     * Each kind casts target to a different type, so a mismatched pair throws ClassCastException.
     * Any kind not listed, including negatives and values above 28, falls to the else branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                ((target as GuavaServiceWrapper).kind as AbstractExecutionThreadService).let {
                    // A failure in startUp, or in the final shutDown, is reported through
                    // notifyFailed without calling notifyStopped.
                    try {
                        it.startUp()
                        target.notifyStarted()
                        // If the service stopped after notifyStarted, run() is skipped and it goes
                        // straight to shutDown.
                        if (target.isRunning) {
                            try {
                                it.run()
                            } catch (throwable: Throwable) {
                                // A shutDown failure here is only logged, so notifyFailed always
                                // receives the throwable from run().
                                try {
                                    it.shutDown()
                                } catch (e: Exception) {
                                    AbstractExecutionThreadService.logger.log(Level.WARNING, "Error while attempting to shut down the service after failure.", e)
                                }
                                target.notifyFailed(throwable)
                                // Returning here keeps notifyStopped from running after a failure,
                                // and the outer catch does not report it a second time.
                                return
                            }
                        }
                        it.shutDown()
                        target.notifyStopped()
                    } catch (throwable: Throwable) {
                        target.notifyFailed(throwable)
                    }
                }
            }
            1 -> {
                (target as ScheduledServiceDelegate).run {
                    // The lock is held across both the cancellation check and the iteration.
                    lock.lock()
                    try {
                        if (!task!!.isCancelled) {
                            // As long as the task hasn't been cancelled, actually run the task
                            service.runOneIteration()
                        }
                    } catch (throwable: Throwable) {
                        try {
                            service.shutDown()
                        } catch (e: Exception) {
                            AbstractScheduledService.logger.log(Level.WARNING, "Error while attempting to shut down the service after failure.", e)
                        }
                        notifyFailed(throwable)
                        // Cancelling after a failure keeps the task from running further
                        // iterations.
                        task!!.cancel()
                    } finally {
                        // The lock is released in finally, so a failed iteration never leaves it
                        // held.
                        lock.unlock()
                    }
                }
            }
            2 -> {
                Log2.debug("Connection timeout.")
                (target as AccessibilityController).run {
                    // A timeout counts as a connection failure only while the service is enabled.
                    // Otherwise it is only logged.
                    if (appContext.isAccessibilityServiceEnabled()) {
                        Log2.debug("Service connection is failed.")
                        onConnectionFailed(AccessibilityState.ServiceConnectionFailed)
                    }
                }
            }
            3 -> {
                // Drains the reference queue forever, surviving interrupts
                (target as MultiRoleHolder).run {
                    // This loop never returns, so it keeps its thread for good.
                    while (true) {
                        try {
                            // remove() blocks until a reference is enqueued.
                            val removed = (third as ReferenceQueue<*>).remove() as ResourceWeakReference
                            onResourceReleased(removed)
                        } catch (e: InterruptedException) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }
            4 -> {
                (target as HtmlTextLoader).run {
                    view.viewTreeObserver.removeGlobalOnLayoutListener(layoutListener)
                }
            }
            5 -> {
                // IOException and RuntimeException from close() are logged at WARNING and not
                // rethrown. Errors still propagate.
                try {
                    (target as Closeable).close()
                } catch (e: IOException) {
                    ClosingFuture.logger.log(Level.WARNING, "thrown by close()", e)
                } catch (e: RuntimeException) {
                    ClosingFuture.logger.log(Level.WARNING, "thrown by close()", e)
                }
            }
            6 -> {
                (target as ConfigRealtimeHttpClient).beginRealtimeHttpStream()
            }
            7 -> {
                (target as DefaultScrollHandle).setVisibility(View.INVISIBLE)
            }
            8 -> {
                (target as EllipsizedTextView).applyEllipsis()
            }
            9 -> {
                (target as BaseViewHolder).run {
                    if (canScrollToItem()) {
                        val rect = Rect()
                        itemView.getDrawingRect(rect)
                        itemView.requestRectangleOnScreen(rect, false)
                    }
                }
            }
            10 -> {
                (target as FingerprintUnlock).run {
                    statusView.run {
                        setTextColor(statusView.resources.getColor(2131100682, null))
                        text = resources.getString(R.string.unlock_tipFingerprintSignificantlyDifferent)
                    }
                    iconView.setImageResource(R.drawable.ic_fp)
                }
            }
            11 -> {
                (target as ToastWindow).run {
                    view?.let {
                        val parent = it.parent
                        // The view is removed from the window manager only if it is attached. The
                        // reference is cleared either way.
                        if (parent != null)
                            windowManager.removeViewImmediate(it)
                        view = null
                    }
                    // The anchor is cleared even when there was no view.
                    anchorView = null
                }
            }
            12 -> {
                (target as MainScreenFragment).run {
                    progress?.let {
                        it.isLoading = false
                        ProgressState.refresh(it)
                    }
                }
            }
            13 -> {
                (target as DisposableBase).runDispose()
            }
            14 -> {
                (target as NetworkStateMonitor).run {
                    dispatchState(queryNetworkState(), true)
                }
            }
            15 -> {
                (target as DelayObserver).run {
                    // The worker is disposed even if onComplete throws.
                    try {
                        downstream.onComplete()
                    } finally {
                        worker.dispose()
                    }
                }
            }
            16 -> {
                (target as PdfConfigurator).run {
                    val view = pdfView as PDFView
                    val source = docSource as PdfSource
                    val firstCallback = first as PdfCallback
                    val secondCallback = second as PdfCallback
                    // The view must be in the recycled state to load. The flag is cleared below,
                    // so a second load without recycling throws.
                    if (!view.ו) {
                        throw IllegalStateException("Don't call load on a PDF View without recycling it first.")
                    }

                    // Both callbacks are set before the load task starts.
                    view.ᒢ = firstCallback
                    view.ᖮ = secondCallback

                    view.ו = false
                    val core = view.ﹴ
                    val loadTask = com.github.barteksc.pdfviewer.u96e3u7d93u672cu7fa9()
                    loadTask.ᐪ = source
                    loadTask.ᒽ = 0
                    loadTask.難經本義 = false
                    loadTask.`יִ` = view
                    loadTask.ᐟ = core
                    loadTask.`יּ` = view.context
                    view.เ = loadTask
                    // THREAD_POOL_EXECUTOR runs loads in parallel, not on the default serial
                    // executor.
                    loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                }
            }
            17 -> {
                // Retries the connection, backing off after the first ten failures
                (target as RemoteServiceManager).run {
                    var counter = 0
                    // The loop ends once connected or once no services remain.
                    while (!isConnected && !services.isEmpty()) {
                        counter++
                        try {
                            connect()
                        } catch (exception: RemoteClientException) {
                            try {
                                // Failures 1 to 10 each wait 10000 ms, about 100 s in total. From
                                // the 11th failure on, each wait is CONNECT_TIMEOUT_MILLIS.
                                if (counter > 10)
                                    Thread.sleep(RemoteServiceManager.CONNECT_TIMEOUT_MILLIS)
                                else
                                    Thread.sleep(10000)
                            } catch (e: InterruptedException) {
                                // An interrupt during the wait becomes a runtime exception, which
                                // ends the retries.
                                RemoteClientException.rethrowAsRuntimeException(e)
                            }
                        }
                    }
                }
            }
            18 -> {
                (target as RequestQueue).run {
                    callback.onQueueDrained(this)
                }
            }
            19 -> {
                (target as ProgressState).run {
                    recyclerView.invalidateItemDecorations()
                }
            }
            20 -> {
                (target as SearchFragment).run {
                    progress?.let {
                        it.isLoading = false
                        ProgressState.refresh(it)
                    }
                }
            }
            21 -> {
                while (true) {
                    val runner = target as TaskRunner
                    // Dequeuing happens under the runner's monitor. A null result means no work is
                    // left, and this worker exits.
                    val task = synchronized(runner) { runner.dequeue() } ?: return

                    val queue = task.queue!!

                    // The log level is checked once per task, so start and end messages stay
                    // paired.
                    val loggingEnabled = TaskRunner.logger.isLoggable(Level.FINE)
                    // The -1 start time is read only when logging is enabled, and then it has
                    // already been replaced.
                    var startNs = -1L
                    if (loggingEnabled) {
                        startNs = System.nanoTime()
                        TaskLogger.logTask(task, queue, "starting")
                    }

                    try {
                        try {
                            TaskRunner.runTask(runner, task)
                        } catch (t: Throwable) {
                            // If the task is crashing start another thread to service the queues.
                            (runner.dispatcher.payload as ThreadPoolExecutor).execute(this)
                            // The task is resubmitted to the executor before rethrowing, so the
                            // queues keep being served after this thread dies.
                            throw t
                        }
                    } catch (t: Throwable) {
                        if (loggingEnabled) {
                            TaskLogger.logTask(task, queue, "failed a run in " + TaskLogger.formatDuration(System.nanoTime() - startNs))
                        }
                        throw t
                    }

                    if (loggingEnabled) {
                        TaskLogger.logTask(task, queue, "finished run in " + TaskLogger.formatDuration(System.nanoTime() - startNs))
                    }
                }
            }
            22 -> {
                (target as TextInputLayout).run {
                    endLayout.ᗮ.run {
                        performClick()
                        jumpDrawablesToCurrentState()
                    }
                }
            }
            23 -> {
                fireCanceledCallback()
            }
            24 -> {
                (target as zaaw).run {
                    zaaw.zaf(this).cancelAvailabilityErrorNotifications(zaaw.zac(this))
                }
            }
            25 -> {
                (target as zabq).run {
                    zabq.zaj(this)
                }
            }
            26 -> {
                (target as zact).run {
                    zact.zac(this).zae(ConnectionResult(4))
                }
            }
            27 -> {
                (target as u96e3u7d93u672cu7fa9).run {
                    // The lock is released in finally even if the call throws.
                    ﾟ.lock()
                    try {
                        u96e3u7d93u672cu7fa9.ᐟ(this)
                    } finally {
                        ﾟ.unlock()
                    }
                }
            }
            28 -> {
                notifyCanceledListener()
            }
            else -> {
                (target as zzmb).run {
                    zzx(null)
                }
            }
        }
    }

    /**
     * The listener is invoked while holding the lock. A null listener makes this a no-op.
     */
    private fun notifyCanceledListener() {
        (target as ForwardingTaskListener).run {
            synchronized(lock) {
                (listener as OnCanceledListener?)?.onCanceled()
            }
        }
    }

    /**
     * The callback runs while holding the lock. A null listener does nothing.
     */
    private fun fireCanceledCallback() {
        (target as CancelableHolder).run {
            synchronized(lock) {
                (listener as CancelListener?)?.onCanceled()
            }
        }
    }
}
