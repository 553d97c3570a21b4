package com.dorrarex.platform.components.ksn.statistics

import android.content.ContextWrapper
import androidx.datastore.preferences.core.edit
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker.Result
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dorrarex.platform.components.ksn.statistics.data.DefaultKsnStatisticsDataStore
import com.dorrarex.platform.components.ksn.statistics.domain.DefaultKsnQ2StatisticsInteractor
import com.dorrarex.platform.components.ksn.statistics.domain.KsnQ2Worker
import com.dorrarex.platform.wrappers.ksn.statistics.DefaultKsnStatisticsWrapper
import com.dorrarex.platform.wrappers.ksn.statistics.ShadowDefaultKsnStatisticsWrapper
import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bindInstance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CoroutineDispatchers
import unnamed.KsnQ2StatisticsInteractor
import unnamed.KsnStatisticsConfiguration
import unnamed.KsnStatisticsInteractorImpl
import unnamed.LocatorModule
import unnamed.ServiceLocatorProvider

/** J68: the Q2 statistics worker sends through KSN to the statistics network only while Q2 is switched on. */
@RunWith(RobolectricTestRunner::class)
class KsnQ2WorkerTest {
    /** The stores' "main" dispatcher, off the test's looper. */
    private object BackgroundMain : MainCoroutineDispatcher() {
        override val immediate get() = this
        override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
    }

    private val app = RuntimeEnvironment.getApplication()
    private val store = DefaultKsnStatisticsDataStore(
        KsnStatisticsConfiguration(
            workDirectory = app.filesDir, ksnLinInterval = 1.days, applicationLocale = { null },
            installationTimeProvider = { Instant.fromEpochMilliseconds(0) }, acceptanceFacts = flowOf(emptyList<Any>()),
            isKsnUserInfoStatisticAllowed = { false }, installationSourceProviderProvider = null, defaultLicenseIdProvider = { null }
        ),
        CoroutineDispatchers(BackgroundMain, Dispatchers.Default, Dispatchers.IO)
    )
    private val locator = object : ServiceLocatorProvider {
        override fun getLocatorPointer() = ServiceLocatorPointer(1L, this)
    }
    private val interactor = DefaultKsnQ2StatisticsInteractor(DefaultKsnStatisticsWrapper(LocatorModule(locator)), KsnStatisticsInteractorImpl(store))

    /** The app context the host hands the worker, holding the app's container. */
    private val context = object : ContextWrapper(app), DIAware {
        override val di = DI { bindInstance<KsnQ2StatisticsInteractor> { interactor } }
    }

    private val unusedFactory = object : WorkerFactory() {
        override fun createWorker(appContext: android.content.Context, workerClassName: String, workerParameters: WorkerParameters) = null
    }

    private fun runWorker(): Result = runBlocking {
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), unusedFactory,
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") }
        )
        KsnQ2Worker(context, parameters).doWork()
    }

    @Test
    fun q2IsSentOnlyWhileSwitchedOn() {
        assertEquals(Result.failure(), runWorker())
        assertEquals(0, ShadowDefaultKsnStatisticsWrapper.received.size)

        runBlocking { store.dataStore.edit { it[DefaultKsnStatisticsDataStore.statisticsInfoKey] = """[{"type":"0","enabled":true}]""" } }

        assertEquals(Result.success(), runWorker())
        assertEquals(1, ShadowDefaultKsnStatisticsWrapper.received.size)
    }
}
