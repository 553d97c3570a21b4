package com.dorrarex.passwordmanager.gui.controls

import android.view.View
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory
import com.dorrarex.passwordmanager.gui.base.dialog.ViewEntryDialogFragment
import com.github.barteksc.pdfviewer.PDFView
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J24: a PDF document kept in the vault, viewed, opens in the PDF view with its two pages. */
@RunWith(RobolectricTestRunner::class)
class PdfViewControlTest {
    @Test
    fun aStoredPdfShowsItsPages() {
        val vault = TestVault.open()
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        val bytes = ByteArrayOutputStream().also { out ->
            PDDocument().use { it.addPage(PDPage()); it.addPage(PDPage()); it.save(out) }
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

        // As the document's item opens it.
        activity.viewEntity(document, EditableDataFactory.EditType.Document, null)
        TestVault.await { activity.supportFragmentManager.findFragmentByTag("VIEW_DIALOG")?.view != null }
        val view = (activity.supportFragmentManager.findFragmentByTag("VIEW_DIALOG") as ViewEntryDialogFragment).requireView()
        val pdfView = view.findViewById<PDFView>(R.id.pdfView)
        TestVault.await { pdfView.pageCount == 2 }
        assertEquals(View.VISIBLE, pdfView.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.document_placeholder).visibility)
    }
}
