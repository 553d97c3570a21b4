/*
 * Routes an activity result to the import helper, chosen by the constructor's mode. Mode 0 takes
 * the result as a list of picked URIs. Mode 1 takes it as a capture result that opens or refills
 * the edit dialog with a new document entity. Any other mode takes it as a file-picking result and
 * reads the URIs from the returned intent. Both URI paths end in processUris with isNew and
 * extension detection on.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dorrarex.passwordmanager.files.picker.presentation.ui.ImportDocumentUiHelper
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import unnamed.AppSettings2 as UnusedImports
import unnamed.PhotoUtils.Companion.createImageMetadata

class ActivityResultHandler(
    val presenter: ImportDocumentUiHelper,
    val mode: Int
) : ActivityResultCallback<Any?> {
    companion object {
        private const val MODE_DOCUMENT_IMPORT = 0
        private const val MODE_PHOTO_VIDEO_CAPTURE = 1
    }

    /**
     * The casts are unchecked, so a result of the wrong type for the mode fails with a
     * ClassCastException. For a list, the elements are only checked once they are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (mode) {
            MODE_DOCUMENT_IMPORT -> itemUris(result as List<Uri>)
            MODE_PHOTO_VIDEO_CAPTURE -> photo(result as ActivityResult)
            else -> file(result as ActivityResult)
        }
    }

    /**
     * An empty list is dropped here, while file() still passes an empty list on to processUris.
     */
    private fun itemUris(imagesUri: List<@JvmSuppressWildcards Uri>) {
        if (imagesUri.isNotEmpty()) {
            presenter.processUris(
                imagesUri,
                presenter.getImportFormat(),
                isNew = true,
                withExtensionDetection = true
            )
        }
    }

    /**
     * Any result code other than RESULT_OK leaves everything untouched. The edit type is set to
     * Document before the current entity is read, and that entity's guid, possibly null, is handed
     * to createImageMetadata.
     */
    private fun photo(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.resultCode
            result.data
            presenter.editableViewModel().setType(EditableDataFactory.EditType.Document)
            val currentEntity = presenter.editableViewModel().currentEntity
            val image = createImageMetadata(currentEntity?.guid)
            if (image != null) {
                image.isActive = true
                // If a dialog with this tag is already attached, the new image is bound into its
                // edit control rather than opening a second dialog.
                val fragment = presenter.fragmentManager().findFragmentByTag("EDIT_DIALOG")
                val editFragment = fragment as? EditEntryDialogFragment
                if (editFragment == null) {
                    if (EditableDataFactory.EditType.Group !== EditableDataFactory.EditType.Document) {
                        SettingsEditor.setupDocumentSettings()
                    }
                    SettingsEditor.resetSettings()
                    UnusedImports.setBoolean(67, true)
                    presenter.scanBannerUseCase.state.onNext(ActionsStateHolder.isFirstRun)
                    AppUtils.showEditEntryDialog(
                        presenter.fragmentManager(),
                        image,
                        EditableDataFactory.EditType.Document,
                        presenter.editableViewModel().currentGroup
                    )
                } else {
                    editFragment.editControl.onEntityBound(image)
                }
            }
        }
    }

    private fun file(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.resultCode
            val data: Intent? = result.data
            if (data != null) {
                // Collect the single URI and every URI of the clip data, without duplicates
                val uris = LinkedHashSet<Uri>()
                // The intent's single URI is added first, so it comes before the clip items in the
                // insertion-ordered set.
                data.data?.let { uris.add(it) }
                val clipData = data.clipData
                // For example, data URI A with clip items A and B gives [A, B]. No data URI and no
                // clip data gives an empty list.
                val imagesUri: List<Uri> = if (clipData == null && uris.isEmpty()) {
                    emptyList()
                } else {
                    if (clipData != null) {
                        for (index in 0 until clipData.itemCount) {
                            clipData.getItemAt(index).uri?.let { uris.add(it) }
                        }
                    }
                    uris.toList()
                }
                presenter.processUris(
                    imagesUri,
                    presenter.getImportFormat(),
                    isNew = true,
                    withExtensionDetection = true
                )
            }
        }
    }
}
