package com.dorrarex.passwordmanager.platform.myk.presentation

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dorrarex.passwordmanager.R
import androidx.fragment.app.FragmentActivity
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.platform.myk.component.KpmMykRootComponentImpl
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.model.CaptchaError
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent
import com.dorrarex.platform.components.myk.auth.main.root.component.DefaultMykRootComponent
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent
import com.dorrarex.platform.components.myk.auth.main.secretcode.model.SecretCodeError
import com.dorrarex.platform.components.myk.auth.main.signin.component.DefaultMykSignInComponent
import com.dorrarex.platform.components.myk.auth.main.signup.component.DefaultMykSignUpComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.model.SsoDialogType
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.SsoActivity
import com.dorrarex.platform.components.myk.auth.sso.web.impl.uis.UisServer
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import com.dorrarex.platform.wrappers.myk.core.client.MykConnectWrapper
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative
import com.dorrarex.platform.wrappers.myk.core.session.CloudAccountBook
import com.facebook.FacebookActivity
import com.facebook.internal.WebDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.net.HttpURLConnection
import java.net.URL
import org.kodein.di.DIAware
import org.kodein.di.compose.withDI
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import unnamed.ComponentChild
import unnamed.QrCodeIntent
import unnamed.WizardUserIntent

/**
 * The cloud account's sign-in and sign-up screens, as MykRootFragment builds them from the app's DI
 * (MykComponentViewModel.createRoot), against the account service stand-in (CloudAccountBook) and the single sign-on's (UisServer).
 */
@RunWith(RobolectricTestRunner::class)
class MykSignInTest {
    private val results = mutableListOf<MykNavWizardResult>()

    /** The account wizard as MykRootFragment builds it; its first screen is the single sign-on one. */
    private fun mykRoot(): DefaultMykRootComponent {
        TestVault.startApp()
        return wizard()
    }

    /** The lifecycle of the account wizard last built. */
    private var lifecycle: LifecycleRegistry? = null

    /** A new account wizard in the started app, as the app opens one for each sign-in; the one before has ended. */
    private fun wizard(): DefaultMykRootComponent {
        this.lifecycle?.destroy()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val lifecycle = LifecycleRegistry().also { this.lifecycle = it }
        val root = MykComponentViewModel(activity, (RuntimeEnvironment.getApplication() as DIAware).di)
            .createRoot(DefaultComponentContext(lifecycle)) { results += it } as KpmMykRootComponentImpl
        lifecycle.resume()
        return ((root.stack.value.active.instance as ComponentChild).component as DefaultMykRootComponent).also { myk = it }
    }

    /** The account wizard last built, which draws the screen on top of its stack. */
    private var myk: DefaultMykRootComponent? = null

    /** With no single sign-on provider connected, the first screen hands over to the e-mail sign-in. */
    private fun signInScreen(): DefaultMykSignInComponent {
        val myk = mykRoot()
        var screen: Any? = null
        TestVault.await { myk.stack.value.active.instance.also { screen = it } is DefaultMykSignInComponent }
        return screen as DefaultMykSignInComponent
    }

    /** The component of the screen the sign-in pushed over itself (captcha, secret code, QR code). */
    private inline fun <reified T> pushedOver(signIn: DefaultMykSignInComponent): T {
        val stack = ReflectionHelpers.getField<Value<ChildStack<*, *>>>(signIn, "childStack")
        var screen: Any? = null
        TestVault.await {
            val child = stack.value.active.instance
            screen = if (child == null || stack.value.items.size < 2) null else ReflectionHelpers.getField<Any>(child, "component")
            screen is T
        }
        return screen as T
    }

    /** The account wizard's screen, drawn as MykRootFragment draws it. */
    private fun drawScreen(): ComponentActivity =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { screen ->
            screen.setContent { withDI((RuntimeEnvironment.getApplication() as DIAware).di) { BasePasswordManagerTheme { myk!!.Render(Modifier) } } }
        }

