/*
 * Holds the state of the document-selection dialog and merges the chosen documents into one PDF.
 * mergeProcess first has the repo fetch any documents that are missing locally and shows the
 * outcome on the main context. Only when every download succeeded does it run the merge on the
 * background context. mergeDocuments reads each document's bytes from the database, keeps PDFs as
 * they are and turns images into one-page PDFs with encodeDocumentBytes. It then merges them in
 * memory, enforces a size cap, writes the result to the cache directory and puts it into the
 * ImageEditSession, and back on the main thread it opens the result in the owning activity.
 */
package com.dorrarex.passwordmanager.gui.entry.document

import androidx.lifecycle.ViewModel
import com.dorrarex.passwordmanager.bl.model.Entity
import kotlinx.coroutines.withContext
import android.app.Dialog
import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import unnamed.Analytics
import unnamed.DocumentMetadataExt
import unnamed.ErrorLogger
import unnamed.ImageEditSession
import unnamed.PhotoUtils
import unnamed.ActivityContextProvider
import unnamed.CoroutineErrorHandler
import unnamed.PdfView
import unnamed.SelectDocumentsDialog

class SelectDocumentsViewModel(
    val repo: MergeDocumentsRepo,
    val addDocumentRepository: ImageEditSession,
    val contextProvider: ActivityContextProvider,
) : ViewModel() {
    enum class Step {
        Initial,
        Order,
    }


    /**
     * Keeps insertion order, and adding the same entity twice has no effect.
     */
    val selectedItems = LinkedHashSet<Entity>()
    var selectedDocuments = emptyList<Entity>()
    var step = Step.Initial
    /**
     * MergeButtonClickListener passes this to launch, so the merge coroutine runs with this
     * handler.
     */
    internal val dispatcher: CoroutineErrorHandler = CoroutineErrorHandler(
        CoroutineExceptionHandler)

    suspend fun mergeProcess(downloadedDocuments: List<Entity>, view: PdfView): Boolean {
        // A failed download ends here with false, so nothing is merged; the view has already been
        // told the result.
        val downloadFinished = downloadAndShowState(downloadedDocuments, view)
        if (!downloadFinished) return false
        // The caller must pass a SelectDocumentsDialog, because any other PdfView fails this cast.
        val dialogView = view as SelectDocumentsDialog
        dialogView.setProgressShown(true)
        withContext(contextProvider.getBackgroundContext()) {
            // An exception thrown by the merge, such as TooBigPDFException, propagates out of
            // mergeProcess and skips the lines below.
            mergeDocuments(downloadedDocuments, dialogView)
        }
        dialogView.setProgressShown(false)
        return true
    }

    suspend fun downloadAndShowState(downloadedDocuments: List<Entity>, view: PdfView): Boolean {
        var downloadFinished = false
        // Download in the background, then report the result on the main context
        withContext(contextProvider.getBackgroundContext()) {
            downloadFinished = repo.downloadNotExistingDocuments(downloadedDocuments)
        }
        withContext(contextProvider.getMainContext()) {
            // The result is shown for both outcomes, before mergeProcess decides whether to
            // continue.
            view.showDownloadResult(downloadFinished)
        }
        return downloadFinished
    }

    /**
     * The merge itself (run on the background context by mergeProcess): PDFs as they are, pictures
     * as one-page PDFs, in the order shown; the result replaces the collected documents of the
     * document editor, which then opens with it.
     */
    private suspend fun mergeDocuments(orderedList: List<Entity>, view: SelectDocumentsDialog) {
        val mergedDocument = withContext(Dispatchers.IO) {
            val pdfBoxAndroidContext = repo.applicationContext

            val cacheDir = pdfBoxAndroidContext.cacheDir
            val directoryForProcessedFile = File(cacheDir, MERGED_FILENAME)

            // Deletes the result of an earlier merge so that the file can be created afresh below.
            if (cacheDir.exists()) {
                directoryForProcessedFile.delete()
            }

            val database = repo.database

            // PDF documents are merged as they are, images are converted to single-page PDFs first
            val pdfBoxDocuments = orderedList.map {
                // Every entity in the list must be a DocumentMetadata, otherwise this cast throws.
                val documentMetadata = it as DocumentMetadata

                if (documentMetadata.getType() == DocumentType.Pdf) {
                    // The stored bytes are looked up by the two halves of the document's guid.
                    val documentBody = database.nativeGetDocumentData(
                        documentMetadata.guid.hiPart,
                        documentMetadata.guid.lowPart
                    )

                    ByteArrayInputStream(documentBody)
                } else {
                    val file = File("${PhotoUtils.getImagesDirectory().absolutePath}/${documentMetadata.getFileName()}")
                    val compressedFileUri = Uri.fromFile(file)
                    val bytes = encodeDocumentBytes(pdfBoxAndroidContext, compressedFileUri, documentMetadata, database)

                    ByteArrayInputStream(bytes)
                }
            }

            val merger = PDFMergerUtility()

            val intermediateStorage =
                ByteArrayOutputStream()

            merger.setDestinationStream(intermediateStorage)

            pdfBoxDocuments.forEach {
                merger.addSource(it)
            }

            // Sources and result are all held in main memory at once, with no temporary files.
            merger.mergeDocuments(MemoryUsageSetting.setupMainMemoryOnly())

            // This check runs before anything is written. For example, a 21,000,000-byte result
            // exceeds 20,971,520 and throws, so no merged file is left in the cache directory.
            if (intermediateStorage.toByteArray().size > MAX_ALLOWED_DOCUMENT_SIZE) {
                throw MergeDocumentsRepo.TooBigPDFException()
            }

            directoryForProcessedFile.createNewFile()

            val documentsData = intermediateStorage.toByteArray()

            // Passing false makes the stream overwrite the file rather than append to it.
            FileOutputStream(directoryForProcessedFile, false)
                .use {
                    it.write(documentsData)
                    it.flush()
                }

            val mergedDocument = DocumentMetadataExt(
                Uri.fromFile(directoryForProcessedFile),
                DocumentType.Pdf
            )

            mergedDocument.document.setFileName(directoryForProcessedFile.name)

            // A page count below one counts as one page. For example, a 3-page PDF plus an image
            // with pageCount 0 gives 3 + 1 = 4.
            mergedDocument.document.pageCount = orderedList.map { maxOf((it as DocumentMetadata).pageCount, 1) }.sum()

            // Afterwards the session holds only the merged document, and whatever was collected
            // before is dropped.
            addDocumentRepository.clear()
            addDocumentRepository.addDocument(mergedDocument)

            Analytics.logEvents(FirebaseAppEvents.doc_merge_success)
            mergedDocument
        }
        withContext(Dispatchers.Main) {
            view.setProgressShown(false)

            // Without an owner activity the session is still updated, but nothing is opened.
            val ownerActivity = (view as Dialog).ownerActivity
            if (ownerActivity != null) {
                ProgressDialogFragment.dismissFromActivity(ownerActivity as FragmentActivity)

                val activity = ownerActivity as? MainActivity
                if (activity != null) {
                    val metadata = mergedDocument.document
                    (activity.addDocumentRepository.get() as ImageEditSession).modified = true
                    activity.openDocument(metadata)
                }
            }
        }
    }

    // Wraps the stored image into a single-page PDF; reports and rethrows the error when that fails
    private fun encodeDocumentBytes(
        context: Context,
        uri: Uri,
        doc: DocumentMetadata,
        database: Database) : ByteArray {
        val document = PDDocument()
        return try {

            // Sets up PDFBox's Android resources before the image is decoded.
            PDFBoxResourceLoader.init(context)

            val rotation = doc.getRevision()

            // The image is decoded as JPEG data from the bytes stored for this document's guid.
            val image = JPEGFactory.createFromStream(
                document,
                ByteArrayInputStream(
                    database.nativeGetDocumentData(
                        doc.guid.hiPart,
                        doc.guid.lowPart
                    )
                )
            )

            // The page has exactly the image's size, one PDF unit per pixel, so the image drawn at
            // the origin fills it; for example, a 1200x1600 image gives a 1200x1600 page.
            val page = PDPage(PDRectangle(0f, 0f, image.width.toFloat(), image.height.toFloat()))
            document.addPage(page)

            val contentStream = PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true)
            contentStream.drawImage(image, 0f, 0f)

            // The revision value becomes the page rotation, and 0 leaves the page unrotated.
            if (rotation != 0) {
                page.rotation = rotation
            }

            // The stream must be closed before saving so that the drawing becomes part of the page
            // content.
            contentStream.close()

            val outputStream = ByteArrayOutputStream()
            document.save(outputStream)
            document.close()

            val documentBody = outputStream.toByteArray()
            outputStream.close()

            documentBody
        } catch (exception: IOException) {
            // The failure is reported and then rethrown, so the whole merge fails.
            ErrorLogger.reportError(exception)
            throw exception
        } catch (error: OutOfMemoryError) {
            ErrorLogger.reportError(error)
            throw error
        } finally {
            // Runs on success and on failure alike.
            document.close()
        }
    }

}

/**
 * The name never changes, so each merge replaces the previous result in the cache directory.
 */
private const val MERGED_FILENAME = "merged_doc.pdf"

// 20 MiB
private const val MAX_ALLOWED_DOCUMENT_SIZE = 20971520
