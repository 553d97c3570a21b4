package com.dorrarex.platform.components.myk.core.domain.auth

import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykDataStoreImpl
import com.dorrarex.platform.components.myk.core.data.MykRepositoryImpl
import com.dorrarex.platform.wrappers.myk.core.portal.MykPortalAuthTokenWrapper
import com.dorrarex.platform.components.myk.core.data.MykSessionRepositoryImpl
import com.dorrarex.platform.components.myk.core.domain.isRegistrationCompleted
import com.dorrarex.platform.wrappers.myk.core.client.MykConnectWrapper
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative
import com.dorrarex.platform.wrappers.myk.core.session.CloudAccountBook
import com.dorrarex.platform.wrappers.myk.core.session.MykSessionWrapper
import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer
import com.dorrarex.passwordmanager.platform.myk.utils.MykLogoutHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.Provider3
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.Before
import com.dorrarex.passwordmanager.bl.database.TestVault
import android.os.Looper
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.dorrarex.platform.components.common.ui.config.StringsVariant
import com.dorrarex.platform.components.common.ui.di.CommonUiConnectionModule
import org.kodein.di.DI
import org.kodein.di.direct
import org.kodein.di.instance
import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper
import com.dorrarex.platform.components.myk.auth.main.signin.component.MykSignInComponent
import com.dorrarex.platform.components.myk.auth.main.signin.ui.MykSignInExecutor
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.AuthDialogAction
import unnamed.SignInComponent
import unnamed.SignInComponentImpl
import unnamed.BrowserInteractor
import unnamed.CaptchaAction
import unnamed.DeviceInfo2
import unnamed.FinishWizard
import unnamed.MykLicenseInteractor
import unnamed.MykUrlInteractor
import unnamed.MykUrlRequest
import unnamed.MykWizardAnalyticsImpl
import unnamed.MykWizardStateHolder
import unnamed.WizardUserIntent
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.myk.auth.main.signup.component.MykSignUpComponent
import com.dorrarex.platform.components.myk.auth.main.signup.ui.MykSignUpExecutor
import unnamed.AgreementPurposeProvider
import unnamed.AuthMainAction
import unnamed.MykSignUpAction
import unnamed.MykSignUpState
import unnamed.MykSignUpStateReducer
import unnamed.RegionResolver
import unnamed.RegionSource
import unnamed.ShowErrorAction
import unnamed.SignUpClickedAction
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.SecretCodeComponent
import com.dorrarex.platform.components.myk.auth.main.secretcode.model.SecretCodeError
import com.dorrarex.platform.components.myk.auth.main.secretcode.ui.SecretCodeExecutor
import unnamed.ConfirmClickedEvent
import unnamed.SecretCodeStore
import unnamed.ShowSecretCode
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.model.CaptchaError
import com.dorrarex.platform.components.myk.auth.main.captcha.ui.CaptchaExecutor
import unnamed.CaptchaStateReducer
import unnamed.CaptchaStore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AuthConfiguration
import unnamed.TextImageCaptchaService
import unnamed.AuthCredentials
import unnamed.AuthError
import unnamed.AuthService
import unnamed.DeviceInfoFactoryContract
import unnamed.DispatchersProvider
import unnamed.MykAccountInfoRepository
import unnamed.MykConfiguration
import unnamed.MykConnectConfig
import unnamed.MykCoreConfiguration
import unnamed.NativeCoreModule
import unnamed.ServiceLocatorProvider

