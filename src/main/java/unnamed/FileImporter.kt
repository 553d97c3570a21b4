package unnamed

import android.content.Context
import android.net.Uri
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
    private val pendingItems = ArrayList<BucketFileItem>()

    /**
     * Volatile, so a cancel set on one thread is seen by the importing thread.
     */
    @Volatile
    var isCanceled = false

    internal companion object {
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
