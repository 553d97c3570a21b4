/*
 * Converts a PdfImportResult into a fresh AddDocumentResult, giving size-limit, format and
 * protected failures their own error types.
 */
package com.dorrarex.passwordmanager.domain.importdoc

import com.dorrarex.passwordmanager.files.picker.domain.model.AddDocumentResult.ErrorType
import com.dorrarex.passwordmanager.files.picker.domain.importer.`PdfDocumentImporter$AddResult` as AddResult
import unnamed.AddDocumentResult
import unnamed.PdfAddResult
import unnamed.PdfImportResult

internal object PdfAddResultMapper : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) : Any? {
        return invoke(p1 as PdfImportResult)
    }
    operator fun invoke(it: PdfImportResult): AddDocumentResult {
        val result = AddDocumentResult()
        // Throws ClassCastException for any PdfImportResult that is not a PdfAddResult.
        val pdf = it as PdfAddResult
        // Ok sets only success; others set only errorType, e.g. ErrorPdfProtected gives
        // PdfProtectedError and any unlisted outcome PdfGenericError.
        when (pdf.result) {
            AddResult.Ok -> result.success = true
            AddResult.ErrorPdfSizeLimit -> result.errorType = ErrorType.PdfSizeError
            AddResult.ErrorPdfFormat -> result.errorType = ErrorType.PdfFormatError
            AddResult.ErrorPdfProtected -> result.errorType = ErrorType.PdfProtectedError
            else -> result.errorType = ErrorType.PdfGenericError
        }
        // Runs after every branch, so failures keep recordId and title too.
        result.recordId = pdf.recordId
        result.title = pdf.title
        return result
    }
}
