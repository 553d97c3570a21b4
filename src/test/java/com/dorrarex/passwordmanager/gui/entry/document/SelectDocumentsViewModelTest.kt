package com.dorrarex.passwordmanager.gui.entry.document

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.mainscreen.chooseFromRowMenu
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
import org.robolectric.shadows.ShadowDialog
import unnamed.ImageEditSession
import unnamed.SelectDocumentsDialog

/** A PDF document and another one picked in the merge dialog become one PDF with both pages. */
@RunWith(RobolectricTestRunner::class)
class SelectDocumentsViewModelTest {
    @Test
    fun twoPdfDocumentsAreMergedIntoOne() {
        val vault = TestVault.open()
        pdf(vault, "Lease")
        pdf(vault, "Lease annex")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val dialog = mergeWithTheOther(activity, "Lease")

        // The merged PDF opens in the new document's editor, whose page loader takes its bytes (and its cache file).
        val pages = (activity.addDocumentRepository.get() as ImageEditSession).documents
        TestVault.await { pages.firstOrNull()?.data?.isNotEmpty() == true && dialog.progressView!!.visibility != android.view.View.VISIBLE }
        assertEquals(2, PDDocument.load(pages[0].data).use { it.numberOfPages })
    }

    @Test
    fun aFailedMergeIsReportedInTheDialog() {
        val vault = TestVault.open()
        pdf(vault, "Lease")
        val damaged = pdf(vault, "Lease annex")
        // The second document's stored bytes are no PDF, so the merge fails.
        vault.nativeUpdateDocumentData(damaged.guid.hiPart, damaged.guid.lowPart, "not a pdf".toByteArray(), ByteArray(0))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val dialog = mergeWithTheOther(activity, "Lease")

        // The merge dialog's error handler hides the progress and says that the merge failed.
        TestVault.await { ShadowDialog.getLatestDialog() !== dialog }
        val failure = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.cycle_cc_merge_documents_failed), failure.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(android.view.View.GONE, dialog.progressView!!.visibility)
    }

    /** Asks for the merge from [name]'s row menu, picks the other document, keeps the order and merges. */
    private fun mergeWithTheOther(activity: MainActivity, name: String): SelectDocumentsDialog {
        chooseFromRowMenu(activity, name, activity.getString(R.string.s14_vres_menu_merge_documents))
        TestVault.await { ShadowDialog.getLatestDialog() is SelectDocumentsDialog }
        val dialog = ShadowDialog.getLatestDialog() as SelectDocumentsDialog
        val list = dialog.documentsList!!
        TestVault.await { list.childCount == 1 }
        list.getChildAt(0).performClick() // picks the other document
        dialog.selectButton!!.performClick() // to the order step
        TestVault.await { list.adapter is unnamed.DocumentOrderAdapter && list.childCount == 2 }
        dialog.selectButton!!.performClick() // merge
        return dialog
    }

    private fun pdf(vault: Database, name: String): DocumentMetadata {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        val bytes = ByteArrayOutputStream().also { out ->
            PDDocument().use { it.addPage(PDPage()); it.save(out) }
        }.toByteArray()
        val document = DocumentMetadata(DocumentType.Pdf).apply {
            this.name = name
            setFileName("$name.pdf")
            setFileSize(bytes.size)
            setPageCount(1)
        }
        vault.nativeAddDocument(document)
        vault.nativeUpdateDocumentData(document.guid.hiPart, document.guid.lowPart, bytes, ByteArray(0))
        return document
    }
}
