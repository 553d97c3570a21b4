/*
 * Runs one sign-in attempt for the provider named in the launching intent's extras. It resolves a
 * launcher for that provider from the DI container and starts login on a fresh launch. It then
 * finishes itself as soon as that launcher's flow emits true. For the account-portal providers it
 * builds an authorization URL carrying state, nonce and a PKCE S256 challenge, and opens it in a
 * browser or Custom Tab. The redirect comes back as intent data, in onCreate or onNewIntent, and
 * is handed to the same listener before the activity finishes. Two flags survive recreation
 * through the saved-instance bundle, so a restored activity marks the tab as open instead of
 * starting a second attempt.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.BundleCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.facebook.FacebookSdk
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.models.ProviderTypeEnum
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.web.api.AuthFlowType
import com.dorrarex.platform.components.myk.auth.sso.web.api.WebErrorType
import com.dorrarex.platform.components.myk.auth.sso.web.impl.AuthResultListenerImpl
import com.dorrarex.platform.components.myk.auth.sso.yandex.api.YandexLoginType
import com.yandex.authsdk.YandexAuthLoginOptions
import com.yandex.authsdk.internal.strategy.LoginType
import java.security.MessageDigest
import kotlin.text.Charsets
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import unnamed.AuthResultListener
import unnamed.WebStarted as AuthorizationStarted
import unnamed.FacebookLoginLauncher
import com.dorrarex.platform.components.myk.auth.sso.facebook.impl.FacebookLoginLauncherImpl
import unnamed.GoogleSsoAuthProvider
import unnamed.Logger
import unnamed.WebAuthError
import unnamed.WebSsoViewModel
import unnamed.YandexDependency
import unnamed.SsoHandler as YandexLoginLauncher
import unnamed.YandexSsoHandler as YandexLoginLauncherImpl
import unnamed.YandexStarted as YandexSignInStarted
import unnamed.YandexSsoHandler

/**
 * DIAware with closestDI, so every di.instance call below resolves from the nearest container in
 * the context chain.
 */
class SsoActivity : ComponentActivity(), DIAware {
    override val di: DI by closestDI()

    /**
     * Each onCreate sets at most one of these four, chosen by provider type. The rest stay null,
     * so the null-safe calls later in onCreate skip them.
     */
    private var googleFlow: GoogleSsoAuthProvider? = null
    private var facebookFlow: FacebookLoginLauncher? = null
    private var yandexFlow: YandexLoginLauncher? = null
    private var webFlow: AuthResultListener? = null

    private var isWebFlowStarted = false
    /**
     * Set when a portal login is started on a fresh launch and cleared once a redirect URI is
     * handled. It is saved with the instance state so recreation can tell the listener a tab was
     * already open.
     */
    private var isWebFlowTabOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restored before the provider branches because the restore block after them reads
        // isWebFlowTabOpened.
        if (savedInstanceState != null) {
            isWebFlowStarted = savedInstanceState.getBoolean(KEY_IS_WEB_FLOW_STARTED, false)
            isWebFlowTabOpened = savedInstanceState.getBoolean(KEY_IS_WEB_FLOW_TAB_OPENED, false)
        }

