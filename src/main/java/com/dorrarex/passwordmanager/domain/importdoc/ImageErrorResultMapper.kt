/*
 * Maps any Throwable to a new AddDocumentResult whose errorType is ImageGenericError; the
 * throwable itself is dropped and success is not set here.
 */
package com.dorrarex.passwordmanager.domain.importdoc

import com.dorrarex.passwordmanager.files.picker.domain.model.AddDocumentResult.ErrorType
import unnamed.AddDocumentResult

internal object ImageErrorResultMapper : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) : Any? {
        return invoke(p1 as Throwable)
    }
    operator fun invoke(it: Throwable): AddDocumentResult {
        val result = AddDocumentResult()
        result.errorType = ErrorType.ImageGenericError
        return result
    }
}
