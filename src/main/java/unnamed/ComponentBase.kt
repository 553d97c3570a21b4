@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.util.Log
import android.util.Patterns

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator

import com.google.common.base.Preconditions
import com.dorrarex.passwordmanager.bl.FaviconExtractor
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.interfaces.IFavIconEntity
import com.dorrarex.passwordmanager.bl.model.metadata.EntityMetaType
import com.dorrarex.passwordmanager.data.favicon.FaviconData
import com.dorrarex.passwordmanager.data.favicon.FaviconDataStoreImpl
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

import java.io.IOException
import java.io.InputStream
import java.math.RoundingMode
import java.util.Arrays



import unnamed.DependencyProvider
import unnamed.AppComponent

abstract class ComponentBase {

    companion object {
        /**
         * Holds 40 entries: three '*' and a space at indices 0–3, digits at 4–13, and A–Z at
         * 14–39. So index 14 + n is 'A' + n.
         */
        @JvmField
        val UPPER_ALPHANUMERIC_CHARS =
            charArrayOf(
                '*',
                '*',
                '*',
                ' ',
                '0',
                '1',
                '2',
                '3',
                '4',
                '5',
                '6',
                '7',
                '8',
                '9',
                'A',
                'B',
                'C',
                'D',
                'E',
                'F',
                'G',
                'H',
                'I',
                'J',
                'K',
                'L',
                'M',
                'N',
                'O',
                'P',
                'Q',
                'R',
                'S',
                'T',
                'U',
                'V',
                'W',
                'X',
                'Y',
                'Z'
            )
        /**
         * Holds the 27 ASCII characters from '!' through '/', ':' through '@', and '[' through
         * '_', in code order.
         */
        @JvmField
        val PUNCTUATION_CHARS =
            charArrayOf(
                '!', '"', '#', '$', '%', '&', '\'',
                '(', ')', '*', '+', ',', '-', '.', '/',
                ':', ';', '<', '=', '>', '?', '@', '[',
                '\\', ']', '^', '_'
            )
        /**
         * Uses the same 40-entry layout as the upper table, with a–z at indices 14–39.
         */
        @JvmField
        val LOWER_ALPHANUMERIC_CHARS =
            charArrayOf(
                '*',
                '*',
                '*',
                ' ',
                '0',
                '1',
                '2',
                '3',
                '4',
                '5',
                '6',
                '7',
                '8',
                '9',
                'a',
                'b',
                'c',
                'd',
                'e',
                'f',
                'g',
                'h',
                'i',
                'j',
                'k',
                'l',
                'm',
                'n',
                'o',
                'p',
                'q',
                'r',
                's',
                't',
                'u',
                'v',
                'w',
                'x',
                'y',
                'z'
            )
        /**
         * This is the same array instance, not a copy, so a write through either name shows
         * through both.
         */
        @JvmField
        val SYMBOL_CHARS = PUNCTUATION_CHARS
        /**
         * Holds 32 entries: '`' at index 0, uppercase A–Z at 1–26, then '{', '|', '}', '~' and the
         * character with code 127.
         */
        @JvmField
        val BACKTICK_TO_DEL_CHARS =
            charArrayOf(
                '`', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K',
                'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z',
                '{', '|', '}', '~', 127.toChar()
            )

        // HASH_SEED (an IndexedAction, a type that exists nowhere) was read by no class; left out.

        @JvmStatic
        fun mixHash(i: Int, i1: Int): Int {
            // The subtrahend i1 * 149 % 255 + 1 lies in 1..255 for non-negative i1 as long as the
            // product does not overflow. For i in 0..255 the result therefore wraps into 0..255.
            // Example: mixHash(10, 1) gives 10 − 150 = −140, then −140 + 256 = 116.
            val result = i - (i1 * 149 % 255 + 1)
            return if (result >= 0) result else result + 256
        }

        @JvmStatic
        fun logSecurityError(s: String, s1: String) {
            // The tag includes s, so each distinct s produces its own log tag, with s1 as the
            // message.
            Log.e("SecurityComp10200303: $s", s1)
        }

        @JvmStatic
        fun toAuthResult(code: ResultNative): DurationUtils {
            // Only a connection error maps to NoErrorState. Every other code becomes InvalidState2
            // carrying code.code.
            if (HelperUtils.isConnectionError(code)) {
                return NoErrorState
            } else {
                return InvalidState2(code.code)
            }
        }

        @JvmStatic
        fun newIllegalArgumentWithCause(e: Exception, s: String, vararg os: Any?): IllegalArgumentException {
            // The message is formatted with String.format in the default locale, and e is attached
            // as the cause. A pattern that does not fit os throws from String.format instead.
            return IllegalArgumentException(String.format(s, *os), e)
        }

        @JvmStatic
        fun newIllegalArgument(s: String, vararg os: Any?): IllegalArgumentException {
            return IllegalArgumentException(
                String.format(s, *os)
            )
        }

        /**
         * Returns true for a null or empty icon, for more than 16384 bytes, or when the lazy value
         * from DispatchFunction0(icon, 20) exceeds 64. Otherwise the stored favicon record
         * decides.
         */
        @JvmStatic
        fun shouldRefreshFavicon(iconEntity: IFavIconEntity): Boolean {
            val icon = iconEntity.icon
            if (icon != null && icon.isNotEmpty()) {
                val bitmapSizeBytes = icon.size
                val bitmapSizePixels = lazy(DispatchFunction0(icon, 20))
                // Because && short-circuits, the lazy value is computed only for icons of at most
                // 16384 bytes.
                if (bitmapSizeBytes <= 16384 && (bitmapSizePixels.value as Number).toInt() <= 64) {
                    val faviconDataStore =
                        (DependencyProvider.main() as AppComponent).faviconDataStore.get() as FaviconDataStoreImpl
                    val guid = iconEntity.guid.toHexFormat()
                    val stored = faviconDataStore.getFaviconDataBlocking(guid)
                    // With no stored record, one is saved and the answer is false, so a small icon
                    // seen for the first time is kept.
                    if (stored == null) {
                        val url = iconEntity.faviconKey
                        val mainUrl = iconEntity.faviconKey
                        val iconSizePixels: Int =
                            if (icon.isEmpty()) {
                                0
                            } else {
                                val options = BitmapFactory.Options()
                                // inJustDecodeBounds makes decodeByteArray fill only outWidth and
                                // outHeight without allocating pixels. For bytes it cannot parse
                                // both stay −1, and that value gets stored.
                                options.inJustDecodeBounds = true
                                BitmapFactory.decodeByteArray(
                                    icon,
                                    0,
                                    icon.size,
                                    options
                                )
                                Math.max(options.outWidth, options.outHeight)
                            }
                        val creationDate = System.currentTimeMillis()
                        faviconDataStore.saveFaviconDataAsync(
                            FaviconData(
                                guid,
                                url,
                                mainUrl,
                                iconSizePixels,
                                creationDate
                            )
                        )
                        return false
                    }
                    // With a record, the answer is true when the extracted URL parts differ
                    // ignoring case. Otherwise it is true only once the record is older than
                    // FaviconExtractor.CACHE_TTL_MILLIS.
                    val storedMainUrl =
                        UrlUtils.extractUrlPart(stored.mainUrl, false, false)
                    val mainUrl = UrlUtils.extractUrlPart(iconEntity.faviconKey, false, false)
                    return if (!storedMainUrl.equals(mainUrl, true)) {
                        true
                    } else
                        System.currentTimeMillis() - stored.date > FaviconExtractor.CACHE_TTL_MILLIS
                }
                return true
            }
            return true
        }

        @JvmStatic
        fun splitCalendarDay(i: Int, i1: Int, result: IntArray) {
            // Takes i as the high part above 8 bits plus i1, minus one, then splits that value by
            // 1600 and by 40. Example: i = 1, i1 = 1 gives 256, which becomes [0, 6, 16]. result
            // needs at least three slots. i = 0, i1 = 0 gives −1, which becomes [0, 0, −1] because
            // division truncates toward zero.
            val value = (i shl 8) + i1 - 1
            result[0] = value / 1600
            val rest = value - result[0] * 1600
            result[1] = rest / 40
            result[2] = rest - result[1] * 40
        }

        @JvmStatic
        fun clearArrayRange(i: Int, i1: Int, os: Array<Any?>) {
            // Clears the half-open range [i, i1), so nothing changes when i ≥ i1. An index outside
            // os throws.
            var i2 = i
            while (i2 < i1) {
                os[i2] = null
                i2++
            }
        }

        @JvmStatic
        fun createColorAnimator(
            colors: IntArray,
            duration: Long,
            interpolator: FastOutSlowInInterpolator?,
            onUpdate: Function1<Any?, Any?>
        ): ValueAnimator {
            val pairStartColors = Arrays.copyOf(colors, colors.size)
            // colors is passed both here and to AnimatorCallbackListener, and onUpdate is shared
            // by the update listener and the lifecycle listener.
            val valueAnimator = ValueAnimator.ofInt(*pairStartColors)
            valueAnimator.addUpdateListener(ValueAnimatorDispatcher(onUpdate, 0))
            valueAnimator.addListener(AnimatorCallbackListener(onUpdate, colors, 0))
            // ArgbEvaluator blends each color channel separately. Without it, ofInt would
            // interpolate the packed integers numerically and show unrelated intermediate colors.
            valueAnimator.setEvaluator(ArgbEvaluator.getInstance())
            valueAnimator.duration = duration
            // A null interpolator makes ValueAnimator run linearly.
            valueAnimator.interpolator = interpolator
            return valueAnimator

        }

        @JvmStatic
        fun requestFavicon(s: String?, type: EntityMetaType, guid: Guid) {
            // Input that is null, empty, or starts with one of the listed characters is ignored.
            if (s != null && !s.isNullOrEmpty() && s[0] !in "/?*#$%&@!()<>|+-") {
                val normalizeHost = UrlUtils.extractUrlPart(
                    s,
                    true,
                    true
                )
                // A new request starts only for a host that matches Patterns.WEB_URL and has no
                // pending request. If the host is already pending, guid joins that request
                // instead, so two entries with the same host share one fetch.
                if (normalizeHost != null && !normalizeHost.isNullOrEmpty() && Patterns.WEB_URL.matcher(
                        normalizeHost
                    ).matches() && !FaviconExtractor.pendingRequests.containsKey(normalizeHost)
                ) {
                    FaviconExtractor.startRequest(
                        FaviconExtractor(
                            type,
                            normalizeHost,
                            arrayOf(guid)
                        )
                    )
                } else if (FaviconExtractor.pendingRequests.containsKey(normalizeHost)) {
                    // The safe calls make this a no-op if the lookup or its guids is null.
                    FaviconExtractor.pendingRequests[normalizeHost]?.guids?.add(guid)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun roundToDouble(number: Number, mode: RoundingMode): Double {
        Preconditions.checkNotNull(number, "x")
        Preconditions.checkNotNull(mode, "mode")

        val roundArbitrary = toDouble(number)
        // An infinite approximation means the number lies beyond the double range. Toward-zero and
        // nearest modes clamp to ±MAX_VALUE, FLOOR clamps only +∞, CEILING clamps only −∞, and UP
        // keeps the infinity.
        if (roundArbitrary.isInfinite()) {
            when (mode) {
                RoundingMode.DOWN, RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP ->
                    return signum(number) * Double.MAX_VALUE
                RoundingMode.FLOOR ->
                    return if (roundArbitrary == Double.POSITIVE_INFINITY) Double.MAX_VALUE else Double.NEGATIVE_INFINITY
                RoundingMode.CEILING ->
                    return if (roundArbitrary == Double.POSITIVE_INFINITY) Double.POSITIVE_INFINITY else -Double.MAX_VALUE
                RoundingMode.UP -> return roundArbitrary
                RoundingMode.UNNECESSARY ->
                    throw ArithmeticException(
                        "$number cannot be represented precisely as a double"
                    )
            }
        }

        val roundedAsNumber = toRoundedNumber(roundArbitrary, RoundingMode.UNNECESSARY)
        // A positive comparison means number lies above the double, a negative one below it, and
        // zero means they are equal.
        val cmpXToRounded = (number as Comparable<Number>).compareTo(roundedAsNumber)

        return when (mode) {
            RoundingMode.UNNECESSARY -> {
                // Guava's MathPreconditions.checkRoundingUnnecessary.
                if (cmpXToRounded != 0) {
                    throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                }
                roundArbitrary
            }
            RoundingMode.FLOOR -> {
                if (cmpXToRounded >= 0) {
                    roundArbitrary
                } else {
                    -Math.nextUp(-roundArbitrary)
                }
            }
            RoundingMode.CEILING -> {
                if (cmpXToRounded <= 0) {
                    roundArbitrary
                } else {
                    Math.nextUp(roundArbitrary)
                }
            }
            RoundingMode.DOWN -> {
                // DOWN rounds toward zero: it uses the floor logic for non-negative numbers and
                // the ceiling logic for negative ones. UP below mirrors this.
                if (signum(number) >= 0) {
                    if (cmpXToRounded >= 0) roundArbitrary else -Math.nextUp(-roundArbitrary)
                } else {
                    if (cmpXToRounded <= 0) roundArbitrary else Math.nextUp(roundArbitrary)
                }
            }
            RoundingMode.UP -> {
                if (signum(number) >= 0) {
                    if (cmpXToRounded <= 0) roundArbitrary else Math.nextUp(roundArbitrary)
                } else {
                    if (cmpXToRounded >= 0) roundArbitrary else -Math.nextUp(-roundArbitrary)
                }
            }
            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val roundFloor: Double
                val roundFloorAsNumber: Number
                val roundCeiling: Double
                val roundCeilingAsNumber: Number
                // Brackets number between two adjacent doubles. If the neighbour steps to
                // infinity, the finite approximation is returned as it is.
                if (cmpXToRounded >= 0) {
                    roundFloor = roundArbitrary
                    roundFloorAsNumber = roundedAsNumber
                    roundCeiling = Math.nextUp(roundArbitrary)
                    if (roundCeiling == Double.POSITIVE_INFINITY) {
                        return roundArbitrary
                    }
                    roundCeilingAsNumber = toRoundedNumber(roundCeiling, RoundingMode.CEILING)
                } else {
                    roundCeiling = roundArbitrary
                    roundCeilingAsNumber = roundedAsNumber
                    roundFloor = -Math.nextUp(-roundArbitrary)
                    if (roundFloor == Double.NEGATIVE_INFINITY) {
                        return roundArbitrary
                    }
                    roundFloorAsNumber = toRoundedNumber(roundFloor, RoundingMode.FLOOR)
                }

                val deltaToFloor = minOf(number, roundFloorAsNumber) as Comparable<Number>
                val deltaToCeiling = minOf(roundCeilingAsNumber, number)
                val cmpDeltas = deltaToFloor.compareTo(deltaToCeiling)

                // A negative comparison of the two minOf results picks roundFloor, a positive one
                // picks roundCeiling, and equality falls through to the tie rules.
                if (cmpDeltas < 0) {
                    roundFloor
                } else if (cmpDeltas > 0) {
                    roundCeiling
                } else {
                    when (mode) {
                        RoundingMode.HALF_EVEN -> {
                            // Two neighbouring doubles of the same sign differ by one in their raw
                            // bits. So exactly one of them has a zero low bit, and that one is
                            // chosen.
                            if ((java.lang.Double.doubleToRawLongBits(roundFloor) and 1L) == 0L) {
                                roundFloor
                            } else {
                                roundCeiling
                            }
                        }
                        RoundingMode.HALF_DOWN -> {
                            // HALF_DOWN breaks a tie toward zero, which is the floor for
                            // non-negative numbers and the ceiling for negative ones. HALF_UP does
                            // the opposite.
                            if (signum(number) >= 0) {
                                roundFloor
                            } else {
                                roundCeiling
                            }
                        }
                        RoundingMode.HALF_UP -> {
                            if (signum(number) >= 0) {
                                roundCeiling
                            } else {
                                roundFloor
                            }
                        }
                        else -> {
                            // This cannot be reached, because the enclosing branch admits only the
                            // three half modes.
                            throw AssertionError("impossible")
                        }
                    }
                }
            }
        }
    }

    /**
     * number is cast to Comparable<Number> and compared with the values that toRoundedNumber and
     * minOf return. A subclass's number type must therefore support those comparisons.
     */
    abstract fun toDouble(x: Number): Double

    /**
     * In the infinite case this value multiplies Double.MAX_VALUE, so any result other than −1, 0
     * or 1 would overflow to infinity.
     */
    abstract fun signum(mA: Number): Int

    // visit(ProcessorScope) (a reactive source's subscribe step; ProcessorScope exists nowhere)
    // is overridden and called by no class (nothing extends this class); left out.

    abstract fun toRoundedNumber(a: Double, mode: RoundingMode): Number

    abstract fun minOf(a: Number, b: Number): Number
}
