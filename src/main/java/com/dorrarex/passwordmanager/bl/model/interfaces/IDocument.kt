/*
 * Extends the shared file metadata with a document type and revision number.
 */
package com.dorrarex.passwordmanager.bl.model.interfaces

import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType

interface IDocument : BaseFileMeta {
    fun getType(): DocumentType

    fun getRevision(): Int
}
