package unnamed

import android.graphics.ImageDecoder
import android.icu.text.DisplayContext
import android.service.autofill.FillContext
import android.service.credentials.Action
import android.service.credentials.BeginGetCredentialOption
import android.view.autofill.AutofillId


import com.dorrarex.passwordmanager.autofill.impl.internal.extensions.NoAutofillFieldsException
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.exceptions.UndeliverableException

import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Behaviour of apply, test and reduce depends on kind; each method casts its arguments and throws
 * ClassCastException on a wrong type. (R8 also merged Room's AutoCloser.Watch clock and the
 * datatransport CCT redirect RetryStrategy into this class; those library roles are dropped.)
 */
class FunctionalAdapter(
    @JvmField val kind: Int,
) : Consumer3,
    io.reactivex.functions.Function<Any, Any>,
    io.reactivex.functions.Predicate<Any>,
    ArrayLayoutHelper,
    CopyActionCallback,
    BiConsumerCallback {

    override fun accept(o: Any?) {
        // Any value that is not a Throwable fails here with ClassCastException.
        val error = o as Throwable
        val application = BaseKpmApplication.instance
        // Undeliverable errors and missing autofill fields are ignored
        if (error !is UndeliverableException && error !is NoAutofillFieldsException) {
            // This exception only wraps the real error, so its cause is what reaches the handler.
            if (error is OnErrorNotImplementedException) {
                Thread.currentThread().uncaughtExceptionHandler.uncaughtException(
                    Thread.currentThread(),
                    error.cause
                )
                return
            }
            Thread.currentThread().uncaughtExceptionHandler.uncaughtException(
                Thread.currentThread(),
                error
            )
        }
    }

    override fun apply(o: Any): Any {
        return when (kind) {
            // Kinds 9 to 11 drop the error and fall back to an empty list.
            9 -> {
                o as Throwable
                emptyList<Any>()
            }
            10 -> {
                o as Throwable
                emptyList<Any>()
            }
            11 -> {
                o as Throwable
                emptyList<Any>()
            }
            // Every other kind wraps the upstream in a 500 ms delay on the default (computation)
            // scheduler: RxJava's own delay (R8 had merged its operator; AutofillSelectionConsumer's
            // repeatWhen hands the upstream here).
            else -> (o as io.reactivex.Observable<*>).delay(500L, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
    }

    override fun test(o: Any): Boolean {
        return when (kind) {
            // Every kind returns the input unchanged, and it must be a Boolean.
            14 -> o as Boolean
            else -> o as Boolean
        }
    }

    /**
     * Kind 7 copies email and product into the login state.
     */
    override fun reduce(o: Any?, o1: Any?): Any {
        return when (kind) {
            7 -> {
                val state = o as AutoLoginState
                val message = o1 as EmailAndProduct
                state.copy(email = message.email, product = message.klProduct)
            }
            // The captcha reducer (every other kind), which no file builds and whose state and
            // message types exist nowhere, is dropped.
            else -> Unit
        }
    }

    override fun onCopy() {
        CommonUtils3.logEvents(FirebaseAppEvents.bankcard_comment_copy)
    }

    /**
     * A null second argument is appended as "null"; IOException from the Appendable propagates.
     */
    @Throws(IOException::class)
    override fun accept(o: Any?, o1: Any?) {
        (o as Appendable).append(o1.toString())
    }

    /**
     * Each helper is a bare cast and throws ClassCastException on any other type.
     */
    companion object {
        @JvmStatic
        fun asFillContext(o: Any?): FillContext = o as FillContext

        @JvmStatic
        fun asAction(o: Any?): Action = o as Action

        @JvmStatic
        fun asBeginGetCredentialOption(o: Any?): BeginGetCredentialOption = o as BeginGetCredentialOption

        @JvmStatic
        fun asAutofillId(o: Any?): AutofillId = o as AutofillId

        @JvmStatic
        fun formatCategory(): Locale.Category = Locale.Category.FORMAT

        @JvmStatic
        fun asImageDecoderSource(o: Any?): ImageDecoder.Source = o as ImageDecoder.Source

        @JvmStatic
        fun capitalizationForStandalone(): DisplayContext = DisplayContext.CAPITALIZATION_FOR_STANDALONE
    }
}
