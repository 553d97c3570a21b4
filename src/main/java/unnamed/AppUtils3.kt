/*
 * Small top-level helpers used across the app: a TextView icon span, conversions between id types,
 * a licence check, coroutine scope and cancellation helpers, null checks that throw with fixed
 * messages, and a main-thread runner. The helpers share no mutable state. Each works only on its
 * receiver and arguments, apart from three ComponentFactory3 values created once when the file
 * loads. createCoroutineScope makes sure a scope carries a Job, which is what cancelScope requires
 * and what isScopeActive reads.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.dorrarex.passwordmanager.bl.LicenseInfo
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.db.api.EntityId
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.licensing.LicenseStatus
import com.dorrarex.passwordmanager.licensing.SaleType
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine


val MSG_FINGERPRINT_ERROR_HW_UNAVAILABLE: ComponentFactory3 = ComponentFactory3(15)

val MSG_NO_FINGERPRINT_DATA: ComponentFactory3 = ComponentFactory3(26)

/** The AgreementSettings2 provider that the app module hands out as defaultProviderA. */
val defaultFactory: ComponentFactory3 = ComponentFactory3(23)

/**
 * Puts the drawable resId over the first occurrence of marker, using CenteredImageSpan. If the
 * marker is absent or the drawable can't be loaded, the text is left as it was. Only the first
 * match is spanned: for "a * b *" with marker "*", only index 2 gets the icon.
 */
fun TextView.setIconSpan(resId: Int, marker: String) {
    val startOfIcon = text.indexOf(marker)
    if (startOfIcon < 0) return
    val icon = AppCompatResources.getDrawable(context, resId) ?: return
    val span = CenteredImageSpan(icon)
    // Copying into a new SpannableString keeps any spans already on the text and gives a spannable
    // target even when the current text is plain.
    val resultedText = SpannableString(text)
    // With EXCLUSIVE_EXCLUSIVE, text typed at either edge of the marker does not grow the icon
    // span.
    resultedText.setSpan(span, startOfIcon, startOfIcon + marker.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = resultedText
}

/**
 * Both id parts are carried over unchanged, in the same order.
 */
fun EntityId.toItemId(): ItemId = ItemId(hiPart, lowPart)

/**
 * Only an owned, app-product (KPM) Google Play subscription can qualify. The tier was a constant
 * (YEARLY) in the built code, so only its rule is left: an active licence, or an expired premium
 * one, with at most 30 days until the aggregated expiration (30 qualifies, 31 does not).
 */
fun LicenseInfo.isLicenseUsable(): Boolean =
    isKpmProduct &&
            isSubscription &&
            isOwner &&
            saleType == SaleType.GooglePlay &&
            (licenseStatus == LicenseStatus.Active || (licenseStatus == LicenseStatus.Expired && isPremium)) &&
            daysUntilAggregatedExpiration() <= 30

/**
 * Throws IllegalStateException through error() when the scope has no Job, because then there is
 * nothing to cancel.
 */
fun CoroutineScope.cancelScope(cause: CancellationException?) {
    val job = coroutineContext[Job] ?: error("Scope cannot be cancelled because it does not have a job: $this")
    job.cancel(cause)
}

/**
 * Always throws. For a class with no canonical name, such as an anonymous or local class, the
 * message reads "null.androidInjector() returned null".
 */
fun throwInjectorNull(type: Class<*>) {
    val name: String? = type.canonicalName
    throw NullPointerException("%s.androidInjector() returned null".replace("%s", name.toString()))
}

fun requireNonNullWithMessage(component: Any?, message: String?) {
    if (component == null) {
        throw NullPointerException(message)
    }
}

fun throwNullComponent(component: Any?) {
    if (component == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable component method")
    }
}

fun throwNullProvides(instance: Any?) {
    if (instance == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

/**
 * A scope without a Job counts as active, so only a cancelled or completed Job makes this false.
 */
fun isScopeActive(scope: CoroutineScope): Boolean {
    return scope.coroutineContext[Job]?.isActive ?: true
}

/**
 * The cause is attached through initCause on the fresh exception; a null cause is allowed.
 */
fun newCancellation(message: String?, cause: Throwable?): CancellationException {
    val e = CancellationException(message)
    e.initCause(cause)
    return e
}

/**
 * A new Job is added only when the context lacks one, so a Job that is already there is kept.
 */
fun createCoroutineScope(context: CoroutineContext): CoroutineScope =
    CoroutineScope(if (context[Job] == null) context + Job() else context)

/**
 * Off the main thread the runnable is queued on the main looper and runs later. On the main thread
 * it runs at once, before this returns.
 */
fun Runnable.runOnMainThread() {
    if (Thread.currentThread() != Looper.getMainLooper().thread) {
        Handler(Looper.getMainLooper()).post(this)
    } else {
        run()
    }
}

/**
 * The reverse of toItemId: hi and low parts pass straight into the Guid.
 */
fun ItemId.toGuid(): Guid = Guid(hiPart, lowPart)
