package unnamed

import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.gms.tasks.Task
import com.dorrarex.passwordmanager.bl.LicenseInfo
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.db.api.EntityId
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.licensing.LicenseStatus
import com.dorrarex.passwordmanager.licensing.SaleType
import com.dorrarex.passwordmanager.licensing.TierType
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

val RESUME_TOKEN: EntitySelectionListener = EntitySelectionListener("RESUME_TOKEN", 13)

val MSG_FINGERPRINT_ERROR_HW_UNAVAILABLE: ComponentFactory3 = ComponentFactory3(15)

val MSG_NO_FINGERPRINT_DATA: ComponentFactory3 = ComponentFactory3(26)

/** The AgreementSettings2 provider that the app module hands out as defaultProviderA. */
val defaultFactory: ComponentFactory3 = ComponentFactory3(23)

/**
 * Puts the drawable over the first occurrence of marker, e.g. "Tap # to copy" with "#" spans 4..5.
 */
fun TextView.setIconSpan(resId: Int, marker: String) {
    val startOfIcon = text.indexOf(marker)
    // Text is left unchanged when the marker is absent or the drawable cannot be loaded.
    if (startOfIcon < 0) return
    val icon = AppCompatResources.getDrawable(context, resId) ?: return
    val span = CenteredImageSpan(icon)
    val resultedText = SpannableString(text)
    // Text inserted at either edge of the marker is not covered by the icon span.
    resultedText.setSpan(span, startOfIcon, startOfIcon + marker.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = resultedText
}

fun EntityId.toItemId(): ItemId = ItemId(hiPart, lowPart)

suspend fun <T> Task<T>.awaitTask(): T {
    // Fast path
    if (isComplete) {
        // The exception is checked before isCanceled, so a failed task rethrows its own error.
        val e = exception
        return if (e != null) {
            throw e
        } else if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        } else {
            result
        }
    }
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(ThreadExecutor.DIRECT, TaskContinuationListener(cont, 4))
    }
}

/**
 * Only an owned, app-product Google Play subscription can qualify.
 */
fun LicenseInfo.isLicenseUsable(): Boolean =
    isAppProduct &&
            isSubscription &&
            isOwner &&
            saleType == SaleType.GooglePlay &&
            when (TierType.YEARLY) {
                TierType.YEARLY -> {
                    // An expired licence still counts when premium; then 30 days left qualifies
                    // and 31 does not.
                    if (licenseStatus == LicenseStatus.Active || (licenseStatus == LicenseStatus.Expired && isPremium)) {
                        daysLeft() <= 30
                    } else {
                        false
                    }
                }

                TierType.TRIAL -> {
                    if (licenseStatus == LicenseStatus.Active) {
                        daysLeft() <= 7
                    } else {
                        false
                    }
                }
            }

fun CoroutineScope.cancelScope(cause: CancellationException?) {
    // A scope without a Job cannot be cancelled, so this throws IllegalStateException.
    val job = coroutineContext[Job] ?: error("Scope cannot be cancelled because it does not have a job: $this")
    job.cancel(cause)
}

fun throwInjectorNull(type: Class<*>) {
    // canonicalName is null for anonymous and local classes, which then show as "null".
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

suspend fun executeWithCoroutine(block: suspend CoroutineScope.() -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = ResumableContinuation(continuation, continuation.context)
        CoroutineStarter.runCoroutine(coroutine, true, coroutine, block)
    }

/**
 * Claims the reusable continuation cached in an intercepted continuation and resets it,
 * or creates a new one when nothing can be reused.
 */
fun obtainReusableContinuation(continuation: Continuation<*>): CancellableContinuationHolder {
    if (continuation !is InterceptedContinuation) {
        // Only an intercepted continuation can cache a holder; any other gets a new one.
        return CancellableContinuationHolder(1, continuation)
    }
    val claimed = ContinuationSymbols.REUSABLE_CLAIMED
    val updater = InterceptedContinuation.REUSABLE_UPDATER
    var reusable: CancellableContinuationHolder?
    claim@ while (true) {
        val state = updater.get(continuation)
        if (state == null) {
            // Nothing cached: the slot is marked claimed and a new holder is created below.
            updater.set(continuation, claimed)
            reusable = null
            break
        }
        if (state is CancellableContinuationHolder) {
            // The CAS is retried while the slot still holds the same holder; if it changed, the
            // slot is re-read from the top.
            do {
                if (updater.compareAndSet(continuation, state, claimed)) {
                    reusable = state
                    break@claim
                }
            } while (updater.get(continuation) === state)
            continue
        }
        // A claimed marker or a Throwable leaves the loop spinning until the slot changes; any
        // other value is inconsistent.
        if (state !== claimed && state !is Throwable) {
            throw IllegalStateException(StringConcat.prepend(state, "Inconsistent state "))
        }
    }
    if (reusable != null) {
        val stateUpdater = CancellableContinuationHolder.STATE_UPDATER
        val state = stateUpdater.get(reusable)
        var result: CancellableContinuationHolder? = null
        // A holder already completed with an idempotent resume is detached, and a new holder is
        // created.
        if (state is CompletedContinuationState && state.idempotentResume != null) {
            reusable.detachChild()
        } else {
            // The decision and state are reset so the claimed holder starts as ACTIVE.
            CancellableContinuationHolder.DECISION_UPDATER.set(reusable, 536870911)
            stateUpdater.set(reusable, ContinuationStates.ACTIVE)
            result = reusable
        }
        if (result != null) {
            return result
        }
    }
    return CancellableContinuationHolder(2, continuation)
}

fun isScopeActive(scope: CoroutineScope): Boolean {
    // A scope without a Job is reported as active.
    return scope.coroutineContext[Job]?.isActive ?: true
}

@Throws(IOException::class)
fun remainingAfterPadding(length: Int, flags: Int, padding: Int): Int {
    var remaining = length
    if (flags and 0x8 != 0) {
        remaining-- // Exclude the padding length byte.
    }
    // Padding larger than the remaining length is a protocol error.
    if (padding > remaining) {
        throw IOException(ShapePathUtils.formatIntString(padding, remaining, "PROTOCOL_ERROR padding ", " > remaining length "))
    }
    return remaining - padding
}

fun newCancellation(message: String?, cause: Throwable?): CancellationException {
    val e = CancellationException(message)
    // CancellationException has no cause constructor, so the cause is set with initCause.
    e.initCause(cause)
    return e
}

fun createCoroutineScope(context: CoroutineContext): CoroutineScope =
    CoroutineScope(if (context[Job] == null) context + Job() else context)

fun Runnable.runOnMainThread() {
    // On the main thread this runs at once; otherwise it is posted and returns before running.
    if (Thread.currentThread() != Looper.getMainLooper().thread) {
        Handler(Looper.getMainLooper()).post(this)
    } else {
        run()
    }
}

fun ItemId.toGuid(): Guid = Guid(hiPart, lowPart)
