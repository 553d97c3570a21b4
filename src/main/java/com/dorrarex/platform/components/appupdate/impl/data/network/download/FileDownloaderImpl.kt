/*
 * Downloads a file over HTTP into a given file or directory, resuming a partial file with a Range
 * request when the server advertises byte ranges. downloadFile wraps downloadFileAction, which
 * first requests the URL to read Content-Length and Accept-Ranges, then makes a second request
 * that streams the body into the destination through withProgressFileOutputStream. Progress is
 * reported as absolute bytes over the header's total. Failures become DownloadResult values, while
 * cancellation propagates.
 */
package com.dorrarex.platform.components.appupdate.impl.data.network.download

import unnamed.CertificateHttpClientFactory
import unnamed.DiHolder
import unnamed.DispatchersProvider
import unnamed.DownloadResult
import unnamed.ErrorWithCause
import unnamed.FileDownloader
import unnamed.HttpStatus
import unnamed.MutableHeaders
import unnamed.ProgressInfo
import unnamed.TypedHelper

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.concurrent.CancellationException

import kotlinx.coroutines.withContext

internal class FileDownloaderImpl(
    private val httpClientFactory: DiHolder,
    private val dispatchersProvider: DispatchersProvider,
) : FileDownloader {
    override suspend fun downloadFile(
        url: String,
        file: File,
        onProgress: suspend (progress: ProgressInfo) -> Unit
    ): DownloadResult {
        // Any exception becomes ErrorWithCause, including a non-numeric Content-Length that fails
        // toLong. CancellationException is rethrown so that coroutine cancellation still reaches
        // the caller.
        return runCatching {
            downloadFileAction(
                url = url,
                file = file,
                onProgress = onProgress
            )
        }.getOrElse { ex ->
            if (ex is CancellationException) throw ex
            else ErrorWithCause("Failed to download file", ex)
        }
    }

    private suspend fun downloadFileAction(
        url: String,
        file: File,
        onProgress: suspend (progress: ProgressInfo) -> Unit
    ): DownloadResult {
        // No certificate collection is pinned for the download, as for the download-info request.
        val httpClient = CertificateHttpClientFactory.createClient(httpClientFactory, certificateCollectionTypes = emptySet())
        // Only the status and headers of this first response are read here; the body is written by
        // the second request below.
        val response = httpClient.requestSuspend(url)
        if (!HttpStatus.isSuccess(response.status)) return TypedHelper.downloadFailed(response)
        val responseHeaders = response.headers
        fun containsFileTotalSizeHeader() = responseHeaders.getFirst("Content-Length") != null
        fun getFileTotalSizeByHeader() = responseHeaders.getFirst("Content-Length")?.toLong()
        fun supportsRangeDownload() =
            "bytes".equals(responseHeaders.getFirst("Accept-Ranges"), true)

        // A missing Content-Length yields 0, so the download is refused by the next check.
        val fileTotalSize: Long = if (containsFileTotalSizeHeader()) getFileTotalSizeByHeader()!! else 0L

        if (fileTotalSize == 0L) return ErrorWithCause("Zero length file at $url", null)

        // An existing directory gets the URL's last path segment as the file name, so a URL ending
        // in /a/app.apk gives dir/app.apk. Any other path is used as given.
        val destinationFile = file.takeIf { !it.exists() || !it.isDirectory } ?: run {
            val fileName = url.substringAfterLast("/")
            File(file, fileName)
        }

        val isServerSupportRangeDownload = supportsRangeDownload()
        // Only a file shorter than the total counts as partial. With a total of 1000, an existing
        // 400-byte file gives 400, while a file of 1000 bytes or more gives 0 and is rewritten
        // from the start.
        val alreadyDownloadedBytes = if (destinationFile.exists() && destinationFile.length() < fileTotalSize) destinationFile.length().coerceAtLeast(0L) else 0L
        val needDownloadFullFile = !isServerSupportRangeDownload || (alreadyDownloadedBytes < fileTotalSize)
        if (needDownloadFullFile) {
            // Without range support the download restarts at 0 even when bytes exist, and the
            // stream opens in overwrite mode, so the old content is replaced.
            val startPosition = if (isServerSupportRangeDownload) alreadyDownloadedBytes else 0L
            val requestHeaders = if (
                isServerSupportRangeDownload &&
                alreadyDownloadedBytes > 0L
            ) {
                val bytesRange = "bytes=$alreadyDownloadedBytes-"
                MutableHeaders().addHeader("Range", bytesRange)
            } else MutableHeaders()

            // Shifts per-request byte counts by startPosition, so resuming at 400 and receiving
            // 100 bytes reports 500 of 1000.
            val onProgressInternal: suspend (Long) -> Unit = { downloadedBytes ->
                onProgress(
                    ProgressInfo(
                        startPosition + downloadedBytes,
                        fileTotalSize,
                    )
                )
            }

            val downloadResponse = destinationFile.withProgressFileOutputStream(
                startPosition = startPosition,
                onProgress = onProgressInternal,
            ) { outputStream, onBytesWritten ->
                httpClient.requestSuspend(url, outputStream, requestHeaders, onBytesWritten)
            }
            // Success is judged on this second response.
            return if (HttpStatus.isSuccess(downloadResponse.status)) {
                DownloadResult.Success(destinationFile)
            } else {
                TypedHelper.downloadFailed(downloadResponse)
            }
        } else {
            // Reports completion without a second request and returns the file as it stands.
            onProgress(
                ProgressInfo(
                    fileTotalSize,
                    fileTotalSize,
                )
            )
            return DownloadResult.Success(destinationFile)
        }
    }

    // Opens the file on the IO dispatcher, appending when a download is resumed.
    private suspend fun <T> File.withProgressFileOutputStream(
        startPosition: Long,
        onProgress: suspend (downloadedBytes: Long) -> Unit,
        block: suspend (output: OutputStream, onProgress: suspend (downloadedBytes: Long) -> Unit) -> T,
    ): T = withContext(dispatchersProvider.io) {
        // Append mode follows startPosition, matching the Range header, which is sent only when
        // startPosition is above zero. use closes the stream after block, also when it throws.
        FileOutputStream(this@withProgressFileOutputStream, startPosition > 0L).use { output ->
            block(output, onProgress)
        }
    }
}
