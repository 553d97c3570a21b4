/*
 * Acts on clicks for an image edit control and picks its action by listenerIndex. Index 0 copies
 * the title text into the session's sourceName and opens a document-creation bottom sheet on the
 * control's activity. Any other index starts the control's asynchronous save.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dorrarex.passwordmanager.gui.controls.AbsEditEntryControl
import com.dorrarex.passwordmanager.gui.controls.CreateDocumentBottomSheet
import com.dorrarex.passwordmanager.gui.controls.CreateMenuDialogFragment
import com.dorrarex.passwordmanager.gui.controls.ImageEditControl

class ImageEditClickListener(
    private val control: ImageEditControl,
    private val listenerIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (listenerIndex) {
            0 -> {
                val session = control.session
                // The title and description fields must already exist, or !! throws.
                val title = control.titleEdit!!.text
                session.sourceName = AbsEditEntryControl.textOrEmpty(title)
                AbsEditEntryControl.textOrEmpty(control.descriptionEdit!!.text)
                // The cast throws if get() returns null or an activity that is not a
                // FragmentActivity.
                val context = control.activityRef.get() as FragmentActivity
                val dialog: CreateMenuDialogFragment = CreateDocumentBottomSheet()
                dialog.show(context.supportFragmentManager, "CreateMenuDialogFragment")
            }
            else -> {
                ImageEditControl.DEFAULT_FLAGS
                control.saveAsync()
            }
        }
    }
}
