package unnamed

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.passwordmanager.gui.permissions.base.PermissionRequestCallable
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionData
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionResult
import io.reactivex.Flowable
import java.util.Locale

/**
 * Multi-purpose callback; [kind] selects which of the implemented roles this instance serves:
 * kind 13 names a site after its address (the public-suffix trie is JsonPathResolver), kind 9 is
 * held by PromoViewModel, kind 2 asks for the notification permission (permissionFlow). R8's
 * merged copies of library lambdas are dropped (Play services' location, auth, measurement and
 * API-client callbacks, its task continuation and cancel token, RxJava's array-function mapper and
 * LambdaObserver finalizer, Glide's stream encoder, Guava's splitter iterator, the RuStore metrics
 * store), and so is the linked-app unbinding of the remote-service stack (RssManager, unwritten).
 */
class TaskCallbackAdapter(@JvmField var target: Any?, var kind: Int) {

    constructor(activity: BaseAppCompatActivity): this(
        activity,
        PermissionRequestConfig()
    )

    // Below the SDK level that supports the notification permission, the target stays null, so
    // permissionFlow emits GRANTED without asking.
    constructor(activity: BaseAppCompatActivity, config: PermissionRequestConfig): this(
        if (AppUtils2.isAndroidTiramisuOrLater())
            PermissionPresenter(
                HostWrapper(activity),
                config,
                PermissionData("android.permission.POST_NOTIFICATIONS", 2131231737, 2132017727, 2132017726)
            )
        else null,
        2
    )

    constructor(ccsldVerifier: JsonPathResolver): this(ccsldVerifier, 13)

    constructor(storeRemovalInteractor: StoreRemovalInteractor): this(storeRemovalInteractor, 9)

    /** The name an imported account gets (ImportDao's resolver, SwitchingProvider2 case 28). */
    fun getAccountName(url: String): String = extractDomain(url)

    fun extractDomain(urlOriginal: String): String {

        if(urlOriginal.contains("."))
        {
            // Both trailing characters are stripped, and a string without "://" is used whole as
            // the host.
            val host = urlOriginal.removeSuffix("/").removeSuffix("?")
            val unicodedSplits = host.substringAfter("://", host).substringBefore("/").split(".").toMutableList()

            // Skip the www and mobile prefixes
            if(unicodedSplits[0].lowercase(Locale.US) == "www") {
                unicodedSplits.removeAt(0)
            }
            if(unicodedSplits[0].lowercase(Locale.US) == "m") {
                unicodedSplits.removeAt(0)
            }

            // An empty label leaves the address as it is
            for(dom in unicodedSplits) {
                if(dom.isEmpty()) return urlOriginal
            }

            // Get the tld of the string
            val tld = (target as JsonPathResolver).findKeyPath(unicodedSplits.joinToString("."))
            // With no suffix, [example, com] drops its last label and gives "Example"; a single
            // label is returned as it is.
            if(tld == null || tld.isEmpty()) {
                if (unicodedSplits.size <= 1) {
                    if (unicodedSplits.size == 1) {
                        return unicodedSplits[0]
                    }
                    return urlOriginal
                }
                // Without a known suffix, drop the last label
                unicodedSplits.removeAt(unicodedSplits.size - 1)
            }
            else {
                // Parse the tld to see how long it is
                var tldNumDots = 0
                for (index in tld.indices) if (tld[index] == '.') tldNumDots += 1

                // A suffix with as many dots as there are labels would leave nothing, so the input
                // is returned unchanged.
                if(tldNumDots >= unicodedSplits.size) {
                    return urlOriginal
                }

                // Remove the tld from the string
                for (i in 0 until tldNumDots) {
                    // A suffix with n dots removes n trailing labels; for example, a two-dot
                    // suffix turns [example, co, uk] into [example].
                    unicodedSplits.removeAt(unicodedSplits.size - 1)
                }
            }

            // Labels are joined with spaces and only their first letter is capitalised, so [my,
            // site] gives "My Site".
            return unicodedSplits.joinToString(" ") { label ->
                label.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            }
        }
        return urlOriginal
    }

    /**
     * Defers the permission request, or emits [PermissionResult.GRANTED] when there is nothing to request.
     */
    fun permissionFlow(): Flowable<PermissionResult> {
        val request = target as PermissionPresenter?
        if (request != null) {
            return Flowable.defer(PermissionRequestCallable(request))
        }
        return Flowable.just(PermissionResult.GRANTED)
    }
}
