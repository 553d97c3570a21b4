/*
 * Gathers standalone helpers on one object: RxJava error routing and scheduler-callable
 * unwrapping, tracking of auth-flow steps in BigQueryEventRegistry, analytics logging through the
 * volatile dispatcher, hex and escape encoding, BigInteger-to-double conversion and double bit
 * inspection, sRGB colour blending, activity resolution and image MIME sniffing. The auth helpers
 * share one rule: the sign-up event is used while it exists and is not at its final step, and the
 * manual sign-in event is used otherwise. The three logging methods are synchronized on the object
 * and log only when dispatcher is non-null; otherwise nothing is logged. Colour blending runs each
 * channel through the two sRGB transfer functions.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import com.google.android.gms.internal.auth.zzef
import com.google.common.base.Preconditions
import com.dorrarex.analytics.interfaces.AppEvent
import com.dorrarex.components.ucp.twofa.FatalError
import com.dorrarex.components.ucp.twofa.UcpRegistrationResult
import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.internal.util.ExceptionHelper
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.OutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import kotlin.math.pow

public object CommonUtils3 {
    /** The analytics dispatcher: the reporter the Application installs in AppAnalytics. */
    @JvmField
    @Volatile
    var dispatcher: AnalyticsReporter? = null

    @JvmStatic
    fun ensureDispatcher(): Boolean {
        return false;
    }

    /**
     * Optional sink for reportError. When it is null, or when it throws, the error goes to the
     * current thread's uncaught exception handler instead.
     */
    @JvmField
    @Volatile
    var errorConsumer: io.reactivex.functions.Consumer<in Throwable>? = null

    /**
     * Delivers an RxJava error that has no subscriber left to receive it.
     */
    @JvmStatic
    fun reportError(error_: Throwable?) {
        val consumer = errorConsumer
        val error = if (error_ != null) {
            // The listed types pass through unchanged. Any other throwable is wrapped in
            // UndeliverableException, so a handler can tell it arrived after the stream had ended.
            if (!(error_ is OnErrorNotImplementedException ||
                        error_ is MissingBackpressureException ||
                        error_ is IllegalStateException ||
                        error_ is NullPointerException ||
                        error_ is IllegalArgumentException ||
                        error_ is CompositeException)
            ) {
                UndeliverableException(error_)
            } else {
                error_
            }
        } else {
            // A null error is replaced, so the consumer and the handler always receive a non-null
            // throwable.
            NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
        }

        if (consumer != null) {
            try {
                consumer.accept(error)
                return
            } catch (e: Throwable) {
                // If the consumer itself fails, its exception is reported first. Control then
                // falls through, so the original error is also printed and handed to the handler.
                e.printStackTrace()
                val currentThread = Thread.currentThread()
                currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, e)
            }
        }
        error.printStackTrace()
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler.uncaughtException(thread, error)
    }

    @JvmField
    val HEX_DIGITS_LOWER = "0123456789abcdef".toCharArray()
    /**
     * ASCII bytes rather than chars, so writeHexByte can write each digit straight to an
     * OutputStream.
     */
    @JvmField
    val HEX_DIGITS_BYTES = "0123456789ABCDEF".toByteArray()
    /**
     * Uppercase digits used by toHexChars.
     */
    @JvmField
    val HEX_DIGITS_UPPER = "0123456789ABCDEF".toCharArray()

    /**
     * Starts a fresh record at the start step when the event is absent. An existing record is
     * replaced only if its errorDesc equals the SessionExpired name. Any other existing record,
     * including one that failed for another reason, is left as it is.
     */
    @JvmStatic
    fun startEventTracking(eventName: BigQueryEvent.Event?) {
        val event = BigQueryEventRegistry.find(eventName)
        if (event == null) {
            val atomicEvent = AnalyticsEvent3(eventName, BigQueryEvent.Step.start)
            BigQueryEventRegistry.events.put(atomicEvent.event, atomicEvent)
        } else {
            if (event.toMap().containsKey("errorDesc")) {
                val errorDesc = event.toMap()["errorDesc"]
                if (errorDesc != null && errorDesc.toString() == FatalError.SessionExpired.name) {
                    val events = BigQueryEventRegistry.events
                    // The stale entry is removed by eventName, and the new one is stored under
                    // atomicEvent.event.
                    events.remove(eventName)
                    val atomicEvent = AnalyticsEvent3(eventName, BigQueryEvent.Step.start)
                    events.put(atomicEvent.event, atomicEvent)
                }
            }
        }
    }

    /**
     * Fails the current sign-up or sign-in record. If neither record exists, nothing is reported.
     */
    @JvmStatic
    fun reportAuthError(errorCode: Int, message: String?) {
        var event = BigQueryEventRegistry.find(BigQueryEvent.Event.MyK_sign_up)
        if (event == null || event.isFinalStep()) {
            event = BigQueryEventRegistry.find(BigQueryEvent.Event.MyK_manual_sign_in)
        }
        var reportTo: BigQueryEvent.Source = BigQueryEvent.Source.KPC_Infra
        if (event != null) {
            when (event.step) {
                // Failures during the captcha or secret-code steps are attributed to android_sdk.
                // Every other step is attributed to KPC_Infra.
                BigQueryEvent.Step.auth_captcha, BigQueryEvent.Step.secret_code -> reportTo = BigQueryEvent.Source.android_sdk
                else -> {}
            }

            event.fail(errorCode, message, reportTo)
        }
    }

    @JvmStatic
    fun reportRegistrationError(errorCode: Int) {
        // A known registration result is reported by its enum name. An unknown code is reported as
        // lowercase hex: for example, 255 becomes "Error: 0xff" and -1 becomes "Error:
        // 0xffffffff".
        val message = if (UcpRegistrationResult.getError(errorCode) != UcpRegistrationResult.Unknown) {
            UcpRegistrationResult.getError(errorCode).name
        } else {
            val errorDescription: String? = null // no table of native result descriptions ships

            errorDescription ?: "Error: 0x" + Integer.toHexString(errorCode)
        }

        reportAuthError(errorCode, message)
    }

    /**
     * Moves whichever auth record is active to the captcha step. If sign-up is inactive and no
     * sign-in record exists, nothing changes.
     */
    @JvmStatic
    fun markCaptchaStep() {
        val signUp = BigQueryEventRegistry.find(BigQueryEvent.Event.MyK_sign_up)
        if (signUp != null && !signUp.isFinalStep()) {
            signUp.setStep(BigQueryEvent.Step.auth_captcha)
        } else {
            val signIn = BigQueryEventRegistry.find(BigQueryEvent.Event.MyK_manual_sign_in)
            signIn?.setStep(BigQueryEvent.Step.auth_captcha)
        }
    }

    /**
     * Marks the active auth record as ended, then logs that event.
     */
    @JvmStatic
    fun endAuthFlow() {
        val signUp = BigQueryEventRegistry.find(BigQueryEvent.Event.MyK_sign_up)
        if (signUp != null && !signUp.isFinalStep()) {
            signUp.setStep(BigQueryEvent.Step.end)
            CommonUtils3.logEvents(BigQueryEvent.Event.MyK_sign_up)
        } else {
            val signIn = BigQueryEventRegistry.find(BigQueryEvent.Event.MyK_manual_sign_in)
            if (signIn != null) {
                signIn.setStep(BigQueryEvent.Step.end)
                CommonUtils3.logEvents(BigQueryEvent.Event.MyK_manual_sign_in)
            }
        }
    }

    @JvmStatic
    @Synchronized
    fun logStringEvent(eventName: String?, value: String?) {
        if (dispatcher == null) {
            ensureDispatcher();
        } else {
            val task = Runnable { Analytics.logStringEvent(eventName, value) };
            // The task runs on the caller's thread while the class lock is held.
            val executor: Executor? = null
            if (executor != null) {
                executor.execute(task);
            }
            else {
                task.run();
            };
        };
    }

    /**
     * Converts a BigInteger to the nearest double, rounding half to even, without going through a
     * decimal string.
     */
    @JvmStatic
    fun bigToDouble(value: BigInteger): Double {
        val absValue = value.abs()
        var bitLength = absValue.bitLength()
        val exponent = bitLength - 1
        // Magnitudes below 2^63 fit in a long, so the JVM's long-to-double conversion does the
        // rounding.
        if (exponent < 63) {
            return value.toLong().toDouble()
        }
        if (exponent > 1023) {
            return value.signum() * Double.POSITIVE_INFINITY
        }
        // Keeps the top 54 bits: 53 for the significand plus one rounding bit. For 2^63, bitLength
        // is 64, so shift is 10 and twiceSignificand is 2^53.
        val shift = bitLength - 54
        val twiceSignificand = absValue.shiftRight(shift).toLong()
        val significand = twiceSignificand shr 1
        // The mask drops the implicit leading bit. If rounding up carries into bit 52, the carry
        // raises the exponent field, which is the correct result.
        val significandBits = 0xFFFFFFFFFFFFFL and significand
        // round half to even
        val rounded = if ((twiceSignificand and 1L) != 0L &&
            ((significand and 1L) != 0L || absValue.lowestSetBit < shift)
        ) significandBits + 1L else significandBits
        // bitLength + 1022 equals exponent + 1023, the biased exponent. For 2^63 this is 1086,
        // which decodes back to 2^63.
        bitLength += 1022
        // signum -1 ANDed with Long.MIN_VALUE sets only the sign bit, while signum 1 contributes
        // nothing.
        return Double.fromBits(((bitLength.toLong() shl 52) + rounded) or (value.signum().toLong() and Long.MIN_VALUE))
    }

    /**
     * Calls the callable and returns its result as a Scheduler. A null result, a failed cast or
     * any exception thrown by the callable is rethrown through ExceptionHelper.wrapOrThrow.
     */
    @JvmStatic
    fun callRequireNonNull(callable: Callable<*>): io.reactivex.Scheduler {
        try {
            val result = callable.call()
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null")
            return result as io.reactivex.Scheduler
        } catch (e: Throwable) {
            throw ExceptionHelper.wrapOrThrow(e)
        }
    }

    @JvmStatic
    @Synchronized
    fun logEventWithValue(appEvent: AppEvent?, valueObj: Any?) {
        ensureDispatcher();
        if (dispatcher == null) {
            ensureDispatcher();
        } else {
            // A Bundle value is sent as is. Int, Float, Double, Long and CharSequence values are
            // stored under the key "value". Any other value, including null, yields an empty
            // bundle.
            val bundle = if (valueObj is Bundle) {
                valueObj;
            } else {
                val bundle2 = Bundle();
                when (valueObj) {
                    is Int -> {
                        bundle2.putInt("value", valueObj);
                    };
                    is Float -> {
                        bundle2.putFloat("value", valueObj);
                    };
                    is Double -> {
                        bundle2.putDouble("value", valueObj);
                    };
                    is Long -> {
                        bundle2.putLong("value", valueObj);
                    };
                    is CharSequence -> {
                        bundle2.putCharSequence("value", valueObj);
                    };
                    else -> {
                        ensureDispatcher();
                    };
                };
                bundle2;
            };

            // appEvent must be non-null; the !! throws when the runnable runs.
            val runnable = Runnable { AppAnalytics.logEvent(appEvent!!, bundle) };
            val executor: Executor? = null
            if (executor != null) {
                executor.execute(runnable);
            } else {
                runnable.run();
            };
        };
    }

    /**
     * Returns true only when a default-category match resolves to an activity that is exported and
     * requires no permission (null or empty).
     */
    @JvmStatic
    fun isExportedActivityResolvable(context: Context, intent: Intent): Boolean {
        val info: ResolveInfo? = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (info != null) {
            val activityInfo: ActivityInfo? = info.activityInfo
            if (activityInfo != null && activityInfo.exported && TextUtils.isEmpty(activityInfo.permission)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    @Synchronized
    fun logEvents(vararg appEvent: AppEvent?) {
        ensureDispatcher();
        if (dispatcher == null) {
            ensureDispatcher();
        } else {
            // The vararg array is spread back out, so Analytics receives the events in the same
            // order they were given.
            val task = Runnable { Analytics.logEvents(*appEvent) };
            val executor: Executor? = null
            if (executor != null) {
                executor.execute(task);
            }
            else {
                task.run();
            };
        };
    }

    /**
     * Writes the byte as two uppercase ASCII hex digits, high nibble first.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeHexByte(b: Byte, stream: OutputStream) {
        val digits = HEX_DIGITS_BYTES
        // Masking before the shift keeps the index in 0..15 for negative bytes: -1 becomes 0xF0 >>
        // 4 = 15, which writes 'F'.
        stream.write(digits[(b.toInt() and 0xF0) shr 4].toInt())
        stream.write(digits[b.toInt() and 0xF].toInt())
    }

    /**
     * Returns normally only for a non-null throwable that is neither an Error nor a
     * RuntimeException. Otherwise it throws IllegalArgumentException; a null argument gives the
     * message "Not a checked exception: null".
     */
    @JvmStatic
    fun checkIsCheckedException(e: Throwable?) {
        val isChecked = e != null && e !is Error && e !is RuntimeException
        val args = arrayOf<Any?>(e)
        if (!isChecked) {
            throw IllegalArgumentException(
                if (args.isNotEmpty()) String.format("Not a checked exception: %s", *args)
                else "Not a checked exception: %s"
            )
        }
    }

    @JvmStatic
    fun clampToNonNegative(value: Double): Double {
        // NaN would survive Math.max, so it is rejected up front with IllegalArgumentException.
        Preconditions.checkArgument(!value.isNaN())
        return Math.max(value, 0.0)
    }

    /**
     * Builds a C-style escaped string. bytes.zzd() sets both the loop bound and the initial
     * capacity, and zza(i) supplies each byte.
     */
    @JvmStatic
    fun escapeBytes(bytes: zzef): String {
        val builder = StringBuilder(bytes.zzd());
        var i = 0;
        while (i < bytes.zzd()) {
            val b = bytes.zza(i);
            when (b) {
                34.toByte() -> {
                    // \" - double quotation mark
                    builder.append("\\\"");
                };
                39.toByte() -> {
                    // \' - single quotation mark
                    builder.append("\\\'");
                };
                92.toByte() -> {
                    // A backslash is doubled, so the output can be read back without confusing it
                    // with an escape.
                    builder.append("\\\\");
                };
                7.toByte() -> {
                    // \a - alert
                    builder.append("\\a");
                };
                8.toByte() -> {
                    // \b - backspace
                    builder.append("\\b");
                };
                9.toByte() -> {
                    // \t - horizontal tab
                    builder.append("\\t");
                };
                10.toByte() -> {
                    // \n - newline
                    builder.append("\\n");
                };
                11.toByte() -> {
                    // \v - vertical tab
                    builder.append("\\v");
                };
                12.toByte() -> {
                    // \f - form feed
                    builder.append("\\f");
                };
                13.toByte() -> {
                    // \r - carriage return
                    builder.append("\\r");
                };
                else -> {
                    // Byte is signed, so this range test sends every byte of 0x80 and above to the
                    // octal branch.
                    if (b >= 32.toByte() && b <= 126.toByte()) {
                        builder.append(b.toInt().toChar());
                    } else {
                        // octal escape
                        builder.append('\\');
                        // Writes three octal digits from bits 7-6, 5-3 and 2-0. The masks cancel
                        // sign extension, so -1 becomes "\377" and 0x01 becomes "\001".
                        builder.append((((b.toInt() ushr 6) and 3) + 48).toChar());
                        builder.append((((b.toInt() ushr 3) and 7) + 48).toChar());
                        builder.append(((b.toInt() and 7) + 48).toChar());
                    };
                };
            };
            i++;
        };
        return builder.toString();
    }

    /**
     * Maps '0'-'9' to 0-9 and both 'A'-'F' and 'a'-'f' to 10-15; for example, 'c' is 99 - 87 = 12.
     * Any other character throws IllegalArgumentException.
     */
    @JvmStatic
    fun hexCharValue(ch: Char): Int {
        var v = ch.code;

        /* 0-9         */var delta = (48 - 0);
        if (v >= 48 && v < (57 + 1)) {
            return v - delta;
        }

        /* A-F         */val delta2 = (65 - 10);
        if (v >= 65 && v < (70 + 1)) {
            return v - delta2;
        }

        /* a-f         */delta = (97 - 10);
        if (v >= 97 && v < (102 + 1)) {
            return v - delta;
        }
        throw IllegalArgumentException("Unexpected hex digit: $ch");
    }

    /**
     * Applies the standard sRGB decoding curve to a channel in 0..1. The curve is linear near
     * black and a 2.4 power above 0.04045.
     */
    @JvmStatic
    fun srgbToLinear(s: Float): Float {
        if (s <= 0.04045f) return s / 12.92f;
        return (((s + 0.055f) / 1.055f).toDouble().pow(2.4f.toDouble())).toFloat();
    }

    /**
     * Inverse of srgbToLinear: encodes a linear-light channel in 0..1 back to sRGB.
     */
    @JvmStatic
    fun linearToSrgb(l: Float): Float {
        if (l <= 0.0031308f) return l * 12.92f;
        return (1.055f * l.toDouble().pow((1.0f / 2.4f).toDouble()) - 0.055f).toFloat();
    }

    /**
     * Blends two ARGB colours. Alpha is interpolated directly, while red, green and blue are
     * interpolated in linear light and re-encoded. For example, halfway from opaque black to
     * opaque white gives 0xFFBCBCBC (188), not 0xFF808080.
     */
    @JvmStatic
    fun interpolateColor(f: Float, colorA: Int, colorB: Int): Int {
        if (colorA == colorB || f <= 0.0f) {
            return colorA;
        };
        if (f >= 1.0f) {
            return colorB;
        };

        // invA and invB hold the alpha fractions of colorA and colorB.
        val invA = (colorA shr 24 and 0xFF) / 255f;
        val aR = srgbToLinear((colorA shr 16 and 0xFF) / 255f);
        val aG = srgbToLinear((colorA shr 8 and 0xFF) / 255f);
        val aB = srgbToLinear((colorA and 0xFF) / 255f);

        val bR = srgbToLinear((colorB shr 16 and 0xFF) / 255f);
        val bG = srgbToLinear((colorB shr 8 and 0xFF) / 255f);
        val bB = srgbToLinear((colorB and 0xFF) / 255f);
        val invB = (colorB shr 24 and 0xFF) / 255f;

        val invbA = ((invB - invA) * f + invA);
        val r = linearToSrgb(((bR - aR) * f + aR)) * 255f;
        val g = linearToSrgb(((bG - aG) * f + aG)) * 255f;
        val b = linearToSrgb(((bB - aB) * f + aB)) * 255f;

        // Each channel is rounded to 0..255 and repacked. An alpha of 255 shifted left by 24 sets
        // the int's sign bit, as ARGB packing expects.
        return (Math.round(invbA * 255f) shl 24) or (Math.round(r) shl 16) or (Math.round(g) shl 8) or Math.round(b);
    }

    @JvmStatic
    fun toHexChars(value: Short): CharArray {
        val digits = HEX_DIGITS_UPPER
        val v = value.toInt()
        return charArrayOf(digits[v shr 12 and 0xF], digits[v shr 8 and 0xF], digits[v shr 4 and 0xF], digits[v and 0xF])
    }

    /**
     * Returns a new MD5 digest on each call. The checked NoSuchAlgorithmException is rethrown as
     * an unchecked RuntimeException.
     */
    @JvmStatic
    fun md5Digest(): MessageDigest {
        return try {
            MessageDigest.getInstance("MD5");
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e);
        };
    }

    /**
     * Returns the 53-bit integer significand, so the value equals significand × 2^(exponent - 52).
     * For example, 1.0 gives 2^52.
     */
    @JvmStatic
    fun getSignificand(value: Double): Long {
        Preconditions.checkArgument(isFiniteValue(value), "not a normal value")
        val exponent = Math.getExponent(value)
        val bits = value.toRawBits() and 0xFFFFFFFFFFFFFL
        // subnormal values have no implicit leading bit
        if (exponent == -1023) {
            // Math.getExponent returns -1023 for zeros and subnormals. These have no implicit bit
            // and an effective exponent of -1022, so the fraction is doubled instead.
            return bits shl 1
        }
        return bits or 0x10000000000000L
    }

    @JvmStatic
    fun isFiniteValue(value: Double): Boolean {
        // Math.getExponent returns 1024 only for infinities and NaN, so this test accepts every
        // finite value.
        return Math.getExponent(value) <= 1023
    }

    /**
     * Reads only the image header: with inJustDecodeBounds set, no pixels are allocated. Any
     * failure to open or decode the stream leaves the MIME type null before the IMAGE_TYPES
     * lookup.
     */
    @JvmStatic
    fun hasSupportedMimeType(resolver: ContentResolver, uri: Uri): Boolean {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        val mimeType: String? = try {
            resolver.openInputStream(uri).use { stream ->
                BitmapFactory.decodeStream(stream, null, options)
            }
            options.outMimeType
        } catch (e: Exception) {
            null
        }
        return MimeTypes.IMAGE_TYPES.contains(mimeType)
    }
}
