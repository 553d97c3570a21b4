package unnamed

import android.content.DialogInterface

/**
 * The buttons of the marketing-agreement dialog: kind 0 (accept) and 1 (decline) hand the choice
 * to the activity listener.
 */
class ConsentClickListener(
    val listener: MainScreenListener,
    val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        listener.onConnectCloudChoice(kind == 0)
    }
}
