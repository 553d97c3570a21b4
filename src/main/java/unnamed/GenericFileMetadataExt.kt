/*
 * Pairs file metadata with the file's Uri, which may be null.
 */
package unnamed

import android.net.Uri
import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata

data class GenericFileMetadataExt(
    val genericFile: GenericFileMetadata,
    val fileUri: Uri?
)
