package unnamed

import android.content.Context
import java.io.File

/**
 * The folder the share flow writes decrypted documents to before handing them to other apps
 * (ShareViewModelImpl.saveToFile), in the app's cache. clear deletes what it holds once a share is
 * done or cancelled.
 */
object ShareFiles {
    @JvmStatic
    fun getDirectory(context: Context): File = File(context.cacheDir, "share").apply { mkdirs() }

    @JvmStatic
    fun clear(context: Context) {
        getDirectory(context).listFiles()?.forEach { it.deleteRecursively() }
    }
}
