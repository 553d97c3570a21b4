/*
 * One function object runs one of several unrelated actions, chosen by the actionIndex fixed at
 * construction. Most branches cast target to a concrete type, do a cleanup or a UI update, and
 * return Unit. Only branches 1 and 4 read the argument p1. A target of the wrong type makes the
 * cast throw ClassCastException.
 */
package unnamed

import android.view.View
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlin.coroutines.Continuation
import com.android.installreferrer.api.InstallReferrerClient
import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl
import com.dorrarex.platform.wrappers.instrumental.network.httpclient.NativeHttpClientRequestController
import com.dorrarex.uikit2.components.gdpr.GdprTermsAndConditionsView

class DispatchingFunction12(
    val target: Any?,
    val actionIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (actionIndex) {
        // Returns target itself, cast, so the caller gets the holder back.
        0 -> target as ResultHolder
        1 -> {
            val showBorders = p1 as Boolean
            val view = target as GdprTermsAndConditionsView
            val cardView = view.footerShadowCard
            // A footer card shows borders through its elevation; without one, the plain shadow
            // view is shown or hidden instead.
            if (cardView != null) {
                if (showBorders) {
                    cardView.cardElevation = view.cardElevation
                } else {
                    cardView.cardElevation = 0f
                }
            } else {
                view.footerShadowView?.visibility = if (showBorders) View.VISIBLE else View.GONE
            }
            Unit
        }
        // 2 (no file builds it: InsecureDataRepositoryImpl.clearData, a member that exists nowhere,
        // over the R8 helpers u10/i10) dropped.
        3 -> {
            val client = target as InstallReferrerClient
            // endConnection runs only on a ready client, so a client that never connected is left
            // alone.
            if (client.isReady) {
                client.endConnection()
            }
            Unit
        }
        // Converts p1 to Int, so 2.7 becomes 2, reads that element and returns null; an index
        // outside the list throws.
        4 -> {
            (target as ArrayList<*>)[(p1 as Number).toInt()]
            null
        }
        5 -> {
            (target as NativeHttpClientRequestController).close()
            Unit
        }
        // Resumes the suspended coroutine with Unit.
        6 -> {
            (target as Continuation<Unit>).resumeWith(Result.success(Unit))
            Unit
        }
        else -> {
            (target as Disposable).dispose()
            Unit
        }
    }
}
