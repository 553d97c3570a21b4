package unnamed

import android.widget.CompoundButton
import com.dorrarex.passwordmanager.security.view.LoginDetailsView

class CheckChangeListener(
	val mode: Int,
	val first: Any?,
	val second: Any?
) : CompoundButton.OnCheckedChangeListener {
	override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
		// Mode 1 (LoginDetailsView's switch): a LoginDetailsView and a callback. Mode 0 (a
		// selectable list row's check box) is built by no class and its holder type exists nowhere;
		// left out.
		val view = first as LoginDetailsView
		@Suppress("UNCHECKED_CAST")
		val listener = second as Function1<Boolean, Unit>
		// Skips the callback while the view reports a switch update in progress.
		if (!view.isSwitchUpdating) {
			listener.invoke(isChecked)
		}
	}
}
