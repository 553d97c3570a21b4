package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/** Produces a DataStore file in the app's files dir; the id picks which one (7: file operations). */
class ContextFileProducer(private val context: Context, private val id: Int) : () -> File {
    override fun invoke(): File = when (id) {
        7 -> context.preferencesDataStoreFile("file_operations")
        else -> throw IllegalArgumentException("Unknown file id $id")
    }
}
