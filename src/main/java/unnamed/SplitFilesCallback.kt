package unnamed

import java.util.zip.ZipFile

/** Gets each split APK file that is loaded, with the set of names to add its entries to. */
interface SplitFilesCallback {
    fun addLoadedSplits(file: ZipFile, set: HashSet<String>)
}
