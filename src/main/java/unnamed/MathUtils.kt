package unnamed

/** Number helpers the views use. */
object MathUtils {
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** Rounds to the nearest Int, halves up (Math.round). */
    @JvmStatic
    fun roundToInt(value: Float): Int = Math.round(value)
}
