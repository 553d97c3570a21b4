package com.dorrarex.platform.components.common.work

import android.content.Context
import android.content.ContextWrapper
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.runBlocking
import org.kodein.di.DI
import org.kodein.di.DIAware

/** A "main" dispatcher off the test's looper, for stores that the test thread waits on. */
object BackgroundMain : MainCoroutineDispatcher() {
    override val immediate get() = this
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
}

/**
 * Runs a worker as WorkManager would: built with the app context, which here holds a container
 * with the given bindings (the app's container in the Application) and the given input, then
 * doWork; progress and the foreground notification are taken as WorkManager takes them.
 */
fun runWorker(app: Context, bindings: DI.MainBuilder.() -> Unit, worker: (Context, WorkerParameters) -> ListenableWorker, input: Data = Data.EMPTY): ListenableWorker.Result =
    runBlocking {
        val context = object : ContextWrapper(app), DIAware {
            override val di = DI { bindings() }
        }
        val executor = Executors.newSingleThreadExecutor()
        val unusedFactory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
        }
        val parameters = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), unusedFactory,
            ProgressUpdater { _, _, _ -> Futures.immediateVoidFuture() }, ForegroundUpdater { _, _, _ -> Futures.immediateVoidFuture() }
        )
        (worker(context, parameters) as CoroutineWorker).doWork()
    }
