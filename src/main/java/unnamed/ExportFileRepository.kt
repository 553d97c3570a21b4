package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta

/**
 * Writes a stored file's bytes to a content uri (ExportFileRepositoryImpl).
 */
interface ExportFileRepository {
    suspend fun export(entity: BaseFileMeta, uri: String): Boolean
}
