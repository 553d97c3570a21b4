package com.dorrarex.platform.components.myk.auth.main.regions

import android.os.Looper
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.dorrarex.platform.components.common.ui.config.StringsVariant
import com.dorrarex.platform.components.common.ui.di.CommonUiConnectionModule
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.myk.auth.main.regions.ui.MykChooseRegionExecutor
import com.dorrarex.platform.components.myk.core.domain.models.MykLocaleStatus
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.Before
import com.dorrarex.passwordmanager.bl.database.TestVault
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AvailableRegionsLoaded
import unnamed.CloseEvent
import unnamed.MykLocale
import unnamed.MykRegion
import unnamed.MykWizardAnalyticsImpl
import unnamed.MykWizardStateHolder
import unnamed.RegionAction
import unnamed.RegionEvent
import unnamed.RegionIntent
import unnamed.RegionResolver
import unnamed.RegionSelected
import unnamed.RegionSource
import unnamed.RegionState
import unnamed.RegionWrapper
import unnamed.ScreenShown
import unnamed.SetRegions
import unnamed.ShowErrorEvent

/** The region screen's store lists the service's regions and hands the chosen one to the wizard. */
@RunWith(RobolectricTestRunner::class)
class MykChooseRegionExecutorTest {

    /** The host's part of the start (WorkManager's provider) and the app's start task done, so none of it runs into the test. */
    @Before
    fun startApp() = TestVault.startApp()


    private val wizard = MykWizardStateHolder()

    private fun regionStore(answer: Result<RegionWrapper>): Store<RegionIntent, RegionState, RegionEvent> {
        val source = object : RegionSource { override suspend fun requestAvailableRegions() = answer }
        return DI { import(CommonUiConnectionModule(StringsVariant.Default).module) }.direct.instance<StoreFactory>().create(
            name = "MykChooseRegionStore",
            initialState = RegionState(emptyList<Region>()),
            bootstrapper = SimpleBootstrapper<RegionAction>(ScreenShown),
            executorFactory = {
                MykChooseRegionExecutor(wizard, source, RegionResolver(RuntimeEnvironment.getApplication()), MykWizardAnalyticsImpl(false))
            },
            reducer = Reducer<RegionState, SetRegions> { copy(regions = it.regions) }
        )
    }

    @Test
    fun theRegionsAreListedAndTheChosenOneGoesToTheWizard() {
        val store = regionStore(Result.success(AvailableRegionsLoaded(arrayListOf(
            MykRegion("US", arrayListOf(MykLocale("en-US", MykLocaleStatus.Allowed))),
            MykRegion("DE", arrayListOf(MykLocale("de-DE", MykLocaleStatus.Allowed), MykLocale("en-DE", MykLocaleStatus.Allowed)))
        ))))
        val labels = mutableListOf<RegionEvent>()
        store.labels(observer { labels += it })
        shadowOf(Looper.getMainLooper()).idle()
        val regions = store.state.regions.map { it as Region }
        assertEquals(listOf("en-US", "de-DE", "en-DE"), regions.map { it.locale })
        assertEquals(listOf("United States", "Germany", "Germany"), regions.map { it.displayCountry })

        store.accept(RegionSelected(regions[2]))
        assertEquals(listOf(regions[2]), wizard.selectedRegion.replayCache)
        assertEquals(listOf<RegionEvent>(CloseEvent), labels)
    }

    @Test
    fun aLostConnectionShowsTheNoConnectionDialogAndSelectsNothing() {
        val store = regionStore(Result.failure(IOException("offline")))
        val labels = mutableListOf<RegionEvent>()
        store.labels(observer { labels += it })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<RegionEvent>(ShowErrorEvent(MykAuthErrorDialogType.NoConnection)), labels)
        assertEquals(emptyList<Region>(), store.state.regions)
        assertEquals(emptyList<Region>(), wizard.selectedRegion.replayCache)
    }
}
