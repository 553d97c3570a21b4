/*
 * Copies the stored bytes of a document or generic file from the database to a content URI chosen
 * by the caller, working on the IO dispatcher. It returns true only when data exists and the write
 * succeeds. It returns false when the stream cannot open, when no data is stored, or when a read
 * or write fails. Any other entity type throws IllegalArgumentException.
 */
package com.dorrarex.passwordmanager.files.export.data

import android.content.Context
import android.net.Uri
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument
import com.dorrarex.passwordmanager.bl.model.interfaces.IGenericFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ExportFileRepository

internal class ExportFileRepositoryImpl(
    private val context: Context,
    private val database: Database,
) : ExportFileRepository {

    override suspend fun export(entity: BaseFileMeta, uri: String): Boolean = withContext(Dispatchers.IO) {
        // openOutputStream can return null, and that case reports false without throwing.
        val outputStream = context.contentResolver.openOutputStream(Uri.parse(uri)) ?: return@withContext false

        // use closes the stream even when the block throws, including for an unsupported entity.
        outputStream.use {
            val bytesFile: ByteArray? = when (entity) {
                is IDocument -> {
                    if (database.documentStore.hasDocumentData(entity.guid))
                        database.documentStore.getDocumentData(entity.guid)
                    else
                        null
                }

                is IGenericFile -> {
                    // The !! on guid below depends on this null check passing.
                    if (database.genericFileStore.hasGenericFileData(entity.guid) && entity.guid != null)
                        try {
                            // Reads the bytes by the guid's two halves; a database error becomes
                            // null, so the export reports false.
                            database.nativeGetGenericFileData(entity.guid!!.hiPart, entity.guid!!.lowPart)
                        } catch (e: DbErrorException) {
                            null
                        }
                    else
                        null
                }

                else -> throw IllegalArgumentException("Unsupported entity $entity")
            }

            // runCatching turns a write exception into false, and null bytes give null, which is
            // not equal to true.
            bytesFile?.runCatching { outputStream.write(bytesFile) }?.isSuccess == true
        }
    }
}
