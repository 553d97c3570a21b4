package unnamed

import android.graphics.Bitmap
import com.dorrarex.passwordmanager.gui.controls.ImageEditControl
import io.reactivex.functions.BiConsumer

/**
 * The load result of a new page of the image control (the page at [index] of the session): the
 * loader has filled the page's data; a bitmap becomes its preview, a failure marks the preview
 * failed. The row is redrawn and the size limits are checked again, now that the page size is
 * known: posted, as the control posts it itself, so that it runs once the control is attached and
 * has found its views (a page can load before the editor's window is shown).
 */
class SharedBiConsumer(
    val control: ImageEditControl,
    val index: Int
) : BiConsumer<Any?, Throwable?> {

    override fun accept(value: Any?, error: Throwable?) {
        val page = control.session.documents.toList().getOrNull(index)
        if (page != null) {
            if (value is Bitmap) {
                page.preview = value
            } else {
                page.isPreviewFailed = true
            }
        }
        control.documentAdapter?.notifyItemChanged(index)
        control.post(ControlRunnable(control, 1))
    }
}
