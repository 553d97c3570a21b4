/*
 * Handles two callbacks for a FileImporter. Case 0 grants URI permission for an imported item's
 * URI, and any other case sets AppState keepOpen and isCanceled.
 */
package unnamed

import androidx.documentfile.provider.DocumentFile

class SelectedUriHandler(private val state: FileImporter, private val caseId: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when(caseId){
            0 -> {
                val result = p1 as ImportItemResult2
                // A null item or uri skips the permission step.
                result.item?.uri?.also { uri ->
                    if (result.writable) {
                        // A writable result grants permission only when DocumentFile reports the
                        // URI as not writable or cannot be built.
                        if (DocumentFile.fromSingleUri(state.applicationContext, uri)?.canWrite() != true) {
                            UriPermissions.grantUriPermission(state.applicationContext, uri)
                        }
                    } else {
                        UriPermissions.grantUriPermission(state.applicationContext, uri)
                    }
                }
            }
            else -> {
                p1 as DisposableToken
                AppState.instance.keepOpen = true
                state.isCanceled = true
            }

        }
        return Unit
    }
}
