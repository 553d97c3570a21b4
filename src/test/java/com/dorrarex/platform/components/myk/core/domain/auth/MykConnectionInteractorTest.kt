package com.dorrarex.platform.components.myk.core.domain.auth

import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykDataStoreImpl
import com.dorrarex.platform.components.myk.core.data.MykRepositoryImpl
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
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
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
import unnamed.MykAgreementInteractor
import unnamed.MykLicenseInteractor
import unnamed.MykUrlInteractor
import unnamed.MykUrlRequest
import unnamed.MykWizardAnalyticsImpl
import unnamed.MykWizardStateHolder
import unnamed.WizardUserIntent
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.dorrarex.platform.components.myk.core.domain.models.CaptchaServiceType
import unnamed.AuthConfiguration
import unnamed.CaptchaSuccess
import unnamed.NeedCaptcha
import unnamed.NeedSecretCodeState
import unnamed.TextImageCaptchaService
import unnamed.AuthCredentials
import unnamed.AuthError
import unnamed.AuthService
import unnamed.DeviceInfoFactoryContract
import unnamed.DispatchersProvider
import unnamed.MykAccountCreationOptions
import unnamed.MykAccountInfoRepository
import unnamed.MykConfiguration
import unnamed.MykConnectConfig
import unnamed.MykCoreConfiguration
import unnamed.NativeCoreModule
import unnamed.ServiceLocatorProvider

