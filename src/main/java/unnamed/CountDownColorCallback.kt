package unnamed

import com.dorrarex.passwordmanager.mainscreen.view.OtpCountDownIndicator

/**
 * The countdown's colour while animations are off (OtpCountDownTimer ticks once a second, too
 * coarse to blink): the blinking colour in the last five seconds, else the full colour.
 */
class CountDownColorCallback(
    val blinkingColor: Int,
    val fullColor: Int,
    private val indicator: OtpCountDownIndicator,
) : (Long) -> Unit {

    override fun invoke(millisUntilFinished: Long) {
        indicator.onColorChanged(if (millisUntilFinished <= 5_000L) blinkingColor else fullColor)
    }
}