        // Null when the intent has no extras or no provider entry; then no launcher is wired and
        // only the redirect handling at the end can act.
        when (readProviderType()) {
            ProviderTypeEnum.GOOGLE -> {
                val launcher: GoogleSsoAuthProvider by di.instance()
                googleFlow = launcher
            }

            ProviderTypeEnum.FACEBOOK -> {
                // Factory binding: the activity itself is passed as the
                // ActivityResultRegistryOwner argument.
                val launcher: FacebookLoginLauncher by
                    di.instance<ActivityResultRegistryOwner, FacebookLoginLauncher>(fArg = { this })
                facebookFlow = launcher
            }

            ProviderTypeEnum.YANDEX -> {
                val dependency = YandexDependency(this, activityResultRegistry)
                val launcher: YandexLoginLauncher by
                    di.instance<YandexDependency, YandexLoginLauncher>(fArg = { dependency })
                val yandexLauncher = launcher as YandexLoginLauncherImpl
                Logger.debug("onCreate(): ${yandexLauncher.signInLauncher} ${yandexLauncher.lifecycleOwner.hashCode()}")
                // Registered again on every onCreate, so after recreation the result callback
                // routes to this instance's onLoginResult. The lifecycle-aware register overload
                // must run before its owner reaches STARTED, which holds here inside onCreate.
                yandexLauncher.signInLauncher = yandexLauncher.activityResultRegistry.register(
                    "YandexLoginLauncherImpl",
                    yandexLauncher.lifecycleOwner,
                    yandexLauncher.yandexAuthSdk.contract
                ) { result -> yandexLauncher.onLoginResult(result) }
                yandexFlow = launcher
            }

            ProviderTypeEnum.ACCOUNT_PORTAL_APPLE,
            ProviderTypeEnum.ACCOUNT_PORTAL_VK,
            ProviderTypeEnum.ACCOUNT_PORTAL_FACEBOOK,
            ProviderTypeEnum.ACCOUNT_PORTAL_WECHAT,
            ProviderTypeEnum.ACCOUNT_PORTAL_GOOGLE,
            ProviderTypeEnum.ACCOUNT_PORTAL_YANDEX,
            ProviderTypeEnum.ACCOUNT_PORTAL_GENERAL -> {
                val launcher: AuthResultListener by
                    di.instance<LifecycleOwner, AuthResultListener>(fArg = { this })
                val webLauncher = launcher as AuthResultListenerImpl
                Logger.debug("onCreate(activity=$this)")
                // The listener keeps this activity as the context it later launches the browser
                // from.
                webLauncher.context = this
                // re-register so the observer is attached only once
                val owner = webLauncher.lifecycleOwner
                owner.lifecycle.removeObserver(webLauncher)
                owner.lifecycle.addObserver(webLauncher)
                // Intent data is present only when the activity was opened by the authorization
                // redirect rather than to start a login.
                intent?.data?.let { webLauncher.onAuthorizationUrlRetrieved(it) }
                webFlow = launcher
            }

            null -> {}
        }

        // Does nothing unless a portal listener was wired above.
        if (intent.data != null) {
            onAuthorizationStarted()
        }

        // Only after recreation with the tab flag still set. This tells the listener the tab was
        // already open before the activity was rebuilt.
        if (savedInstanceState != null && isWebFlowTabOpened) {
            webFlow?.let {
                val webLauncher = it as AuthResultListenerImpl
                Logger.debug("onRestoreState(wasTabOpened=true)")
                webLauncher.isTabOpened = true
                webLauncher.isRestored = true
            }
        }

