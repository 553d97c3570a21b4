package unnamed

import java.io.File

/** What a file download ends in: Success with the downloaded file, or ErrorWithCause. */
sealed interface DownloadResult {
    data class Success(val file: File) : DownloadResult
}
