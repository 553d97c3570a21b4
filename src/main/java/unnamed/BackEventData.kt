/*
 * Holds one back-gesture event (progress, swipe edge and touch position), and construction throws
 * IllegalArgumentException unless progress lies between 0 and 1 inclusive.
 */
package unnamed

import com.arkivanov.essenty.backhandler.BackEvent.SwipeEdge

data class BackEventData(
    val progress: Float,
    val swipeEdge: SwipeEdge,
    val touchX: Float,
    val touchY: Float,
) {
    init {
        require(progress in 0F..1F) {
            "The 'progress' argument must be between 0 and 1 (both inclusive)"
        }
    }

    override fun toString(): String =
        "BackEvent(progress=$progress, swipeEdge=$swipeEdge, touchX=$touchX, touchY=$touchY)"
}
