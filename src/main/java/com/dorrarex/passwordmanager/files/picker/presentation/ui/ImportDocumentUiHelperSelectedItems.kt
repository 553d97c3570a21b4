/*
 * Resolves URIs into file items. Content URIs read their name, size and type from the provider,
 * and file URIs read them from the file itself. Other schemes and unresolvable URIs are dropped.
 * Each resolved item is appended to the importer's pendingItems, and read permission is persisted
 * when requested.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.net.toFile
import com.dorrarex.passwordmanager.files.picker.domain.model.item.BucketFileItem
import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem
import kotlin.text.substringAfterLast
import unnamed.FileImporter
import unnamed.isContentOrFileUri

internal fun ImportDocumentUiHelper.selectedItems(
    uris: List<Uri>,
    persistable: Boolean
): List<SelectedItem> = with(fileImporter) {
    uris.mapNotNull { uri ->
        val context = applicationContext
        // Any URI that is neither content nor file becomes null here, so queryFileItem returns
        // null and mapNotNull drops it.
        queryFileItem(uri.takeIf { it.isContentOrFileUri() }, context, context.contentResolver)
            ?.also { item ->
                if (persistable) {
                    // A failure to persist the grant is swallowed, and the item is still kept.
                    runCatching {
                        context.contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                }
                pendingItems += item
            }
    }
}

private fun FileImporter.queryFileItem(uri: Uri?, context: Context, contentResolver: ContentResolver): BucketFileItem? {
    if (uri == null) {
        return null
    }
    return when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> contentItem(contentResolver, uri)
        ContentResolver.SCHEME_FILE -> fileItem(contentResolver, uri)
        else -> null
    }
}

private fun FileImporter.contentItem(contentResolver: ContentResolver, uri: Uri): BucketFileItem? =
    contentResolver.query(uri, null, null, null, null)
        ?.use { cursor ->
            if (cursor.count <= 0) {
                return@use null
            }
            cursor.moveToFirst()

            // Without a DISPLAY_NAME column, the last path segment is used, or an empty name if
            // there is none.
            val name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }
                ?.let(cursor::getString) ?: uri.lastPathSegment.orEmpty()
            val size = cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 }
                ?.let(cursor::getLong) ?: 0L
            // If the provider gives no type, it is guessed from the extension: "a.pdf" yields
            // "pdf", and a name without a dot yields "".
            val type = contentResolver.getType(uri) ?: MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(name.substringAfterLast(".", ""))

            FileImporter.createFileItem(
                uri,
                name,
                type,
                size.takeIf { it > 0 } ?: contentResolver.querySize(uri)
            )
        }

private fun FileImporter.fileItem(contentResolver: ContentResolver, uri: Uri): BucketFileItem? {
    // A URI that toFile rejects yields no item instead of throwing.
    val file = runCatching(uri::toFile)
        .getOrNull()
        ?: return null
    val name = file.name
    val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
    // If length throws or returns 0, the descriptor size is used instead.
    val size = runCatching(file::length).getOrNull()

    return FileImporter.createFileItem(
        uri,
        name,
        type,
        size?.takeIf { it > 0 }
            ?: contentResolver.querySize(uri)
    )
}

/** The size of the file behind the URI as its descriptor reports it; 0 when it cannot be opened. */
private fun ContentResolver.querySize(uri: Uri): Long =
    runCatching { openFileDescriptor(uri, "r")?.use { it.statSize } }.getOrNull() ?: 0L
