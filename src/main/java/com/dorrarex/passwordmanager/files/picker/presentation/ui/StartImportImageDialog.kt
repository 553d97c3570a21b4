/*
 * Starts a camera capture into a file the app creates itself. It waits for the first camera
 * permission result, optionally prepares a new document, clears the images directory, builds a
 * timestamped JPEG path and turns it into a FileProvider URI. The path is recorded in ImageStorage
 * before the capture intent is launched through helper.imageLauncher.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.dorrarex.passwordmanager.gui.permissions.base.PermissionRequestCallable
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionResult
import io.reactivex.Flowable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.reactive.asFlow
import unnamed.PhotoUtils as ImageStorage

internal class StartImportImageDialog(
    private val helper: ImportDocumentUiHelper,
    private val createNew: Boolean
) {
    suspend fun run() {
        //если дали разрешение на камеру, то пытаеся сделать
        val result =
            Flowable.defer(
                PermissionRequestCallable(
                    helper.permissionController
                )
            )
                .asFlow().first()
        // Any result other than GRANTED ends the flow before a document is prepared or the
        // directory is cleared.
        if (result != PermissionResult.GRANTED)
            return

        if (createNew)
            helper.prepareNewDocument()

        val activity = helper.fragment.requireActivity()
        ImageStorage.clearImagesDirectory()

        // The timestamp is accurate only to the second, so two captures in the same second get the
        // same file name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val fileName = "IMG_${timeStamp}.jpg"
        val photoFile = File(ImageStorage.getImagesDirectory(), fileName)


        // The authority must match the app's declared FileProvider, otherwise getUriForFile
        // throws.
        val photoUri: Uri = FileProvider.getUriForFile(
            activity,
            "${activity.packageName}.provider",
            photoFile
        )


        // The grant flags let the camera app write to the content URI.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }

        // Remember where the captured image will be written.
        ImageStorage.pendingImagePath = photoFile.absolutePath
        ImageStorage.savePendingImageName(ImageStorage.pendingImagePath)

        // If no activity handles the intent, nothing launches, and the pending path stays
        // recorded.
        intent
            .takeIf { it.resolveActivity(activity.packageManager) != null }
            ?.let { helper.imageLauncher.launch(it) }

    }
}