/** J41-J44 and J54 through the connection interactor, its repositories and natives, down to the cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
class MykConnectionInteractorTest {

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
        MykRepositoryImpl(connect),
        MykSessionRepositoryImpl(MykSessionWrapper(module), AuthConfiguration()),
        object : MykConfiguration {},
        object : MykAccountInfoRepository {
            override suspend fun saveEmail(email: String) { saved += email }
        },
        object : AuthService {
            override suspend fun reportCurrentLicense() = Unit
        },
        connect
    )

    /** The sign-in component (store) as the DI module builds it: the store factory the app binds, MykSignInExecutor per args, AuthStateReducer. */
    private fun signInStore(): SignInComponent {
        val args = MykSignInComponent.Args(SignInContext.Default, false, false, false, false, false, false,
            LicenseFilter.AnyLicense, null, null, false)
        val licenses = object : MykLicenseInteractor {
            override suspend fun addLicenseToAccount(activationCode: String) = error("no licence is added")
            override suspend fun availableLicenses(filter: LicenseFilter?) = error("no licence is asked")
        }
        val bindings = object : DeviceInfo2 {
            override suspend fun requestUserLicenseSignedBinding(licenseKey: String) = error("no binding is asked")
        }
        val agreement = object : MykAgreementInteractor { override fun getAgreementPurpose(signInContext: SignInContext) = AgreementPurpose.Both }
        val storeFactory = DI { import(CommonUiConnectionModule(StringsVariant.Default).module) }.direct.instance<StoreFactory>()
        return SignInComponentImpl(storeFactory, args, { a ->
            MykSignInExecutor(interactor, object : BrowserInteractor { override fun openUrl(url: String) = Unit },
                agreement, MykWizardStateHolder(), MykWizardAnalyticsImpl(false),
                object : MykUrlInteractor { override suspend fun requestUrl(request: MykUrlRequest) = error("no page is opened") },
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
    fun theSignInComponentShowsTheTextCaptchaAfterAWrongPasswordAndSignsInWithItsAnswer() {
        CloudAccountBook.create("fay@example.com", "Secret-46")
        val store = signInStore()
        val labels = mutableListOf<AuthDialogAction>()
        store.labels(observer { labels += it })
        store.accept(WizardUserIntent.EmailChanged("fay@example.com"))
        store.accept(WizardUserIntent.PasswordChanged("wrong"))
        store.accept(WizardUserIntent.SignIn)
        shadowOf(Looper.getMainLooper()).idle()
        store.accept(WizardUserIntent.PasswordChanged("Secret-46"))
        store.accept(WizardUserIntent.SignIn)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CaptchaAction, labels.last())
        assertTrue(store.state.currentCaptchaService is TextImageCaptchaService)

        // The captcha screen draws a new picture when it opens without one.
        runBlocking { interactor.renewCaptcha() }
        store.accept(WizardUserIntent.ConfirmTextCaptcha(CloudAccountBook.captchaShown!!))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MykNavWizardResult.SignedInNoLicenses, (labels.last() as FinishWizard).result)
        assertEquals(MykConnectionStatusNative.Connected, connect.getConnectionStatus())
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheNextTryAsksACaptcha() = runBlocking {
        CloudAccountBook.create("cat@example.com", "Secret-43")

        assertEquals(AuthError.BadCredentials, interactor.signIn(AuthCredentials("wrong"), "cat@example.com").getOrThrow())
        val asked = interactor.signIn(AuthCredentials("Secret-43"), "cat@example.com").getOrThrow()
        assertTrue(asked is NeedCaptcha && asked.captchaServices.single() is TextImageCaptchaService)
        assertTrue(interactor.renewCaptcha().getOrThrow() is CaptchaSuccess)

        assertEquals(AuthError.WrongCaptchaResponse, interactor.continueWithCaptcha("nope", CaptchaServiceType.TextImage).getOrThrow())
        assertEquals(MykConnectionStatusNative.Unregistered, connect.getConnectionStatus())
        assertEquals(AuthError.OK, interactor.continueWithCaptcha(CloudAccountBook.captchaShown!!, CaptchaServiceType.TextImage).getOrThrow())
        assertEquals(MykConnectionStatusNative.Connected, connect.getConnectionStatus())
    }

    @Test
    fun aSecondFactorAsksTheSecretCodeThatWasSent() = runBlocking {
        CloudAccountBook.create("dan@example.com", "Secret-44")
        CloudAccountBook.secondFactor.add("dan@example.com")

        val asked = interactor.signIn(AuthCredentials("Secret-44"), "dan@example.com").getOrThrow()
        assertTrue(asked is NeedSecretCodeState)
        assertEquals(AuthError.WrongSecretCode, interactor.continueWithSecretCode(AuthCredentials("x")).getOrThrow())
        assertEquals(MykConnectionStatusNative.Unregistered, connect.getConnectionStatus())

        val code = CloudAccountBook.sentCodes.getValue("dan@example.com")
        assertEquals(AuthError.OK, interactor.continueWithSecretCode(AuthCredentials(code)).getOrThrow())
        assertEquals(MykConnectionStatusNative.Connected, connect.getConnectionStatus())
    }

    @Test
    fun aUisTokenTheServiceNeverIssuedIsRefused() = runBlocking {
        assertEquals(AuthError.InvalidData, interactor.signInByUisToken(AuthCredentials("forged"), "en").getOrThrow())
        assertEquals(MykConnectionStatusNative.Unregistered, connect.getConnectionStatus())
        assertTrue(saved.isEmpty())
    }

    @Test
    fun signUpCreatesTheAccountAndTheLogoutHelperDisconnects() = runBlocking {
        val options = MykAccountCreationOptions(null, null, false, false, false, false)
        assertEquals(AuthError.OK, interactor.signUp("bob@example.com", AuthCredentials("Secret-42"), options).getOrThrow())
        assertEquals(MykConnectionStatusNative.Connected, connect.getConnectionStatus())
        assertEquals(AuthError.EmailAlreadyExist, interactor.signUp("bob@example.com", AuthCredentials("Other-42"), options).getOrThrow())

        var completed = false
        MykLogoutHelper(CoroutineScope(Dispatchers.Unconfined), Provider3 { interactor }).logout { completed = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(completed)
        assertEquals(MykConnectionStatusNative.Unregistered, connect.getConnectionStatus())
        assertFalse(interactor.isRegistrationCompleted())
        assertEquals(AuthError.OK, interactor.signIn(AuthCredentials("Secret-42"), "bob@example.com").getOrThrow())
    }
}
