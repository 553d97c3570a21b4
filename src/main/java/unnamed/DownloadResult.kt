package unnamed

import java.io.File

/** What came of a file download (FileDownloader): the downloaded file, or ErrorWithCause. */
sealed interface DownloadResult {
    data class Success(val file: File) : DownloadResult
}
