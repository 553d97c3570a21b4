/*
 * Counts down and, on each tick, generates a new password from generator settings. The constructor
 * used decides where the password goes. The bottom-sheet constructor runs for 2000 ms and writes
 * the password into the sheet's field and text view. The other runs for the given time and posts
 * the password as a message to the dispatcher. Both tick every 300 ms, and finishing does nothing.
 */
package unnamed

import android.os.CountDownTimer

import com.dorrarex.passwordmanager.bl.passwords.Passwords
import com.dorrarex.passwordmanager.gui.controls.bottomsheet.PassGenBottomSheet
import com.dorrarex.passwordmanager.shared.settings.GeneratorSettings

/** Regenerates a quick password on every tick and publishes it. */
internal class PasswordTimer : CountDownTimer {
    // 0 updates the bottom sheet, any other value posts to the generator task
    private val kind: Int
    private var mPassGenBottomSheet: PassGenBottomSheet? = null
    private var mPassGenViewModel: PassGenViewModel? = null

    constructor(passGenBottomSheet: PassGenBottomSheet, passwordRequest: PassGenViewModel) : super(
        2000L,
        300L
    ) {
        kind = 0
        mPassGenBottomSheet = passGenBottomSheet
        mPassGenViewModel = passwordRequest
    }

    private var mGenPassworTask: MessageDispatcher? = null
    private var mSettings: GeneratorSettings? = null

    constructor(
        genPassworTask: MessageDispatcher,
        GeneratorSettings: GeneratorSettings,
        waitMilliseconds: Long
    ) : super(waitMilliseconds, 300L) {
        kind = 1
        mGenPassworTask = genPassworTask
        mSettings = GeneratorSettings
    }

    private fun resetState() {
    }

    private fun clearState() {
    }

    override fun onFinish() {
    }

    override fun onTick(l: Long) {
        // kind is fixed by the constructor, so only the fields set by that constructor are
        // non-null in its branch.
        when (kind) {
            0 -> {
                // Settings are read on every tick, so a change shows up in the next password.
                val newPassword = Passwords.generatePassword(mPassGenViewModel!!.settings)
                mPassGenBottomSheet!!.password = newPassword
                mPassGenBottomSheet!!.passwordTextView.setText(newPassword, true)
            }

            else -> {
                // The receiver gets what 1, arg1 1, arg2 0 and the password as obj.
                val newPasswordMessage = mGenPassworTask!!.obtainMessage(
                    1,
                    1, 0, Passwords.generatePassword(mSettings)
                )
                newPasswordMessage.sendToTarget()
            }
        }
    }
}
