/*
 * Turns seek bar moves into a password length, stores it, shows it and regenerates the password.
 */
package unnamed

import android.widget.SeekBar

import com.dorrarex.passwordmanager.gui.controls.bottomsheet.PassGenBottomSheet

class PassLengthSeekListener(
    val passGenBottomSheet: PassGenBottomSheet
) : SeekBar.OnSeekBarChangeListener {
    
    /**
     * fromUser is ignored, so programmatic changes also regenerate. For example, progress 12 gives
     * length 16, and the options are set before generatePassword runs.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Seek bar progress starts at zero, password lengths start at four
        val value = progress + 4
        
        passGenBottomSheet.viewModel.options.setLength(value)
        PassGenState.current.lastPassLength = value
        
        passGenBottomSheet.numberView.setText(value.toString())
        passGenBottomSheet.generatePassword()
    }
    
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }
    
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
