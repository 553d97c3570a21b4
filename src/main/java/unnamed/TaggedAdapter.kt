/*
 * Bridges many callback interfaces to behaviour chosen per instance, with each constructor fixing
 * kind and possibly storing payload. apply passes its argument to an ItemLookup for kind 5 and
 * otherwise unpacks a three-element array into a TriFunction. The Facebook callbacks push a state
 * to the launcher's SSO session and then flag its auth state complete. onIndexedEvent starts
 * legal-text and agreement screens chosen by menu position. Cipher authentication decrypts stored
 * tokens and posts a delayed follow-up.
 */
package unnamed

import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.dorrarex.components.accessibility.KasperskyAccessibility
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.passwordmanager.gui.base.about.GdprAgreementTextActivity
import com.dorrarex.passwordmanager.gui.base.about.GdprTermsAndConditionsListActivity
import com.dorrarex.passwordmanager.gui.base.about.MarketingAgreementActivity
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.passwordmanager.shared.KpmApplication
import com.dorrarex.platform.components.myk.auth.sso.facebook.api.FacebookErrorType
import com.dorrarex.platform.components.myk.auth.sso.facebook.impl.FacebookLoginLauncherImpl
import com.dorrarex.uikit2.components.gdpr.GdprWelcomeScreenView
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher

/**
 * One object plays many callback roles: kind picks the role and payload holds that role's state.
 * Each override casts payload to the type stored for its kind, so calling a method meant for
 * another kind throws ClassCastException. (The roles R8 merged in from libraries - Glide loaders
 * and rewinders, PdfBox/fontbox tables, Firebase JSON encoding, Play services task latches,
 * RxJava adapters, material insets - are the libraries' own and are not kept here.)
 */
class TaggedAdapter : AccessibilityEventListener, KeySelector<Any?, Any?>, ListenerMarker, FacebookCallback<LoginResult>, FingerprintCallback, WarningLogger, IndexedCallback {
    /**
     * Set once by the chosen constructor; apply, onSuccess and onIndexedEvent read it.
     */
    @JvmField
    val kind: Int

