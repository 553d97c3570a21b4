/*
 * Writes the bytes of a shared file to disk through the view model's saveToFile, using a file
 * suffix taken from the metadata that arrives with the bytes. Document metadata uses the extension
 * after the last dot of its file name, or a default based on its type. Generic file metadata uses
 * the text after the last dot of its file name. Any other kind of metadata throws an exception.
 */
package com.dorrarex.passwordmanager.share

import com.dorrarex.passwordmanager.bl.model.DocumentMetadata
import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType

import java.io.File

import unnamed.FileContent

class DocumentFileCreator(private val viewModel: ShareViewModelImpl) : Function1<FileContent, File?> {

    override operator fun invoke(it: FileContent): File? {
        val meta: BaseFileMeta = it.document
        val bytes: ByteArray = it.bytes

        var suffix: String

        if (meta is DocumentMetadata) {
            val documentName = meta.name
            val documentMetadataFileName = meta.getFileName()
            val documentFileName: String = meta.getFileName()

            // Without a usable extension in the file name, the suffix follows the document type
            if (documentFileName.isBlank()) {

                suffix = when (meta.getType()) {
                    DocumentType.Image -> "jpg"
                    DocumentType.Pdf -> "pdf"
                }

            } else {

                // For example, "scan.png" gives "png"; "scan" has no dot, so the extension is
                // empty and the type default applies.
                val extension: String = meta.getFileName().substringAfterLast('.', "")

                if (extension.isBlank()) {

                    suffix = when (meta.getType()) {
                        DocumentType.Image -> "jpg"
                        DocumentType.Pdf -> "pdf"
                    }

                } else {
                    suffix = extension
                }
            }

            return viewModel.saveToFile(bytes, documentName, documentMetadataFileName, suffix)
        }

        if (meta is GenericFileMetadata) {
            val fileName = meta.name
            val filePath = meta.getFileName()
            val fullFileName: String = meta.getFileName()

            // For example, "report.txt" gives "txt"; unlike the document branch, this branch never
            // falls back to a type-based suffix.
            return viewModel.saveToFile(
                bytes,
                fileName,
                filePath,
                fullFileName
                    .substringAfterLast(".", fullFileName)
            )
        }

        throw IllegalArgumentException("Can't handle ${meta::class}")
    }
}
