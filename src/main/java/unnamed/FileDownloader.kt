package unnamed

import java.io.File

/** Downloads a URL into a file, reporting progress (FileDownloaderImpl). */
interface FileDownloader {
    suspend fun downloadFile(
        url: String,
        file: File,
        onProgress: suspend (progress: ProgressInfo) -> Unit
    ): DownloadResult
}
