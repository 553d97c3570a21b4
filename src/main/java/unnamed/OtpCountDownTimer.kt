package unnamed

import android.os.CountDownTimer
import com.dorrarex.passwordmanager.mainscreen.view.OtpCountDownIndicator

/**
 * Drives OtpCountDownIndicator while animations are off: each tick sets the phase (time left of
 * the code's period) and the colour; at the end the next period starts full.
 */
class OtpCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val colorCallback: CountDownColorCallback,
    private val indicator: OtpCountDownIndicator,
    private val periodMillis: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        indicator.setPhase(millisUntilFinished.toFloat() / periodMillis)
        colorCallback(millisUntilFinished)
    }

    override fun onFinish() {
        indicator.setPhase(0f)
        indicator.animateCountDown(colorCallback.fullColor, colorCallback.blinkingColor, periodMillis, periodMillis)
    }
}
