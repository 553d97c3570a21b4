package com.dorrarex.platform.components.myk.auth.main.autologin

import android.os.Looper
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.dorrarex.platform.components.common.ui.config.StringsVariant
import com.dorrarex.platform.components.common.ui.di.CommonUiConnectionModule
import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper
import com.dorrarex.platform.components.myk.auth.main.autologin.component.AutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.autologin.dialog.model.AutoLoginDialogType
import com.dorrarex.platform.components.myk.auth.main.autologin.ui.AutoLoginExecutor
import com.dorrarex.platform.components.myk.auth.main.root.model.AutoLoginTypeArgs
import com.dorrarex.platform.components.myk.auth.main.root.model.ReferrerArgs
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykDataStoreImpl
import com.dorrarex.platform.components.myk.core.data.MykRepositoryImpl
import com.dorrarex.platform.wrappers.myk.core.portal.MykPortalAuthTokenWrapper
import com.dorrarex.platform.components.myk.core.data.MykSessionRepositoryImpl
import com.dorrarex.platform.components.myk.core.domain.auth.MykConnectionInteractorImpl
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import com.dorrarex.platform.wrappers.myk.core.client.MykConnectWrapper
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative
import com.dorrarex.platform.wrappers.myk.core.session.CloudAccountBook
import com.dorrarex.platform.wrappers.myk.core.session.MykSessionWrapper
import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.Instant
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
import unnamed.AgreementPurposeProvider
import unnamed.ApplicationInitializationInteractor
import unnamed.AuthConfiguration
import unnamed.AuthDialogAction
import unnamed.AuthService
import unnamed.AutoLoginStore
import unnamed.DeviceInfo2
import unnamed.DeviceInfoFactoryContract
import unnamed.DispatchersProvider
import unnamed.FinishWizard
import unnamed.MykAccountInfoRepository
import unnamed.MykConfiguration
import unnamed.MykConnectConfig
import unnamed.MykCoreConfiguration
import unnamed.MykLicenseInteractor
import unnamed.MykWizardAnalyticsImpl
import unnamed.MykWizardStateHolder
import unnamed.NativeCoreModule
import unnamed.ServiceLocatorProvider
import unnamed.ShowAutoLoginDialogAction

/** The auto sign-in store signs in with what a QR code or a link carries, through the connection interactor down to the cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
class AutoLoginExecutorTest {

    /** The host's part of the start (WorkManager's provider) and the app's start task done, so none of it runs into the test. */
    @Before
    fun startApp() = TestVault.startApp()

    private val module = NativeCoreModule(object : ServiceLocatorProvider {
        override fun getLocatorPointer() = ServiceLocatorPointer(1L, this)
    })
    private val dispatchers = object : DispatchersProvider {
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val io = Dispatchers.Unconfined
    }
    private val device = object : DeviceInfoFactoryContract {
        override fun createDeviceInfo() = MykConnectConfig("phone", "vendor", false, 35, "", 1)
    }
    private val dataStore = MykDataStoreImpl(
        MykCoreConfiguration("1.0", RuntimeEnvironment.getApplication().filesDir, "en",
            Instant.fromEpochMilliseconds(0), Instant.fromEpochMilliseconds(0)),
        dispatchers
    )
    private val connect = MykConnectRepositoryImpl(MykConnectWrapper(module, device), dispatchers, dataStore)
    private val interactor = MykConnectionInteractorImpl(
        MykRepositoryImpl(connect, MykPortalAuthTokenWrapper(module)),
        MykSessionRepositoryImpl(MykSessionWrapper(module), AuthConfiguration()),
        object : MykConfiguration { override val localeProvider = { "en" } },
        object : MykAccountInfoRepository { override suspend fun saveEmail(email: String) = Unit },
        object : AuthService { override suspend fun reportCurrentLicense() = Unit },
        connect
    )
    private val helper = MykExecutorsHelper(
        object : MykLicenseInteractor {
            override suspend fun addLicenseToAccount(activationCode: String) = error("no licence is added")
            override suspend fun requestCommercialLicenses(licenseFilter: LicenseFilter) = error("no licence is asked")
        },
        object : DeviceInfo2 {
            override suspend fun requestUserLicenseSignedBinding(licenseKey: String) = error("no binding is asked")
        },
        null
    )

    /** The auto sign-in store as the screen starts it: the shown action signs in at once. */
    private fun autoLogin(type: AutoLoginTypeArgs): List<AuthDialogAction> {
        val args = AutoLoginComponent.Args(SignInContext.Default, false, false, false, type, true, false, LicenseFilter.AnyLicense)
        val store = DI { import(CommonUiConnectionModule(StringsVariant.Default).module) }.direct.instance<StoreFactory>().create(
            name = "AutoLoginStore",
            initialState = unnamed.AutoLoginState(type, null, false, false, null, false, false),
            bootstrapper = SimpleBootstrapper<AutoLoginStore.Action>(AutoLoginStore.Action.Marker),
            executorFactory = {
                AutoLoginExecutor(AgreementPurposeProvider(), object : ApplicationInitializationInteractor {
                    override suspend fun reserveLicenseForApplicationInitialization() = Unit
                }, interactor, MykWizardAnalyticsImpl(false), MykWizardStateHolder(), helper, args)
            },
            reducer = Reducer<unnamed.AutoLoginState, unnamed.EmailAndProduct> { copy(email = it.email, product = it.klProduct) },
            autoInit = false
        )
        val labels = mutableListOf<AuthDialogAction>()
        store.labels(observer { labels += it })
        store.init()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return labels
    }

    @Test
    fun aQrCodeTheServiceIssuedSignsThisDeviceIn() {
        CloudAccountBook.create("qr@example.com", "Secret-45")
        val qrToken = CloudAccountBook.issue("qr@example.com")
        assertEquals(MykNavWizardResult.SignedInNoLicenses, (autoLogin(AutoLoginTypeArgs.Qr(qrToken)).last() as FinishWizard).result)
        assertEquals(MykConnectionStatusNative.Connected, connect.getConnectionStatus())
    }

    @Test
    fun aLinkTheServiceNeverIssuedShowsTheAutoLoginErrorAndLeavesTheDeviceUnregistered() {
        val type = AutoLoginTypeArgs.Referrer(ReferrerArgs(null, "user-1", "forged-secret"))
        val labels = autoLogin(type)
        assertEquals(AutoLoginDialogType.Error(type), (labels.last() as ShowAutoLoginDialogAction).autoLoginDialogType)
        assertEquals(MykConnectionStatusNative.Unregistered, connect.getConnectionStatus())
    }
}
