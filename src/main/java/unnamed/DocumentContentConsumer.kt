package unnamed

import android.graphics.Bitmap
import com.dorrarex.passwordmanager.gui.controls.ImageEditControl
import io.reactivex.functions.BiConsumer

/**
 * The stored preview of an existing page of the image control (kind 0: an image, 1: a PDF):
 * the bitmap becomes the page's preview, a failure marks the preview failed; the row at [index]
 * is redrawn.
 */
class DocumentContentConsumer(
    val control: ImageEditControl,
    val page: DocumentMetadataExt,
    val index: Int,
    val kind: Int
) : BiConsumer<Any?, Throwable?> {

    override fun accept(value: Any?, error: Throwable?) {
        if (value is Bitmap) {
            page.preview = value
        } else {
            page.isPreviewFailed = true
        }
        control.documentAdapter?.notifyItemChanged(index)
    }
}
