package unnamed

/**
 * Interpolates a value over the part [startFraction, endFraction] of a transition: before it the
 * start value, after it the end value, in between linearly.
 */
object AlphaInterpolatorB {
    @JvmStatic
    fun interpolateInt(startValue: Int, startFraction: Float, endFraction: Float, endValue: Int, fraction: Float): Int =
        when {
            fraction < startFraction -> startValue
            fraction > endFraction -> endValue
            else -> (startValue + (endValue - startValue) * (fraction - startFraction) / (endFraction - startFraction)).toInt()
        }

    /** Without overshoot, a fraction outside 0..1 interpolates over the whole transition instead. */
    @JvmStatic
    fun interpolateFloat(
        startValue: Float,
        endValue: Float,
        startFraction: Float,
        endFraction: Float,
        fraction: Float,
        allowOvershoot: Boolean
    ): Float = when {
        !allowOvershoot && (fraction < 0f || fraction > 1f) -> startValue + (endValue - startValue) * fraction
        fraction < startFraction -> startValue
        fraction > endFraction -> endValue
        else -> startValue + (endValue - startValue) * (fraction - startFraction) / (endFraction - startFraction)
    }
}
