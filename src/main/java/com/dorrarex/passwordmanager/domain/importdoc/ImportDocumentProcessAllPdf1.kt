package com.dorrarex.passwordmanager.domain.importdoc

import com.dorrarex.passwordmanager.bl.AddDocumentResult.ErrorType
import com.dorrarex.passwordmanager.bl.PdfDocumentImporter
import unnamed.AddDocumentResult
import unnamed.PdfAddResult
import unnamed.PdfImportResult

internal object ImportDocumentProcessAllPdf1 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) : Any? {
        return invoke(p1 as PdfImportResult)
    }
    /**
     * Any AddResult not listed below falls back to PdfGenericError.
     */
    operator fun invoke(it: PdfImportResult): AddDocumentResult {
        val result = AddDocumentResult()
        // Throws ClassCastException if the result is not a PdfAddResult.
        val pdf = it as PdfAddResult
        when (pdf.result) {
            PdfDocumentImporter.AddResult.Success -> result.success = true
            PdfDocumentImporter.AddResult.PdfSizeError -> result.errorType = ErrorType.PdfSizeError
            // A page count failure is reported as a format error.
            PdfDocumentImporter.AddResult.PageCountError -> result.errorType = ErrorType.PdfFormatError
            PdfDocumentImporter.AddResult.PdfProtectedError -> result.errorType = ErrorType.PdfProtectedError
            else -> result.errorType = ErrorType.PdfGenericError
        }
        // Set even on failure, so callers see which record failed.
        result.recordId = pdf.recordId
        result.title = pdf.title
        return result
    }
}
