package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType
import com.dorrarex.passwordmanager.gui.controls.ImageEditControl
import com.shockwave.pdfium.PdfiumCore
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Callable

/**
 * Loads a new page of the image control (kind 13, the only kind built) from its file uri: the
 * page's content and thumbnail are filled in, and the thumbnail decoded as a bitmap is its preview
 * and the result. An image is taken through PhotoUtils' scaled
 * loaders; a PDF keeps its bytes and its first page is rendered for the thumbnail. A page whose
 * content or thumbnail cannot be read is marked failed and the call throws.
 */
class SharedCallable(
    @JvmField val kind: Int,
    @JvmField val control: ImageEditControl,
    @JvmField val page: DocumentMetadataExt,
) : Callable<Bitmap> {

    override fun call(): Bitmap {
        val resolver = control.context.contentResolver
        // A fresh stream on each get, as the PhotoUtils loaders read the image more than once.
        val opener = ItemClickHandler { resolver.openInputStream(page.fileUri) }
        try {
            if (page.document.getType() == DocumentType.Pdf) {
                val bytes = (opener.get() as InputStream).use { it.readBytes() }
                page.data = bytes
                page.extraData = renderPdfThumbnail(bytes)
            } else {
                page.data = PhotoUtils.loadScaledImageBytes(opener, true)
                page.extraData = PhotoUtils.getThumbnailBytes(opener)
            }
            page.document.setFileSize(page.data.size)
        } catch (e: Exception) {
            page.isDataFailed = true
            throw e
        }
        val preview = BitmapFactory.decodeByteArray(page.extraData, 0, page.extraData.size)
        // Read, the page's file leaves the images folder (as the editor's loader empties it after a
        // load), so a later start doesn't pick the same photo up again; the next page's file stays.
        page.fileUri.path?.let { File(it).delete() }
        if (page.data.isEmpty() || preview == null) {
            page.isDataFailed = true
            throw IOException("Failed to read uri: " + page.fileUri)
        }
        page.preview = preview
        return preview
    }

    /** The first page drawn at its own size, as a thumbnail; the page count is stored too. */
    private fun renderPdfThumbnail(bytes: ByteArray): ByteArray {
        val pdfiumCore = PdfiumCore(control.context)
        val document = pdfiumCore.newDocument(bytes)
        try {
            val pageCount = pdfiumCore.getPageCount(document)
            page.document.setPageCount(pageCount)
            if (pageCount == 0) {
                return byteArrayOf()
            }
            pdfiumCore.openPage(document, 0)
            val width = pdfiumCore.getPageWidthPoint(document, 0)
            val height = pdfiumCore.getPageHeightPoint(document, 0)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            pdfiumCore.renderPageBitmap(document, bitmap, 0, 0, 0, width, height)
            return PhotoUtils.encodeThumbnail(bitmap, 0)
        } finally {
            pdfiumCore.closeDocument(document)
        }
    }
}