/** Sign-in, sign-up and sign-out through the connection interactor, its repositories and natives, down to the cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
class MykConnectionInteractorTest {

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

    /** What the interactor stores after an accepted sign-in (the account info and licence sides are left out). */
    private val saved = mutableListOf<String>()
    private val interactor = MykConnectionInteractorImpl(
        MykRepositoryImpl(connect, MykPortalAuthTokenWrapper(module)),
        MykSessionRepositoryImpl(MykSessionWrapper(module), AuthConfiguration()),
        object : MykConfiguration { override val localeProvider = { "en" } },
        object : MykAccountInfoRepository {
            override suspend fun saveEmail(email: String) { saved += email }
        },
        object : AuthService {
            override suspend fun reportCurrentLicense() = Unit
        },
        connect
    )

    private val agreement = AgreementPurposeProvider()
    private val noPages = object : MykUrlInteractor {
        override suspend fun requestUrl(request: MykUrlRequest) = error("no page is opened")
        override suspend fun getLitePortalUrl() = error("no page is opened")
    }
    private val licenses = object : MykLicenseInteractor {
        override suspend fun addLicenseToAccount(activationCode: String) = error("no licence is added")
        override suspend fun requestCommercialLicenses(licenseFilter: LicenseFilter) = error("no licence is asked")
    }
    private val bindings = object : DeviceInfo2 {
        override suspend fun requestUserLicenseSignedBinding(licenseKey: String) = error("no binding is asked")
    }
    private val storeFactory = DI { import(CommonUiConnectionModule(StringsVariant.Default).module) }.direct.instance<StoreFactory>()

    /** The sign-in component (store) as the DI module builds it: the store factory the app binds, MykSignInExecutor per args, AuthStateReducer. */
    private fun signInStore(wizard: MykWizardStateHolder = MykWizardStateHolder()): SignInComponent {
        val args = MykSignInComponent.Args(SignInContext.Default, false, false, false, false, false, false,
            LicenseFilter.AnyLicense, null, null, false)
        return SignInComponentImpl(storeFactory, args, { a ->
            MykSignInExecutor(interactor, object : BrowserInteractor { override fun openUrl(url: String) = Unit },
                agreement, wizard, MykWizardAnalyticsImpl(false),
                noPages,
                MykExecutorsHelper(licenses, bindings, null), a)
        }, agreement)
    }

    @Test
    fun theSignInComponentSignsInWithEmailAndPasswordAndRefusesAWrongOne() {
        CloudAccountBook.create("ann@example.com", "Secret-41")
        CloudAccountBook.create("eve@example.com", "Secret-45")
        val store = signInStore()
        val labels = mutableListOf<AuthDialogAction>()
        store.labels(observer { labels += it })

        store.accept(WizardUserIntent.EmailChanged("eve@example.com"))
        store.accept(WizardUserIntent.PasswordChanged("Secret-41"))
        store.accept(WizardUserIntent.SignIn)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(store.state.showBadCredentials)
        assertEquals(MykConnectionStatusNative.Unregistered, connect.getConnectionStatus())

        store.accept(WizardUserIntent.BadCredentialsChanged(false))
        store.accept(WizardUserIntent.EmailChanged("ann@example.com"))
        store.accept(WizardUserIntent.PasswordChanged("Secret-41"))
        store.accept(WizardUserIntent.SignIn)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MykNavWizardResult.SignedInNoLicenses, (labels.last() as FinishWizard).result)
        assertEquals(MykConnectionStatusNative.Connected, connect.getConnectionStatus())
        assertTrue(interactor.isRegistrationCompleted())
        assertEquals(listOf("ann@example.com"), saved)
    }

    @Test
    fun afterAWrongPasswordTheSignInComponentAsksTheTextCaptchaAndTheCaptchaStoreChecksTheAnswer() {
        CloudAccountBook.create("fay@example.com", "Secret-46")
        val wizard = MykWizardStateHolder()
        val store = signInStore(wizard)
        val labels = mutableListOf<AuthDialogAction>()
        store.labels(observer { labels += it })
        store.accept(WizardUserIntent.EmailChanged("fay@example.com"))
        store.accept(WizardUserIntent.PasswordChanged("wrong"))
        store.accept(WizardUserIntent.SignIn)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(store.state.showBadCredentials)
        store.accept(WizardUserIntent.PasswordChanged("Secret-46"))
        store.accept(WizardUserIntent.SignIn)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CaptchaAction, labels.last())
        assertTrue(store.state.currentCaptchaService is TextImageCaptchaService)

        val args = CaptchaComponent.Args(true, false, LicenseFilter.AnyLicense, null, false, SignInContext.Default)
        val captcha = storeFactory.create(
            name = "CaptchaStore",
            initialState = CaptchaStore.State(wizard.bitmap, false, null, "", false),
            executorFactory = {
                CaptchaExecutor(interactor, wizard, MykWizardAnalyticsImpl(false), MykExecutorsHelper(licenses, bindings, null),
                    noPages,
                    object : BrowserInteractor { override fun openUrl(url: String) = Unit }, args)
            },
            reducer = CaptchaStateReducer
        )
        val captchaLabels = mutableListOf<CaptchaStore.Label>()
        captcha.labels(observer { captchaLabels += it })
        captcha.accept(CaptchaStore.Intent.ConfirmCaptcha("nope"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CaptchaError.CodeIncorrect, captcha.state.captchaError)
        assertEquals(MykConnectionStatusNative.Unregistered, connect.getConnectionStatus())

        captcha.accept(CaptchaStore.Intent.ConfirmCaptcha(CloudAccountBook.captchaShown!!))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MykNavWizardResult.SignedInNoLicenses, (captchaLabels.last() as CaptchaStore.Label.FinishWizard).result)
        assertEquals(MykConnectionStatusNative.Connected, connect.getConnectionStatus())
    }

    @Test
    fun aSecondFactorAsksTheSecretCodeAndTheSecretCodeStoreChecksIt() {
        CloudAccountBook.create("dan@example.com", "Secret-44")
        CloudAccountBook.secondFactor.add("dan@example.com")
        val wizard = MykWizardStateHolder()
        val signIn = signInStore(wizard)
        val labels = mutableListOf<AuthDialogAction>()
        signIn.labels(observer { labels += it })
        signIn.accept(WizardUserIntent.EmailChanged("dan@example.com"))
        signIn.accept(WizardUserIntent.PasswordChanged("Secret-44"))
        signIn.accept(WizardUserIntent.SignIn)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ShowSecretCode, labels.last())

        val args = SecretCodeComponent.Args(false, LicenseFilter.AnyLicense, null, false, SignInContext.Default)
        val store = SecretCodeStore(storeFactory, wizard, args) {
            SecretCodeExecutor(object : BrowserInteractor { override fun openUrl(url: String) = Unit }, interactor, wizard,
                noPages,
                MykWizardAnalyticsImpl(false), MykExecutorsHelper(licenses, bindings, null), it)
        }
        store.labels(observer { labels += it })
        store.accept(ConfirmClickedEvent("x"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SecretCodeError.SecretCodeIncorrect, store.state.error)
        assertEquals(MykConnectionStatusNative.Unregistered, connect.getConnectionStatus())

        store.accept(ConfirmClickedEvent(CloudAccountBook.sentCodes.getValue("dan@example.com")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MykNavWizardResult.SignedInNoLicenses, (labels.last() as FinishWizard).result)
        assertEquals(MykConnectionStatusNative.Connected, connect.getConnectionStatus())
    }

    @Test
    fun aUisTokenTheServiceNeverIssuedIsRefused() = runBlocking {
        assertEquals(AuthError.InvalidData, interactor.signInByUisToken(AuthCredentials("forged"), "en").getOrThrow())
        assertEquals(MykConnectionStatusNative.Unregistered, connect.getConnectionStatus())
        assertTrue(saved.isEmpty())
    }

    /** The sign-up store over MykSignUpExecutor and its reducer, started with the e-mail step (regions load on request). */
    private fun signUpStore(): Store<AuthMainAction, MykSignUpState, AuthDialogAction> {
        val args = MykSignUpComponent.Args(SignInContext.Default, LicenseFilter.AnyLicense, false, null, null, false)
        return storeFactory.create(
            name = "MykSignUpStore",
            initialState = MykSignUpState("", null, false, null, null, null),
            bootstrapper = SimpleBootstrapper(MykSignUpAction(true)),
            executorFactory = {
                MykSignUpExecutor(interactor, agreement, MykWizardStateHolder(),
                    object : RegionSource { override suspend fun requestAvailableRegions() = error("no regions are asked") },
                    RegionResolver(RuntimeEnvironment.getApplication()), MykWizardAnalyticsImpl(false),
                    MykExecutorsHelper(licenses, bindings, null), null,
                    noPages,
                    object : BrowserInteractor { override fun openUrl(url: String) = Unit }, args)
            },
            reducer = MykSignUpStateReducer
        )
    }

    @Test
    fun theSignUpStoreCreatesTheAccountOnceAndTheLogoutHelperDisconnects() = runBlocking {
        val region = Region("English", "United States", "en", "en-US", "US")
        val store = signUpStore()
        val labels = mutableListOf<AuthDialogAction>()
        store.labels(observer { labels += it })
        store.accept(SignUpClickedAction("bob@example.com", region, false))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MykNavWizardResult.SignedInNoLicenses, (labels.last() as FinishWizard).result)
        assertEquals(MykConnectionStatusNative.Connected, connect.getConnectionStatus())

        signUpStore().apply { labels(observer { labels += it }) }.accept(SignUpClickedAction("bob@example.com", region, false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MykAuthErrorDialogType.EmailAlreadyExists, (labels.last() as ShowErrorAction).errorType)

        var completed = false
        MykLogoutHelper(CoroutineScope(Dispatchers.Unconfined), Provider3 { interactor }).logout { completed = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(completed)
        assertEquals(MykConnectionStatusNative.Unregistered, connect.getConnectionStatus())
        assertFalse(interactor.isRegistrationCompleted())
    }
}
