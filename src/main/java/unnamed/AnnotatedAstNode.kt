package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * The banner carousel's touch listener (R8 merged touch listeners; [kind] tells which). Kind 0: a
 * finger on the carousel hands scrolling back to the user, so the settled card is recorded again;
 * the touch itself goes on to the list.
 */
class AnnotatedAstNode(
    private val state: BannerCarouselState,
    private val kind: Int,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    state.autoScroll = true
                }
                return false
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
