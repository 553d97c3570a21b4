/*
 * Converts an ImporterResult from the image importer into a fresh AddDocumentResult: an Ok outcome
 * sets success, any other sets ImageGenericError.
 */
package com.dorrarex.passwordmanager.domain.importdoc

import com.dorrarex.passwordmanager.files.picker.domain.model.AddDocumentResult.ErrorType
import com.dorrarex.passwordmanager.files.picker.domain.importer.`ImageDocumentImporter$AddResult` as AddResult
import unnamed.AddDocumentResult
import unnamed.ImageAddResult
import unnamed.ImporterResult

internal object ImageAddResultMapper : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) : Any? {
        return invoke(p1 as ImporterResult)
    }
    operator fun invoke(it: ImporterResult): AddDocumentResult {
        val result = AddDocumentResult()
        // Throws ClassCastException for any ImporterResult that is not an ImageAddResult.
        val image = it as ImageAddResult
        when (image.result) {
            AddResult.Ok -> result.success = true
            else -> result.errorType = ErrorType.ImageGenericError
        }
        // Copied after the when, so error results also carry the image's recordId and title.
        result.recordId = image.recordId
        result.title = image.title
        return result
    }
}
