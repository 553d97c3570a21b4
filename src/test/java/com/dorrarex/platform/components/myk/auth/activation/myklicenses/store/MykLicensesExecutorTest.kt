package com.dorrarex.platform.components.myk.auth.activation.myklicenses.store

import com.arkivanov.mvikotlin.core.rx.observer
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent
import com.dorrarex.platform.components.myk.auth.models.MykLicenseScreenVariant
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.factory
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ActivateLicense
import unnamed.LicenseSelectionLabel
import unnamed.MykLicensesStore
import unnamed.NoLicensesFound

/**
 * Activation from the account's licences: the licences screen's store as the app's DI builds it. The account
 * service is out of reach, so the account offers no licence; the app binds no licensing component
 * (its module factory hands the account modules none), so a chosen licence ends without a result.
 */
@RunWith(RobolectricTestRunner::class)
class MykLicensesExecutorTest {

    @Test
    fun theAccountOffersNoLicenceAndAChosenOneIsNotActivated() {
        TestVault.startApp()
        val args = MykLicensesComponent.Args(SignInContext.Default, true, MykLicenseScreenVariant.ButtonUseFree,
            LicenseFilter.AnyLicense, false, false)
        val store = (RuntimeEnvironment.getApplication() as DIAware).di.direct.factory<MykLicensesComponent.Args, MykLicensesStore>()(args)
        val labels = mutableListOf<LicenseSelectionLabel>()
        store.labels(observer { labels += it })

        TestVault.await { labels.isNotEmpty() }
        assertEquals(listOf<LicenseSelectionLabel>(NoLicensesFound), labels)
        assertTrue(store.state.licenses.licenses.isEmpty())

        val loading = mutableListOf<MykLicensesComponent.Loading>()
        store.states(observer { loading += it.loading })
        store.accept(ActivateLicense("ABCDE-12345-FGHIJ-67890", "ann@example.com"))
        TestVault.await { loading.last() == MykLicensesComponent.Loading.None && loading.size > 2 }
        assertEquals(listOf(MykLicensesComponent.Loading.None, MykLicensesComponent.Loading.Activation, MykLicensesComponent.Loading.None), loading)
        assertEquals(listOf<LicenseSelectionLabel>(NoLicensesFound), labels)
        store.dispose()
    }
}