        // Login starts only on a fresh launch with no redirect data, so neither a recreated
        // activity nor a redirect arrival opens a second attempt.
        if (savedInstanceState == null && intent.data == null) {
            when (readProviderType()) {
                ProviderTypeEnum.GOOGLE -> {
                    googleFlow?.login(this)
                }
                ProviderTypeEnum.FACEBOOK -> {
                    facebookFlow?.let {
                        val facebookLauncher = it as FacebookLoginLauncherImpl
                        // If the Facebook SDK is not ready, login is deferred to the
                        // initialization callback; otherwise it runs at once.
                        if (!FacebookSdk.isInitialized()) {
                            Logger.debug("login() facebook SDK is not initialized, start initialization")
                            FacebookSdk.sdkInitialize(applicationContext) { facebookLauncher.performLogin() }
                        } else {
                            Logger.debug("login() facebook SDK already initialized")
                            facebookLauncher.performLogin()
                        }
                    }
                }
                ProviderTypeEnum.YANDEX -> {
                    yandexFlow?.let {
                        val yandexLauncher = it as YandexLoginLauncherImpl
                        Logger.debug("login()")
                        // Maps the configured Yandex login type onto the SDK's LoginType; the when
                        // covers every YandexLoginType value.
                        val loginType = when (yandexLauncher.yandexSsoSettings.loginType) {
                            YandexLoginType.Native -> LoginType.NATIVE
                            YandexLoginType.ChromeTab -> LoginType.CHROME_TAB
                            YandexLoginType.WebView -> LoginType.WEBVIEW
                        }
                        val options = YandexAuthLoginOptions(loginType)
                        // Uses the launcher registered in the Yandex branch above, and the
                        // interactor is then moved to the started state.
                        yandexLauncher.signInLauncher?.launch(options)
                        val handler = yandexLauncher.yandexLoginInteractor
                        Logger.info("onYandexSignInStarted()")
                        handler.updateState(YandexSignInStarted)
                    }
                }
                ProviderTypeEnum.ACCOUNT_PORTAL_APPLE,
                ProviderTypeEnum.ACCOUNT_PORTAL_VK,
                ProviderTypeEnum.ACCOUNT_PORTAL_FACEBOOK,
                ProviderTypeEnum.ACCOUNT_PORTAL_WECHAT,
                ProviderTypeEnum.ACCOUNT_PORTAL_GOOGLE,
                ProviderTypeEnum.ACCOUNT_PORTAL_YANDEX,
                ProviderTypeEnum.ACCOUNT_PORTAL_GENERAL -> {
                    val webLauncher = webFlow
                    if (webLauncher != null) {
                        // The branch only matches a non-null portal value, so the cast to
                        // ProviderType.AccountPortal matches the enum case.
                        val providerType = readProviderType()!!.toProviderType() as ProviderType.AccountPortal
                        val launcherImpl = webLauncher as AuthResultListenerImpl
                        launcherImpl.isResultReceived = false
                        val viewModel = launcherImpl.webLoginInteractor as WebSsoViewModel
                        viewModel.providerType = providerType
                        // General maps to an empty path, so no segment is added. For a base ending
                        // in /sso, VK yields /sso/vk/connect/authorize, while General yields
                        // /sso/connect/authorize.
                        val providerPath = when (providerType) {
                            ProviderType.AccountPortal.Apple -> "apple"
                            ProviderType.AccountPortal.Facebook -> "facebook"
                            ProviderType.AccountPortal.Google -> "google"
                            ProviderType.AccountPortal.VK -> "vk"
                            ProviderType.AccountPortal.Yandex -> "yandex"
                            ProviderType.AccountPortal.WeChat -> "wechat"
                            ProviderType.AccountPortal.General -> ""
                        }
                        // A new state value and nonce are made per attempt and kept on the view
                        // model, which checks them against the redirect.
                        viewModel.currentStateParam = WebSsoViewModel.generateRandomString(24)
                        viewModel.pendingNonce = WebSsoViewModel.generateRandomString(24)
                        val settings = viewModel.webSsoSettings
                        // Uri.Builder percent-encodes each query value, so settings values are
                        // appended as they are.
                        val builder = Uri.parse(settings.uisBaseAuthUrl).buildUpon()
                        if (providerPath.isNotEmpty()) {
                            builder.appendPath(providerPath)
                        }
                        builder.appendPath("connect").appendPath("authorize")
                            .appendQueryParameter("client_id", settings.clientId)
                            .appendQueryParameter("redirect_uri", settings.redirectUrl)
                            .appendQueryParameter(
                                "response_type",
                                when (settings.authFlowType) {
                                    // Implicit requests an id_token and AuthCode requests a code;
                                    // the PKCE challenge is appended in both cases.
                                    AuthFlowType.Implicit -> "id_token"
                                    AuthFlowType.AuthCode -> "code"
                                }
                            )
                            .appendQueryParameter("scope", settings.clientScope)
                            .appendQueryParameter("nonce", viewModel.pendingNonce)
                            .appendQueryParameter("state", viewModel.currentStateParam)
                        // The verifier is stored on the view model; only its hash leaves the
                        // device in the URL.
                        viewModel.currentCodeVerifier = WebSsoViewModel.generateRandomString(32)
                        // PKCE: S256 challenge derived from the code verifier
                        val codeChallenge = Base64.encodeToString(
                            MessageDigest.getInstance("SHA-256")
                                .digest(viewModel.currentCodeVerifier!!.toByteArray(Charsets.UTF_8)),
                            Base64.URL_SAFE or Base64.NO_PADDING
                        )
                        builder.appendQueryParameter("code_challenge", codeChallenge.trim())
                        builder.appendQueryParameter("code_challenge_method", "S256")
                        val authUrl = builder.build().toString()
                        Logger.debug("login(providerType = $providerType, authUrl=$authUrl)")
                        // Context is the activity set in the wiring branch; if it is null, no
                        // launch or state change happens.
                        val context = launcherImpl.context
                        if (context != null) {
                            // Reattaches the listener to the lifecycle before the browser takes
                            // over, so it can observe the return.
                            launcherImpl.lifecycleOwner.lifecycle.addObserver(launcherImpl)
                            try {
                                // VK opens through a plain ACTION_VIEW intent in the default
                                // browser, and every other portal opens in a Custom Tab. Either
                                // call throws ActivityNotFoundException when nothing can handle
                                // the URL.
                                if (providerType == ProviderType.AccountPortal.VK) {
                                    val browserIntent = Intent(Intent.ACTION_VIEW)
                                    browserIntent.data = Uri.parse(authUrl)
                                    context.startActivity(browserIntent)
                                } else {
                                    val customTabsIntent = CustomTabsIntent.Builder().build()
                                    customTabsIntent.launchUrl(context, Uri.parse(authUrl))
                                }
                                Logger.info("onAuthorizationStarted()")
                                // Reached only when the launch returned normally; on failure the
                                // state becomes a BrowsersNotFound error and isTabOpened stays
                                // false.
                                viewModel.updateState(AuthorizationStarted(viewModel.providerType))
                                launcherImpl.isTabOpened = true
                            } catch (e: ActivityNotFoundException) {
                                Logger.error("login(providerType = $providerType, authUrl=$authUrl) exception = ")
                                Logger.warning("onAuthorizationError()")
                                viewModel.updateState(
                                    WebAuthError(WebErrorType.BrowsersNotFound, e, viewModel.providerType)
                                )
                            }
                        }
                    }
                    // Recorded on every fresh portal start, so a recreation before the redirect
                    // arrives goes through the restore block.
                    isWebFlowStarted = true
                    isWebFlowTabOpened = true
                }
                null -> {}
            }
        }