    /**
     * Null unless a constructor stores a value; the (kind, flag) form never does.
     */
    @JvmField
    var payload: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 5 is the only value apply routes to ItemLookup, so this form pairs the two.
     */
    constructor(function: ItemLookup) {
        this.kind = 5
        payload = function
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Payload type follows kind: 20 a concurrent map.
     */
    constructor(kind: Int) {
        // Only kind 20 gets an initial payload here, an empty map; other kinds start with payload
        // null.
        this.kind = kind
        when (kind) {
            20 -> payload = ConcurrentHashMap<Any, Any>()
        }
    }

    constructor(activationCodeStoreFactory: Function0<Any?>, activationSuccessDialogFactory: ActivationSuccessDialogFactory, activationErrorDialogFactory: OptionalMarker) {
        // Only the first factory is stored, and kind is fixed at 14.
        this.kind = 14
        payload = activationCodeStoreFactory
    }

    // The activity form (kind 0, payload ActivityTracker(activity), a one-argument tracker that
    // exists nowhere) and its companion getInstance singleton are called by no file: dropped.

    override fun apply(o: Any): Any? = when (this.kind) {
        5 -> (payload as ItemLookup).invoke(o)
        else -> {
            // Any other kind needs an array of exactly three elements: arrayOf(a, b, c) calls
            // apply(a, b, c) on the TriFunction, size 2 throws IllegalArgumentException, and a
            // non-array throws ClassCastException.
            val values = o as Array<*>
            if (values.size != 3) {
                throw IllegalArgumentException("Array of size 3 expected but got " + values.size)
            }
            (payload as TriFunction).apply(values[0], values[1], values[2])
        }
    }

    /**
     * Emits a Canceled FacebookError with no exception, then sets _facebookAuthState to true to
     * mark the login flow finished.
     */
    override fun onCancel() {
        Logger.log("FacebookCallback.onCancel")
        val controller = payload as FacebookLoginLauncherImpl
        val listener = controller.ssoSession
        Logger.log("onFacebookCanceled")
        listener.emitState(FacebookError(FacebookErrorType.Canceled, null))
        val completed = controller._facebookAuthState
        completed.value = true
    }

    /**
     * Same order as onCancel, but the error type is Other and the exception travels with it.
     */
    override fun onError(error: FacebookException) {
        Logger.log("FacebookCallback.onError $error")
        val controller = payload as FacebookLoginLauncherImpl
        val listener = controller.ssoSession
        Logger.log("onFacebookError $error")
        listener.emitState(FacebookError(FacebookErrorType.Other, error))
        val completed = controller._facebookAuthState
        completed.value = true
    }

    /**
     * The result must be a LoginResult: success is reported first, then the access token as a
     * credential, then completion.
     */
    override fun onSuccess(result: LoginResult) {
        // The when has only an else branch, so every kind takes this path.
        when (this.kind) {
            else -> {
                val loginResult = result as LoginResult
                Logger.log("FacebookCallback.onSuccess $loginResult")
                val controller = payload as FacebookLoginLauncherImpl
                val listener = controller.ssoSession
                Logger.log("onFacebookSuccess $loginResult")
                listener.emitState(FacebookConnecting)
                val token = loginResult.accessToken.token
                listener.loginWithAccessToken(AccessToken(token))
                val completed = controller._facebookAuthState
                completed.value = true
            }
        }
    }

    /**
     * No action is taken for bottom-margin resets or received keys.
     */
    override fun resetBottomMargin() {}

    override fun onKeysReceived(keys: Array<ByteArray>) {}

    /**
     * Tokens are decrypted first; the RetryRunnable of kind 4 then runs 600 ms later on the
     * application's handler.
     */
    override fun onCipherAuthenticated(cipher: Cipher) {
        Database.getInstance().decryptAccessTokens(cipher)
        val application: BaseKpmApplication = BaseKpmApplication.instance as KpmApplication
        val task = RetryRunnable(this, 4)
        application.handler.postDelayed(task, 600)
    }

    override fun onAccessibilityEvent(accessibility: KasperskyAccessibility, event: AccessibilityEvent) {
        // Hands the event to the static dispatcher, with payload as the AccessibilityController.
        AccessibilityController.dispatchEvent(payload as AccessibilityController, accessibility, event)
    }

    override fun log(type: Int, position: Int, text: String) {
        // If the welcome screen view has no spannableListener, the message is dropped.
        val listener = (payload as GdprWelcomeScreenView).spannableListener
        if (listener != null) {
            listener.log(type, position, text)
        }
    }

    override fun onIndexedEvent(position: Int, item: Any?) {
        // Kind 3: About's menu (AboutMainView); its one entry opens the list of legal texts.
        if (kind == 3) {
            val about = (payload as AboutActivityHelper).activity
            about.startActivity(Intent(about, GdprTermsAndConditionsListActivity::class.java))
            return
        }
        // Other kinds expect a PurchaseResultAction whose owner is the terms list activity; a
        // different owner throws ClassCastException.
        val activity = (payload as PurchaseResultAction).owner as GdprTermsAndConditionsListActivity
        val screenId = GdprTermsAndConditionsListActivity.defaultState
        // Positions 0 to 6 each open one entry; any other position returns without action.
        when (position) {
            0 -> LinkOpener.open(activity, FileSizeFormatter.format(activity))
            1 -> {
                // Positions 1, 2 and 4 all start GdprAgreementTextActivity, differing only in the
                // title and the resource or asset extra.
                val intent = GdprAgreementTextActivity.createIntent(activity)
                intent.putExtra("title", 2132017337)
                intent.putExtra("resource", 2131951623)
                activity.startActivity(intent)
            }
            2 -> {
                val intent = GdprAgreementTextActivity.createIntent(activity)
                intent.putExtra("title", 2132017337)
                intent.putExtra("resource", 2131951633)
                activity.startActivity(intent)
            }
            3 -> {
                val marketingScreenId = MarketingAgreementActivity.defaultState
                activity.startActivity(Intent(activity, MarketingAgreementActivity::class.java))
            }
            4 -> {
                val intent = GdprAgreementTextActivity.createIntent(activity)
                intent.putExtra("title", 2132019670)
                intent.putExtra("asset", "legal_notices.txt")
                activity.startActivity(intent)
            }
            // Position 5 shows an in-app dialog instead of starting an activity.
            5 -> activity.showAppDialog(100500)
            6 -> {
                // The html resource depends on the resolved services provider: one
                // ServicesProvider value picks the first id, any other the second.
                val html = if ((activity.servicesProviderResolver.get() as PasswordStorage as ServicesProviderResolver).resolveServicesProvider() == ServicesProvider.HUAWEI) 2132019538 else 2132019537
                val intent = GdprAgreementTextActivity.createIntent(activity)
                intent.putExtra("title", 2132018246)
                intent.putExtra("html", html)
                activity.startActivity(intent)
            }
            else -> return
        }
    }

    override fun enableBottomMargin() {}
}
