package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata
import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.files.picker.domain.model.AddDocumentResult
import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.dorrarex.passwordmanager.files.picker.domain.importer.GenericFileImporter
import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType
import com.dorrarex.passwordmanager.files.picker.domain.model.Source
import com.dorrarex.passwordmanager.files.picker.domain.model.item.BucketFileItem
import com.dorrarex.passwordmanager.files.picker.domain.model.item.BucketImageFileItem
import com.dorrarex.passwordmanager.files.picker.domain.importer.`ImageDocumentImporter$AddResult`
import com.dorrarex.passwordmanager.files.picker.domain.importer.`PdfDocumentImporter$AddResult`
import com.dorrarex.passwordmanager.domain.importdoc.ImportFinishedMarker
import com.dorrarex.passwordmanager.domain.importdoc.ImageAddResultMapper
import com.dorrarex.passwordmanager.domain.importdoc.ImageErrorResultMapper
import com.dorrarex.passwordmanager.domain.importdoc.PdfAddResultMapper
import com.dorrarex.passwordmanager.domain.importdoc.PdfErrorResultMapper
import io.reactivex.disposables.Disposables
import java.io.FileNotFoundException

/**
 * Производит импорт и возвращает файлы по уриям
 */
class FileImporter(val applicationContext: Context,
                   private val mImageDocumentImporter: DependencyHolder,
                   private val mPdfDocumentImporter: ServicesProvider2,
                   private val mGenericFileImporter: GenericFileImporter) {
    val pendingItems = ArrayList<BucketFileItem>()

    /**
     * Volatile, so a cancel set on one thread is seen by the importing thread.
     */
    @Volatile
    var isCanceled = false

    /** True once the last picked file of the import is processed (ImportFinishedMarker). */
    @Volatile
    var allProcessed = false

    /**
     * Imports the picked files into the vault, in the given folder, one after another on the IO
     * dispatcher: ImportStartedEvent with the count, one DocumentProcessedEvent per file, then
     * ImportCompleted (the actions ImportDocumentViewModel turns into its states). A file that
     * cannot be imported is reported with its error type and the rest go on; a cancel stops before
     * the next file.
     */
    fun importAll(groupGuid: Guid?, items: List<SelectedItem>): Flow<FileSizeFormatter> = flow {
        val total = items.size
        allProcessed = false
        ImportStatusHolder.state.finished = false
        emit(ImportStartedEvent(total))
        val results = ArrayList<ImportItemResult2>()
        for (item in items) {
            if (isCanceled) break
            val result = ImportItemResult2()
            result.item = item
            result.errorType = importItem(groupGuid, item)
            result.isSuccess = result.errorType == null
            results.add(result)
            emit(DocumentProcessedEvent(result, total))
        }
        ImportFinishedMarker(this@FileImporter)(Disposables.disposed())
        emit(ImportCompleted(results, total))
    }.flowOn(Dispatchers.IO)

    /**
     * Stores one file as a document (pictures, PDFs) or a generic file; null when it is stored.
     * A picture's or a PDF's outcome, or the exception that stopped it, goes through the import's
     * mappers (ImageAddResultMapper, ImageErrorResultMapper, PdfAddResultMapper, PdfErrorResultMapper).
     */
    private fun importItem(groupGuid: Guid?, item: SelectedItem): AddDocumentResult.ErrorType? {
        // The free version's entry limit stays in force: no entry is added past it.
        if (!mGenericFileImporter.licenseManager.isEntityCreationAllowed()) {
            return AddDocumentResult.ErrorType.StorageLimitError
        }
        val result = when (item.documentType) {
            DocumentType.Generic -> return importGenericFile(groupGuid, item)
            DocumentType.Pdf -> try {
                PdfAddResultMapper(addPdf(groupGuid, item))
            } catch (e: Exception) {
                PdfErrorResultMapper(e)
            }
            else -> try {
                ImageAddResultMapper(addImage(groupGuid, item))
            } catch (e: Exception) {
                ImageErrorResultMapper(e)
            }
        }
        return if (result.success) null else result.errorType
    }

    /** The file's bytes; throws when it can't be read (a vanished or unreadable file). */
    private fun readData(item: SelectedItem): ByteArray =
        applicationContext.contentResolver.openInputStream(item.uri)?.use { it.readBytes() }
            ?: throw FileNotFoundException(item.uri.toString())

    private fun importGenericFile(groupGuid: Guid?, item: SelectedItem): AddDocumentResult.ErrorType? {
        if (item.size >= MAX_FILE_SIZE) return AddDocumentResult.ErrorType.GenericFileSizeError
        val data = try {
            readData(item)
        } catch (e: Exception) {
            return AddDocumentResult.ErrorType.GenericFileError
        }
        val database = mGenericFileImporter.database
        val file = GenericFileMetadata()
        file.name = item.name
        file.setFileName(item.name)
        file.setFileSize(data.size)
        file.setCreationDate(System.currentTimeMillis())
        if (groupGuid != null) file.setGuid(groupGuid)
        val stored = store(database) {
            file.resetGuid()
            database.nativeAddGenericFile(file)
            database.genericFileStore.updateGenericFileData(file.guid, data)
        }
        return if (stored) null else AddDocumentResult.ErrorType.GenericFileError
    }

    private fun newDocument(groupGuid: Guid?, item: SelectedItem, size: Int, type: com.dorrarex.passwordmanager.bl.model.metadata.DocumentType): DocumentMetadata {
        val document = DocumentMetadata(type)
        document.name = item.name
        document.setFileName(item.name)
        document.setFileSize(size)
        document.setCreationDate(System.currentTimeMillis())
        if (groupGuid != null) document.setGuid(groupGuid)
        return document
    }

    private fun storeDocument(document: DocumentMetadata, data: ByteArray, preview: ByteArray): Boolean {
        val database = mGenericFileImporter.database
        return store(database) {
            document.resetGuid()
            database.nativeAddDocument(document)
            database.documentStore.updateDocumentData(document.guid, data, preview)
        }
    }

    private fun addPdf(groupGuid: Guid?, item: SelectedItem): PdfAddResult {
        if (item.size >= MAX_FILE_SIZE) return PdfAddResult(`PdfDocumentImporter$AddResult`.ErrorPdfSizeLimit, null, item.name)
        val data = readData(item)
        val document = newDocument(groupGuid, item, data.size, com.dorrarex.passwordmanager.bl.model.metadata.DocumentType.Pdf)
        // The page count comes from pdfbox-android (as the merge of pages); a protected PDF cannot be
        // opened by it.
        val pageCount = try {
            PDFBoxResourceLoader.init(applicationContext)
            PDDocument.load(data).use { it.numberOfPages }
        } catch (e: InvalidPasswordException) {
            return PdfAddResult(`PdfDocumentImporter$AddResult`.ErrorPdfProtected, null, item.name)
        } catch (e: Exception) {
            return PdfAddResult(`PdfDocumentImporter$AddResult`.ErrorPdfFormat, null, item.name)
        }
        document.setPageCount(pageCount)
        val stored = storeDocument(document, data, ByteArray(0))
        return PdfAddResult(if (stored) `PdfDocumentImporter$AddResult`.Ok else `PdfDocumentImporter$AddResult`.ErrorDbRestriction, document.guid, item.name)
    }

    private fun addImage(groupGuid: Guid?, item: SelectedItem): ImageAddResult {
        val data = readData(item)
        val document = newDocument(groupGuid, item, data.size, com.dorrarex.passwordmanager.bl.model.metadata.DocumentType.Image)
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            ?: return ImageAddResult(`ImageDocumentImporter$AddResult`.ErrorImageCorrupted, null, item.name)
        val stored = storeDocument(document, data, PhotoUtils.encodeThumbnail(bitmap, 0))
        return ImageAddResult(if (stored) `ImageDocumentImporter$AddResult`.Ok else `ImageDocumentImporter$AddResult`.ErrorDbRestriction, document.guid, item.name)
    }

    /** Runs the writes in one transaction: committed only when every step reports success. */
    private inline fun store(database: Database, writes: () -> Boolean): Boolean {
        if (!database.beginTransaction()) return false
        val stored = try {
            writes()
        } catch (e: Exception) {
            false
        }
        return database.endTransaction(stored) && stored
    }

    internal companion object {
        /** 20 MiB: a PDF or other file of this size or more is not imported (as the document editor's cap). */
        const val MAX_FILE_SIZE = 20971520L

        /**
         * Создает файл из результата выбора файлов
         *
         * @return созданный файл или null, если он не удалось создать
         */
        @JvmStatic
        fun createFileItem(
            uri: Uri,
            displayName: String?,
            mimeType: String?,
            size: Long
        ): BucketFileItem? {
            // A null or blank display name gives no item at all.
            if (displayName.isNullOrBlank()) return null
            // A null or unrecognised MIME type falls through to a Generic item.
            return when (DocumentType.fromMimeType(mimeType)) {
                // Images get their own item type; Pdf and Generic items both use BucketFileItem
                // with 0L as the first argument.
                DocumentType.Image -> BucketImageFileItem(
                    displayName,
                    uri,
                    Source.FileSystem,
                    size
                )

                DocumentType.Pdf -> BucketFileItem(
                    0L,
                    displayName,
                    uri,
                    DocumentType.Pdf,
                    Source.FileSystem,
                    size
                )

                else -> BucketFileItem(
                    0L,
                    displayName,
                    uri,
                    DocumentType.Generic,
                    Source.FileSystem,
                    size
                )
            }
        }
    }
}
