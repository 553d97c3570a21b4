package unnamed

import android.util.Pair
import com.dorrarex.passwordmanager.feature.SwitchableFeature
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import kotlin.jvm.functions.Function1

/**
 * Implements several callback interfaces at once (RxJava's Function, Consumer and Predicate), with
 * kind choosing the behaviour in apply and call. The Function1 constructor ignores its function.
 * R8's merged copies of library lambdas (androidx core's API-level casts, Firebase's deferred
 * handler) are dropped, and so is the clipboard logger of the left-out NotePreViewControl (kind
 * 3; its reason keeps it).
 */
class MultiCallback6(kind: Int): io.reactivex.functions.Function<Any, Any>, ResultConsumer<Any>, io.reactivex.functions.Predicate<Any>, Callback2 {
    val kind: Int

    init {
        this.kind = kind
    }

    constructor(function: Function1<*, *>, kind: Int) : this(kind)

    /**
     * For every kind this only casts; a non-Throwable argument throws ClassCastException.
     */
    override fun accept(t: Any) {
        when(kind) {
            12 -> {
                t as Throwable
            }
            13 -> {
                t as Throwable
            }
            else -> t as Throwable
        }
    }

    /**
     * Returns the second element of an android.util.Pair as a Boolean (kind 11, R8's copy of a
     * library's failure wrapper j34, is dropped).
     */
    override fun apply(t: Any) : Any = when(kind) {
        else -> (t as Pair<*, *>).second as Boolean
    }

    /**
     * True only when the pair's first element is SupportedPdfDocuments.
     */
    override fun test(t: Any): Boolean = (t as Pair<*, *>).first == SwitchableFeature.SupportedPdfDocuments

    /**
     * Every kind logs the cancel event. Only kind 28 touches autofill; the others store false
     * under key 31.
     */
    override fun call() {
        when(kind) {
            28 -> {
                Analytics.logEvents(FirebaseAppEvents.Autofill_Pop_Up_Cancel)
                val component = DependencyProvider.main() as AppComponent?
                // With no component, only the event is logged.
                if (component != null) {
                    val selection = component.serviceSelector
                    if (AutofillHelper.disableAutofill(selection.context)) {
                        // False is pushed only when disableAutofill returns true.
                        selection.selectionSubject.onNext(false)
                    }
                }
            }
            else -> {
                Analytics.logEvents(FirebaseAppEvents.Autofill_Pop_Up_Cancel)
                AppSettings2.setBoolean(31, false)
            }
        }
    }
}