        // Collectors run in lifecycleScope and stop on destroy. Only the wired launcher's flow is
        // collected, and any true emission finishes the activity.
        yandexFlow?.isLoadingState
            ?.onEach { isLoading -> if (isLoading) finish() }
            ?.launchIn(lifecycleScope)

        facebookFlow?.facebookAuthState
            ?.onEach { isLoading -> if (isLoading) finish() }
            ?.launchIn(lifecycleScope)

        googleFlow?.isLoading
            ?.onEach { isLoading -> if (isLoading) finish() }
            ?.launchIn(lifecycleScope)

        webFlow?.cancellationFlow
            ?.onEach { isLoading -> if (isLoading) finish() }
            ?.launchIn(lifecycleScope)

        // Processes the redirect when this launch carries data, then finishes.
        handleIntent(intent)
    }

    /**
     * Drops the launcher references; a recreated activity resolves fresh ones in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        googleFlow = null
        facebookFlow = null
        yandexFlow = null
        webFlow = null
    }

    /**
     * getIntent still returns the original intent here because setIntent is not called, so
     * readProviderType keeps reading the first launch's extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent.data != null) {
            onAuthorizationStarted()
        }

        handleIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_WEB_FLOW_STARTED, isWebFlowStarted)
        outState.putBoolean(KEY_IS_WEB_FLOW_TAB_OPENED, isWebFlowTabOpened)
    }

    /**
     * BundleCompat does the typed Serializable lookup across API levels and yields null when the
     * entry is absent or of another type.
     */
    private fun readProviderType() =
        intent.extras?.let {
            BundleCompat.getSerializable(
                it, EXTRA_IDENTITY_PROVIDER, ProviderTypeEnum::class.java
            )
        }

    /**
     * Steps run in this order: mark started, pass the URI to the listener, clear the tab flag so a
     * later save stores false, then finish. Intents without data return at once.
     */
    private fun handleIntent(intent: Intent) {
        val uri = intent.data ?: return
        onAuthorizationStarted()
        webFlow?.onAuthorizationUrlRetrieved(uri)
        isWebFlowTabOpened = false
        finish()
    }

    /**
     * Does nothing for non-portal providers because webFlow is null for them.
     */
    private fun onAuthorizationStarted() {
        val webLauncher = webFlow ?: return
        val viewModel = (webLauncher as AuthResultListenerImpl).webLoginInteractor as WebSsoViewModel
        Logger.info("onAuthorizationStarted()")
        viewModel.updateState(AuthorizationStarted(viewModel.providerType))
    }

    /**
     * Keys for the saved-instance flags and for the provider extra read from the launching intent.
     */
    companion object {
        private const val KEY_IS_WEB_FLOW_STARTED = "KEY_IS_WEB_FLOW_STARTED"
        private const val KEY_IS_WEB_FLOW_TAB_OPENED = "KEY_IS_WEB_FLOW_TAB_OPENED"
        private const val EXTRA_IDENTITY_PROVIDER = "EXTRA_IDENTITY_PROVIDER"
    }
}