    /** Runs [steps] with frames at their pace, so that waiting on the main thread ends while a progress dialog spins. */
    private fun framesAtTheirPace(steps: () -> Unit) {
        ShadowChoreographer.setPaused(true)
        try {
            steps()
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        return root.semanticsOwner.getAllSemanticsNodes(false)
    }

    /** The test tags and texts on the screen's Compose content. */
    private fun drawn(activity: ComponentActivity): List<String> = nodes(activity).flatMap { node ->
        listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag)) +
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** The element tagged [tag] on the screen, or the first one within it that has [key]. */
    private fun tagged(activity: ComponentActivity, tag: String, key: SemanticsPropertyKey<*>? = null): SemanticsNode? {
        fun SemanticsNode.find(): SemanticsNode? = if (key == null || key in config) this else children.firstNotNullOfOrNull { it.find() }
        return nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }?.find()
    }

    private fun isEnabled(activity: ComponentActivity, tag: String) = SemanticsProperties.Disabled !in tagged(activity, tag)!!.config

    private fun tap(activity: ComponentActivity, tag: String) {
        tagged(activity, tag, SemanticsActions.OnClick)!!.config[SemanticsActions.OnClick].action!!()
    }

    /** Taps the innermost element that shows [text]. */
    private fun tapText(activity: ComponentActivity?, text: String) {
        fun SemanticsNode.shows(): Boolean = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.shows() }
        (activity?.let { nodes(it) } ?: dialogNodes()).last { SemanticsActions.OnClick in it.config && it.shows() }.config[SemanticsActions.OnClick].action!!()
    }

    /** Types [text] into the field tagged [tag] and waits until the field shows it (a password as its dots). */
    private fun type(activity: ComponentActivity, tag: String, text: String) {
        var field: SemanticsNode? = null
        TestVault.await { tagged(activity, tag, SemanticsActions.SetText).also { field = it } != null }
        field!!.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        TestVault.await { shown(activity, tag).let { it == text || it == "\u2022".repeat(text.length) } }
    }

    /** The elements of the dialog on top, which Compose draws in a window of its own. */
    private fun dialogNodes(): List<SemanticsNode> {
        fun root(view: View): RootForTest? =
            view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        return root(dialog.window!!.decorView)?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty()
    }

    private fun dialogTexts(): List<String> = dialogNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Each dialog that [slot] opens from now on, in order. */
    private fun opened(slot: Value<ChildSlot<*, *>>): MutableList<Any> =
        mutableListOf<Any>().also { seen -> slot.subscribe { it.child?.configuration?.let(seen::add) } }

    private fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    private fun shown(activity: ComponentActivity, tag: String): String =
        tagged(activity, tag, SemanticsProperties.EditableText)?.config?.get(SemanticsProperties.EditableText)?.text.orEmpty()

    /** The sign-in screen drawn, its e-mail and password typed and its sign-in button tapped. */
    private fun enter(screen: ComponentActivity, email: String, password: String) {
        type(screen, "email_field", email)
        type(screen, "password_field", password)
        TestVault.await { isEnabled(screen, "sign_in_button") }
        tap(screen, "sign_in_button")
    }

    @Test
    fun theAccountsEmailAndPasswordSignIn() {
        CloudAccountBook.create("j41a@example.com", "Secret-41a")
        val dialogs = opened(signInScreen().dialogSlot)
        val screen = drawScreen()
        enter(screen, "j41a@example.com", "Secret-41a")
        // The progress dialog while the account is asked, then its result for two seconds.
        TestVault.await { screen.getString(R.string.uikit2_custom_signin_2fa_progreas_dialog_connection_successful_title) in dialogTexts() }
        TestVault.await { results.isNotEmpty() }
        assertEquals(listOf(MykNavWizardResult.SignedInNoLicenses), results)
        assertEquals(listOf(MykAuthDialogType.ConnectingToMyk, MykAuthDialogType.Success(false)),
            dialogs.take(2).map { (it as DefaultMykSignInComponent.DialogConfig.Auth).dialogType })
    }

    @Test
    fun aWrongPasswordIsMarkedAndAMalformedEmailRefused() {
        CloudAccountBook.create("j41b@example.com", "Secret-41b")
        val signIn = signInScreen()
        val screen = drawScreen()
        enter(screen, "j41b@example.com", "Wrong-41b")
        TestVault.await { signIn.store.state.showBadCredentials }
        assertTrue(results.isEmpty())
        // The sign-in button stays off for a malformed e-mail.
        type(screen, "email_field", "j41b@example")
        assertFalse(isEnabled(screen, "sign_in_button"))
    }

    @Test
    fun aWrongPasswordStaysMarkedWhileItsFieldHasFocus() {
        CloudAccountBook.create("j41c@example.com", "Secret-41c")
        val signIn = signInScreen()
        val screen = drawScreen()
        TestVault.await { tagged(screen, "password_field", SemanticsActions.RequestFocus) != null }
        tagged(screen, "password_field", SemanticsActions.RequestFocus)!!.config[SemanticsActions.RequestFocus].action!!()
        enter(screen, "j41c@example.com", "Wrong-41c")
        TestVault.await { signIn.store.state.showBadCredentials }
        ShadowLooper.idleMainLooper()
        assertTrue(signIn.store.state.showBadCredentials)
    }

    @Test
    fun aCaptchaAskedAfterAWrongPasswordIsSolvedOnItsScreen() {
        CloudAccountBook.create("j43@example.com", "Secret-43")
        val signIn = signInScreen()
        val screen = drawScreen()
        enter(screen, "j43@example.com", "Wrong-43")
        TestVault.await { signIn.store.state.showBadCredentials }
        enter(screen, "j43@example.com", "Secret-43")
        val captcha = pushedOver<DefaultCaptchaComponent>(signIn)
        // The picture shown, no download error.
        TestVault.await { "captcha_picture" in drawn(screen) }
        assertFalse(screen.getString(R.string.uikit2_signin_captcha_loading_error) in drawn(screen))

        val verify = screen.getString(R.string.mkm_auth_authorization_verify)
        type(screen, "captcha_field", "WRONG")
        tapText(screen, verify)
        TestVault.await { captcha.store.state.captchaError == CaptchaError.CodeIncorrect }
        assertTrue(results.isEmpty())

        type(screen, "captcha_field", CloudAccountBook.captchaShown!!)
        tapText(screen, verify)
        TestVault.await { results.isNotEmpty() }
        assertEquals(listOf(MykNavWizardResult.SignedInNoLicenses), results)
    }

    @Test
    fun theSecondFactorsCodeIsEnteredOnItsScreen() {
        CloudAccountBook.create("j44@example.com", "Secret-44")
        CloudAccountBook.secondFactor += "j44@example.com"
        val signIn = signInScreen()
        val screen = drawScreen()
        enter(screen, "j44@example.com", "Secret-44")
        val secretCode = pushedOver<DefaultSecretCodeComponent>(signIn)
        val dialogs = opened(secretCode.dialogSlot)

        // A mistyped code is marked on the field, and no dialog is left open over the screen.
        val code = CloudAccountBook.sentCodes.getValue("j44@example.com")
        type(screen, "secret_code_field", "%06d".format((code.toInt() + 1) % 1_000_000))
        tap(screen, "secret_code_confirm_button")
        TestVault.await { secretCode.store.state.error == SecretCodeError.SecretCodeIncorrect }
        assertNull(secretCode.dialogSlot.value.child)
        assertTrue(results.isEmpty())
        // The progress dialog it showed while the code was checked, drawn again: its title and subtitle.
        val checking = DefaultSecretCodeComponent.DialogConfig.Auth(MykAuthDialogType.ConnectingToMyk)
        assertEquals(listOf(checking), dialogs)
        framesAtTheirPace {
            secretCode.dialogNavigation.activate(checking)
            TestVault.await {
                dialogTexts() == listOf(screen.getString(R.string.uikit2_signin_2fa_progreas_dialog_connect_to_my_kaspersky_title),
                    screen.getString(R.string.uikit2_signin_2fa_progress_dialog_default_message))
            }

            // The error dialog a lost connection opens: its Try again closes it and sends the last code again.
            dialogs.clear()
            secretCode.dialogNavigation.activate(DefaultSecretCodeComponent.DialogConfig.AuthError(MykAuthErrorDialogType.NoConnection))
            val tryAgain = screen.getString(R.string.uikit2_auth_personal_dialog_positive_button)
            TestVault.await { tryAgain in dialogTexts() }
            tapText(null, tryAgain)
            TestVault.await { secretCode.dialogSlot.value.child == null && dialogs.size == 2 }
            assertEquals(listOf(DefaultSecretCodeComponent.DialogConfig.AuthError(MykAuthErrorDialogType.NoConnection), checking), dialogs)
            assertEquals(SecretCodeError.SecretCodeIncorrect, secretCode.store.state.error)
        }

        type(screen, "secret_code_field", code)
        tap(screen, "secret_code_confirm_button")
        TestVault.await { results.isNotEmpty() }
        assertEquals(listOf(MykNavWizardResult.SignedInNoLicenses), results)
    }

    @Test
    fun theSignUpScreenFillsTheRegionAndCreatesTheAccount() {
        val signIn = signInScreen()
        val screen = drawScreen()
        TestVault.await { tagged(screen, "create_account_button") != null }
        tap(screen, "create_account_button")
        val signUp = pushedOver<DefaultMykSignUpComponent>(signIn)
        val dialogs = opened(signUp.dialogSlot)
        // The region stand-in's list: the form shows the device language's region, and waits for the e-mail.
        TestVault.await { shown(screen, "region_field") != "" }
        assertEquals("US", signUp.store.state.region!!.countryCode)
        assertEquals(signUp.store.state.region!!.displayCountry, shown(screen, "region_field"))
        type(screen, "email_field", "j42@example")
        assertFalse(isEnabled(screen, "sign_up_button"))

        // The region field opens the chooser, whose row sets the account's region.
        tap(screen, "region_field")
        TestVault.await { "select_region_screen" in drawn(screen) && "Germany" in drawn(screen) }
        tapText(screen, "Germany")
        TestVault.await { shown(screen, "region_field") == "Germany" }
        assertEquals("DE", signUp.store.state.region!!.countryCode)

        type(screen, "email_field", "j42@example.com")
        TestVault.await { isEnabled(screen, "sign_up_button") }
        tap(screen, "sign_up_button")
        TestVault.await { CloudAccountBook.exists("j42@example.com") }
        // The progress dialog while the account is created, then its result.
        TestVault.await { screen.getString(R.string.uikit2_custom_signin_2fa_progreas_dialog_connection_successful_title) in dialogTexts() }
        assertEquals(listOf(MykAuthDialogType.CreatingMyk, MykAuthDialogType.Success(true)),
            dialogs.take(2).map { (it as DefaultMykSignUpComponent.DialogConfig.Auth).dialogType })
    }

    /**
     * Taps Apple's button; the test does the browser's part: it opens the page SsoActivity asks for, at the setting's
     * address, and hands the activity that handles the redirect the address the page sends it back to.
     */
    private fun signInOnApplesPage(screen: ComponentActivity, uis: UisServer) {
        TestVault.await { "sign_in_with_apple_button" in drawn(screen) }
        shadowOf(screen).clearNextStartedActivities()
        tap(screen, "sign_in_with_apple_button")
        val ssoActivity = Robolectric.buildActivity(SsoActivity::class.java, TestVault.awaitStartedScreen(screen).intent).setup()
        val page = shadowOf(ssoActivity.get()).nextStartedActivity.data.toString()
        assertTrue(page, page.startsWith(uis.baseUrl + "apple/connect/authorize?"))
        val answer = (URL(page).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(answer.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
        val handler = RuntimeEnvironment.getApplication().packageManager.resolveActivity(redirect, 0)!!.activityInfo
        val link = Robolectric.buildActivity(Class.forName(handler.name).asSubclass(Activity::class.java), redirect).create().get()
        // The redirect it hands on, after the screens the app opened meanwhile (the no-subscription screen after a sign-in).
        ssoActivity.newIntent(generateSequence { shadowOf(link).nextStartedActivity }.first { it.component!!.className == SsoActivity::class.java.name })
    }

    /** The single sign-on's sign-up screen, with the device's region filled, confirmed. */
    private fun confirmSignUp(screen: ComponentActivity) {
        TestVault.await { "sign_up_button" in drawn(screen) && isEnabled(screen, "sign_up_button") }
        tap(screen, "sign_up_button")
    }

    @Test
    fun aWebProviderSignsANewIdentityUpAndThenInAndYandexSignsIn() {
        val uis = UisServer(port = 0)
        System.setProperty("uis.server", uis.baseUrl)
        try {
            val sso = mykRoot().stack.value.active.instance as DefaultMykSsoSignInComponent
            val screen = drawScreen()
            // The sign-in stand-in's providers are drawn: the first two as buttons, the others as icons.
            TestVault.await { "sign_in_with_apple_button" in drawn(screen) }
            assertTrue(drawn(screen).containsAll(listOf("sign_in_with_google_button", "sign_in_with_fb_icon", "sign_in_with_ya_icon")))

            // Facebook's icon opens the Facebook SDK's login screen, which loads Facebook's page; the page's redirect (sign-in refused) ends it quietly.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET) // granted at install
            tap(screen, "sign_in_with_fb_icon")
            val facebookSso = Robolectric.buildActivity(SsoActivity::class.java, TestVault.awaitStartedScreen(screen).intent).setup()
            val facebookLogin = TestVault.awaitStartedScreen(facebookSso.get()).intent
            val facebook = Robolectric.buildActivity(FacebookActivity::class.java, facebookLogin)
            shadowOf(facebook.get()).setCallingActivity(ComponentName(screen, SsoActivity::class.java)) // started for a result, as Android tells it
            facebook.setup()
            var webView: WebView? = null
            TestVault.await { (ShadowDialog.getLatestDialog() as? WebDialog)?.window?.decorView?.let { webView(it) }.also { webView = it } != null }
            val facebookPage = Uri.parse(shadowOf(webView!!).lastLoadedUrl)
            assertEquals("m.facebook.com", facebookPage.host)
            shadowOf(webView!!).webViewClient.shouldOverrideUrlLoading(webView, facebookPage.getQueryParameter("redirect_uri") + "?error=access_denied&error_reason=user_denied")
            TestVault.await { facebook.get().isFinishing }
            shadowOf(facebookSso.get()).receiveResult(facebookLogin, shadowOf(facebook.get()).resultCode, shadowOf(facebook.get()).resultIntent)
            TestVault.await { facebookSso.get().isFinishing }
            assertNull(sso.dialogSlot.value.child)
            shadowOf(screen).clearNextStartedActivities()

            // A page that signs no one in (error=access_denied): the code shows its sign-in error.
            uis.user = null
            signInOnApplesPage(screen, uis)
            var dialog: Any? = null
            TestVault.await { sso.dialogSlot.value.child?.configuration.also { dialog = it } != null }
            assertEquals(DefaultMykSsoSignInComponent.DialogConfig.Sso(SsoDialogType.GeneralError), dialog)
            assertTrue(results.isEmpty())

            // Apple's page signs in an identity that has no account: the code goes its sign-up way, and the account is made.
            uis.user = "j47@example.com"
            signInOnApplesPage(screen, uis)
            confirmSignUp(screen)
            TestVault.await { results.isNotEmpty() }
            assertEquals(listOf(MykNavWizardResult.SignedInNoLicenses), results)
            assertTrue(CloudAccountBook.exists("j47@example.com"))

            // The same identity again, in a new wizard: its account is found and it signs in, with no sign-up.
            wizard()
            signInOnApplesPage(drawScreen(), uis)
            TestVault.await { results.size == 2 }
            assertEquals(MykNavWizardResult.SignedInNoLicenses, results[1])
            val connection = (RuntimeEnvironment.getApplication() as DIAware).di.direct.instance<MykConnectWrapper>()
            assertEquals(MykConnectionStatusNative.Connected, connection.getConnectionStatus())
            assertEquals("j47@example.com", connection.getLoginNative())

            // Yandex's SDK signs its user in, and the code exchanges its token with UIS and goes on as for the web providers.
            wizard()
            val yandex = drawScreen()
            TestVault.await { "sign_in_with_ya_icon" in drawn(yandex) }
            shadowOf(yandex).clearNextStartedActivities()
            tap(yandex, "sign_in_with_ya_icon")
            Robolectric.buildActivity(SsoActivity::class.java, TestVault.awaitStartedScreen(yandex).intent).setup()
            confirmSignUp(yandex)
            TestVault.await { results.size == 3 }
            assertEquals(MykNavWizardResult.SignedInNoLicenses, results[2])
            assertTrue(connection.getLoginNative(), connection.getLoginNative().startsWith("yandex/"))
        } finally {
            uis.close()
            System.clearProperty("uis.server")
        }
    }

    @Test
    fun aScannedCodeThatIsNoSignInCodeOpensTheWrongCodeDialog() {
        val signIn = signInScreen()
        signIn.store.accept(WizardUserIntent.SignInWithQr)
        val qrCode = pushedOver<DefaultQrCodeComponent>(signIn)
        ShadowLooper.idleMainLooper()
        qrCode.store.accept(QrCodeIntent.OnQrCodeScan("https://example.com/not-a-sign-in-code"))
        var dialog: Any? = null
        TestVault.await { qrCode.dialogSlot.value.child?.configuration.also { dialog = it } != null }
        assertEquals(DefaultQrCodeComponent.DialogConfig.InvalidData, dialog)
        assertTrue(results.isEmpty())
    }
}
