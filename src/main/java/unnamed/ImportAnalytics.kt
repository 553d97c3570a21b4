package unnamed

import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

/**
 * The analytics of a file import (ImportDocumentViewModel). Results without an item log nothing.
 */
object ImportAnalytics {

    /**
     * Each imported file counts as a new entry of its kind: images and PDFs become documents,
     * other files generic files (the type labels AnalyticsEvents.getEntityType gives them).
     */
    fun incrementSaved(results: List<ImportItemResult2>) {
        for (result in results) {
            val documentType = result.item?.documentType ?: continue
            if (!result.isSuccess) continue
            val entityType = if (documentType == DocumentType.Generic) "genericfile" else "document"
            AnalyticsEvents.logEventWithType(FirebaseAppEvents.new_entry, entityType)
        }
    }

    /** Each failed file logs the error event of its kind (image, PDF or other file). */
    fun trackImportErrors(results: List<ImportItemResult2>) {
        for (result in results) {
            val documentType = result.item?.documentType ?: continue
            if (result.isSuccess) continue
            Analytics.logEvents(
                when (documentType) {
                    DocumentType.Image -> FirebaseAppEvents.Error_Displays_Add_Image_OK
                    DocumentType.Pdf -> FirebaseAppEvents.Error_Displays_Add_PDF
                    DocumentType.Generic -> FirebaseAppEvents.Error_Displays_Add_Other_File
                }
            )
        }
    }
}
