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

    /**
     * Imports the picked files into the vault, in the given folder, one after another on the IO
     * dispatcher: ImportStartedEvent with the count, one DocumentProcessedEvent per file, then
     * ImportCompleted (the actions ImportDocumentViewModel turns into its states). A file that
     * cannot be imported is reported with its error type and the rest go on; a cancel stops before
     * the next file.
     */
    fun importAll(groupGuid: Guid?, items: List<SelectedItem>): Flow<FileSizeFormatter> = flow {
        val total = items.size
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
        emit(ImportCompleted(results, total))
    }.flowOn(Dispatchers.IO)

    /** Stores one file as a document (pictures, PDFs) or a generic file; null when it is stored. */
    private fun importItem(groupGuid: Guid?, item: SelectedItem): AddDocumentResult.ErrorType? {
        val type = item.documentType
        // The free version's entry limit stays in force: no entry is added past it.
        if (!mGenericFileImporter.licenseManager.isEntityCreationAllowed()) {
            return AddDocumentResult.ErrorType.StorageLimitError
        }
        if (type != DocumentType.Image && item.size >= MAX_FILE_SIZE) {
            return if (type == DocumentType.Pdf) AddDocumentResult.ErrorType.PdfSizeError
            else AddDocumentResult.ErrorType.GenericFileSizeError
        }
        val data = try {
            applicationContext.contentResolver.openInputStream(item.uri)?.use { it.readBytes() }
        } catch (e: Exception) {
            null
        } ?: return readError(type)
        val database = mGenericFileImporter.database
        return when (type) {
            DocumentType.Generic -> {
                val file = GenericFileMetadata()
                file.name = item.name
                file.setFileName(item.name)
                file.setFileSize(data.size)
                file.setCreationDate(System.currentTimeMillis())
                if (groupGuid != null) file.setGuid(groupGuid)
                store(database, readError(type)) {
                    file.resetGuid()
                    database.nativeAddGenericFile(file)
                    database.genericFileStore.updateGenericFileData(file.guid, data)
                }
            }
            else -> {
                val document = DocumentMetadata(
                    if (type == DocumentType.Pdf) com.dorrarex.passwordmanager.bl.model.metadata.DocumentType.Pdf
                    else com.dorrarex.passwordmanager.bl.model.metadata.DocumentType.Image
                )
                document.name = item.name
                document.setFileName(item.name)
                document.setFileSize(data.size)
                document.setCreationDate(System.currentTimeMillis())
                if (groupGuid != null) document.setGuid(groupGuid)
                val preview: ByteArray
                if (type == DocumentType.Pdf) {
                    // The page count comes from pdfbox-android (as the merge of pages); a protected PDF cannot be
                    // opened by it.
                    val pageCount = try {
                        PDFBoxResourceLoader.init(applicationContext)
                        PDDocument.load(data).use { it.numberOfPages }
                    } catch (e: InvalidPasswordException) {
                        return AddDocumentResult.ErrorType.PdfProtectedError
                    } catch (e: Exception) {
                        return AddDocumentResult.ErrorType.PdfFormatError
                    }
                    document.setPageCount(pageCount)
                    preview = ByteArray(0)
                } else {
                    val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                        ?: return AddDocumentResult.ErrorType.ImageFormatError
                    preview = PhotoUtils.encodeThumbnail(bitmap, 0)
                }
                store(database, readError(type)) {
                    document.resetGuid()
                    database.nativeAddDocument(document)
                    database.documentStore.updateDocumentData(document.guid, data, preview)
                }
            }
        }
    }

    /** Runs the writes in one transaction: committed only when every step reports success. */
    private inline fun store(database: Database, error: AddDocumentResult.ErrorType, writes: () -> Boolean): AddDocumentResult.ErrorType? {
        if (!database.beginTransaction()) return error
        val stored = try {
            writes()
        } catch (e: Exception) {
            false
        }
        return if (database.endTransaction(stored) && stored) null else error
    }

    private fun readError(type: DocumentType): AddDocumentResult.ErrorType = when (type) {
        DocumentType.Image -> AddDocumentResult.ErrorType.ImageGenericError
        DocumentType.Pdf -> AddDocumentResult.ErrorType.PdfGenericError
        else -> AddDocumentResult.ErrorType.GenericFileError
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
