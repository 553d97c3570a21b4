package unnamed

import android.content.res.Resources
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem

/** The picked files' names as the import's failure message lists them: quoted, comma-separated. */
fun Collection<SelectedItem>.toFileNames(resources: Resources): String =
    joinToString(", ") { resources.getString(R.string.documents_import_file_name, it.name) }
