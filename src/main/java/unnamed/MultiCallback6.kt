package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.Person
import android.content.pm.PackageInfo
import android.content.pm.SigningInfo
import android.os.ProfilingManager
import android.text.PrecomputedText
import android.util.Pair
import android.view.textclassifier.TextClassifier
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.dorrarex.passwordmanager.feature.SwitchableFeature
import com.dorrarex.passwordmanager.mainscreen.list.holder.NotePreViewControl
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import kotlin.jvm.functions.Function1

/**
 * Implements several callback interfaces at once, with kind choosing the behaviour in apply and
 * call. The Function1 constructor ignores its function.
 */
class MultiCallback6(kind: Int): MessageLogger, Deferred.DeferredHandler<Any>, KeySelector, ConsumerCallback, ItemPredicate, Callback2 {
    val kind: Int

    init {
        this.kind = kind
    }

    constructor(function: Function1<*, *>, kind: Int) : this(kind)

    /**
     * Each cast helper returns null for null and throws ClassCastException for a non-null value of
     * another type.
     */
    companion object {
        @JvmStatic
        fun profilingManagerClass(): Class<*> = ProfilingManager::class.java

        @JvmStatic
        fun asProfilingManager(obj: Any?): ProfilingManager? = obj as ProfilingManager?

        @JvmStatic
        fun asTextClassifier(obj: Any?): TextClassifier? = obj as TextClassifier?

        @JvmStatic
        fun isPrecomputedText(obj: Any?): Boolean = obj is PrecomputedText

        @JvmStatic
        fun asNotificationChannelGroup(obj: Any?): NotificationChannelGroup? = obj as NotificationChannelGroup?

        @JvmStatic
        fun asPerson(obj: Any?): Person? = obj as Person?

        @JvmStatic
        fun decoratedCustomViewStyleClass(): Class<*> = Notification.DecoratedCustomViewStyle::class.java

        @JvmStatic
        fun asNotificationChannel(obj: Any?): NotificationChannel? = obj as NotificationChannel?

        @JvmStatic
        fun getSigningInfo(packageInfo: PackageInfo): SigningInfo? = packageInfo.signingInfo
    }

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
     * Kind 11 wraps a Throwable in ErrorResult. Every other kind returns the second element of an
     * android.util.Pair as a Boolean.
     */
    override fun apply(t: Any) : Any = when(kind) {
        11 -> {
            t as Throwable
            ErrorResult(t)
        }
        else -> (t as Pair<*, *>).second as Boolean
    }

    /**
     * The provider is ignored.
     */
    override fun handle(provider: Provider<Any>) {}

    override fun logMessage(message: String) {
        val i = NotePreViewControl.stabilityParams
        ClipboardHelper.scheduleClipboardClear(message)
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
                val component = AutofillComponents.component()
                // With no component, only the event is logged.
                if (component != null) {
                    val selection = component.selectionState()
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
