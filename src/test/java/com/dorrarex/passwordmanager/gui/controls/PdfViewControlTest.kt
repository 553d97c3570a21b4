package com.dorrarex.passwordmanager.gui.controls

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.base.dialog.ViewEntryDialogFragment
import com.dorrarex.passwordmanager.mainscreen.rows
import com.github.barteksc.pdfviewer.PDFView
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import unnamed.ClickDispatcher4

/** A PDF document kept in the vault, opened from its row of the main list, shows its two pages with their text drawn. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfViewControlTest {
    @Test
    fun aStoredPdfShowsItsPages() {
        val vault = TestVault.open()
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        val bytes = ByteArrayOutputStream().also { out ->
            PDDocument().use { pdf ->
                repeat(2) {
                    val page = PDPage().also(pdf::addPage)
                    PDPageContentStream(pdf, page).use { text ->
                        text.beginText(); text.setFont(PDType1Font.HELVETICA_BOLD, 72f); text.newLineAtOffset(50f, 600f); text.showText("LEASE"); text.endText()
                    }
                }
                pdf.save(out)
            }
        }.toByteArray()
        val document = DocumentMetadata(DocumentType.Pdf).apply {
            name = "Lease"
            setFileName("Lease.pdf")
            setFileSize(bytes.size)
            setPageCount(2)
        }
        vault.nativeAddDocument(document)
        vault.nativeUpdateDocumentData(document.guid.hiPart, document.guid.lowPart, bytes, ByteArray(0))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The row opens on a tap; its Open button shows the document.
        TestVault.await { rows(activity.findViewById(R.id.main_recycler)).any { it.text.toString() == "Lease" } }
        tap(rows(activity.findViewById(R.id.main_recycler)).first { it.text.toString() == "Lease" })
        TestVault.await { rows(activity.findViewById(R.id.main_recycler)).any { it.text.toString() == activity.getString(R.string.details_open) } }
        tap(rows(activity.findViewById(R.id.main_recycler)).first { it.text.toString() == activity.getString(R.string.details_open) })

        TestVault.await { activity.supportFragmentManager.findFragmentByTag("VIEW_DIALOG")?.view != null }
        val view = (activity.supportFragmentManager.findFragmentByTag("VIEW_DIALOG") as ViewEntryDialogFragment).requireView()
        val pdfView = view.findViewById<PDFView>(R.id.pdfView)
        TestVault.await { pdfView.pageCount == 2 }
        assertEquals(View.VISIBLE, pdfView.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.document_placeholder).visibility)
        // The pages are drawn in the background: the first one's text shows once it is.
        val shot = Bitmap.createBitmap(pdfView.width, pdfView.height, Bitmap.Config.ARGB_8888)
        TestVault.await {
            shot.eraseColor(Color.WHITE)
            pdfView.draw(Canvas(shot))
            (0 until shot.height step 2).any { y -> (0 until shot.width step 2).any { x -> Color.red(shot.getPixel(x, y)) < 80 } }
        }
    }

    private fun tap(view: View) {
        TestVault.await { ClickDispatcher4.canClick }
        var target = view
        while (!target.isClickable) target = target.parent as View
        target.performClick()
    }
}
