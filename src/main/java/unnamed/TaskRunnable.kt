/*
 * Packs up to five arguments and a kind into one Runnable so a call can be run later. run() picks
 * a branch by kind and casts the stored fields back to the types that branch needs, so a
 * mismatched kind throws ClassCastException. Kinds 0 to 2 forward the values to static library
 * helpers. Any other kind fills browser fields when the app is unlocked and opens the code entry
 * screen otherwise.
 */
package unnamed

import android.content.Intent
import android.view.accessibility.AccessibilityNodeInfo

import androidx.compose.foundation.text.BasicText_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.OperationKt
import androidx.work.Tracer

import com.facebook.internal.security.OidcSecurityUtil
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity
import com.dorrarex.passwordmanager.shared.BaseKpmApplication

import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref.ObjectRef

class TaskRunnable : Runnable {
    val kind: Int
    val first: Any?
    val text: String?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        tracer: Tracer?,
        label: String?,
        block: Function0<*>?,
        liveData: MutableLiveData<*>?,
        completer: CallbackToFutureAdapter.Completer<*>?
    ) {
        // Always selects kind 2, storing label in text and block in second to match the argument
        // order of that branch.
        kind = 2
        first = tracer
        text = label
        second = block
        third = liveData
        fourth = completer
    }

    /**
     * The parameter order (first, second, text) differs from the field declaration order, so
     * callers must pass text third.
     */
    constructor(first: Any?, second: Any?, text: String?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.text = text
        this.third = third
        this.fourth = fourth
    }

    override fun run() {
        when (kind) {
            0 -> BasicText_androidKt.難經本義(
                first as TextStyle?, second as LayoutDirection?, text, third as Density?,
                fourth as FontFamily.Resolver?
            )
            1 -> OidcSecurityUtil.難經本義(
                first as URL?, second as ObjectRef<*>?, text, third as ReentrantLock?, fourth as Condition?
            )
            2 -> OperationKt.`יִ`(
                first as Tracer?, text, second as Function0<*>?, third as MutableLiveData<*>?,
                fourth as CallbackToFutureAdapter.Completer<*>?
            )
            else -> {
                val handler = first as BrowserAutofillHandler
                val sequence = second as CharSequence?
                val info = third as AccessibilityNodeInfo?
                val nodes = fourth as List<*>?
                handler.refreshState()
                // refreshState runs regardless of the outcome. Fields are filled only when the app
                // reports authorized and the database reports ready; otherwise nothing is filled.
                if (BaseKpmApplication.from(handler.getContext()).isAuthorized() &&
                    Database.getInstance().ready.get()
                ) {
                    handler.fillFields(text, sequence, info, nodes)
                } else {
                    // Ask the user to unlock first
                    val intent = Intent(handler.getContext(), KpmEnterCodeActivity::class.java)
                    // NEW_TASK lets the activity start from a context that is not an Activity, and
                    // CLEAR_TASK clears any task it already has. The char sequence travels as the
                    // unlock_for_browser extra.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtra("unlock_for_browser", sequence)
                    handler.getContext().startActivity(intent)
                }
            }
        }
    }
}
