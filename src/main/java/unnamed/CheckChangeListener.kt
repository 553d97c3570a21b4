package unnamed

import android.widget.CompoundButton
import com.dorrarex.passwordmanager.security.view.LoginDetailsView

class CheckChangeListener(
	val mode: Int,
	val first: Any?,
	val second: Any?
) : CompoundButton.OnCheckedChangeListener {
	override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
		// Mode 0 expects a nullable TaggedHolder and a SelectableItemHolder; other modes expect a
		// LoginDetailsView and a callback.
		when (mode) {
			0 -> {
				val listener = first as TaggedHolder?
				val holder = second as SelectableItemHolder
				listener?.setItemSelected(holder.bindingAdapterPosition, isChecked)
			}
			else -> {
				val view = first as LoginDetailsView
				@Suppress("UNCHECKED_CAST")
				val listener = second as Function1<Boolean, Unit>
				// Skips the callback while the view reports a switch update in progress.
				if (!view.isSwitchUpdating) {
					listener.invoke(isChecked)
				}
			}
		}
	}
}
