/*
 * Adapts one target object to several callback interfaces, and index picks how target is cast and
 * called. Each overridden method casts target to the type its branch expects and forwards the
 * arguments. A caller must therefore pair each index with a matching target and use only the
 * method that index serves, because a cast to a wrong class throws ClassCastException. The
 * subscribe path starts an image download for a SyncRequest target, and the SDK init callback
 * starts the login.
 */
package unnamed

import android.text.InputType
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import com.facebook.FacebookSdk
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Predicate
import com.dorrarex.passwordmanager.bl.ImageDownloadResultCallback
import com.dorrarex.passwordmanager.domain.data.dao.ActiveChangesSubscriber

class CallbackAdapter3(
    val target: Any,
    val index: Int,
) : ResultConsumer<Any?>,
    BiConsumer<Any?, Any?>,
    KeySelector<Any?, Any?>,
    Predicate<Any?>,
    SingleOnSubscribe<Any?>,
    FacebookSdk.InitializeCallback,
    TriFunction {

    /**
     * Indexes 9 and 10, and every other value, all call target as a two-argument function, and its
     * result is discarded.
     */
    override fun accept(second: Any?, third: Any?) {
        when (index) {
            9 -> (target as Function2<Any?, Any?, Any?>).invoke(second, third)
            10 -> (target as Function2<Any?, Any?, Any?>).invoke(second, third)
            else -> (target as Function2<Any?, Any?, Any?>).invoke(second, third)
        }
    }

    /**
     * Indexes 1, 5 and 8 use EntityFilterFunction, 22 uses DatabaseCleanupTask, and 20 or any
     * unlisted index uses SwitchingFunction; a non-Boolean result throws ClassCastException.
     */
    override fun test(value: Any): Boolean {
        return when (index) {
            1 -> (target as EntityFilterFunction).invoke(value) as Boolean

            5 -> (target as EntityFilterFunction).invoke(value) as Boolean

            8 -> (target as EntityFilterFunction).invoke(value) as Boolean

            20 -> (target as SwitchingFunction).invoke(value) as Boolean

            22 -> (target as DatabaseCleanupTask).invoke(value) as Boolean

            else -> (target as SwitchingFunction).invoke(value) as Boolean
        }
    }

    /**
     * Nothing starts if downstream is already disposed. Otherwise the callback is marked active,
     * the request's download starts with it, and cancelling downstream runs CancelAction on it.
     */
    override fun subscribe(downstream: ResultEmitter<Any?>) {
        // The cast runs before the disposed check, so a wrong target throws even when downstream
        // is already disposed.
        val request = (target as SyncRequest)
        if (downstream.isDisposed) {
            return
        }
        val cb: ImageDownloadResultCallback = DownloadResultHandler(downstream, request)
        // The flag is set before the download is requested, so it is already true whenever cb is
        // reported to.
        cb.inProgress.set(true)
        // The native side downloads the document's data and reports to cb.
        request.syncManager.downloadImageData(request.guid, cb)
        downstream.setCancellable(CancelAction(cb, 0))
    }

    override fun apply(first: Any?, second: Any?, third: Any?): RemoteFlags {
        return (target as ComposeLambdaDispatcher4).invoke(first, second, third) as RemoteFlags
    }

    /**
     * Indexes 0, 4 and 7 go to EntityListAction, 11 to DispatchFunction1, 14 and 15 to
     * LoaderLambdas, and 21 to ActiveChangesSubscriber with a Pair. Any other index posts the
     * value, which must be a Boolean, to the DatabaseViewModel's LiveData; postValue allows this
     * from any thread.
     */
    override fun accept(value: Any?) {
        when (index) {
            0 -> (target as EntityListAction).invoke(value)

            4 -> (target as EntityListAction).invoke(value)

            7 -> (target as EntityListAction).invoke(value)

            11 -> (target as DispatchFunction1).invoke(value)

            14 -> (target as LoaderLambdas).invoke(value)

            15 -> (target as LoaderLambdas).invoke(value)

            21 -> (target as ActiveChangesSubscriber).invoke(value as Pair<*, *>)

            else -> (target as DatabaseViewModel).databaseOpenChangeLiveData.postValue(
                value as Boolean
            )
        }
    }

    override fun onInitialized() {
        // The Facebook SDK init callback of the SSO login (SsoActivity's FacebookLoginLauncherImpl).
        val loginFlow = target as com.dorrarex.platform.components.myk.auth.sso.facebook.impl.FacebookLoginLauncherImpl
        Logger.debug("login() facebook SDK initialization success")
        loginFlow.performLogin()
    }

    /**
     * Indexes 2 and 6 use EntityFilterFunction with Boolean and List results, 3 uses
     * DocumentDaoAction with a Pair, and 24 uses DatabaseCleanupTask with a Boolean; any other
     * index throws NoWhenBranchMatchedException.
     */
    override fun apply(value: Any): Any? {
        return when (index) {
            2 -> (target as EntityFilterFunction).invoke(value) as Boolean

            3 -> (target as DocumentDaoAction).invoke(value) as Pair<*, *>

            6 -> (target as EntityFilterFunction).invoke(value) as List<*>

            24 -> (target as DatabaseCleanupTask).invoke(value) as Boolean

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
