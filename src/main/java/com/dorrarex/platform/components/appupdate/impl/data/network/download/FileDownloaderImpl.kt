package com.dorrarex.platform.components.appupdate.impl.data.network.download

import unnamed.DispatchersProvider
import unnamed.DownloadResult
import unnamed.ErrorWithCause
import unnamed.FileDownloader
import unnamed.Headers
import unnamed.HttpClientFactory
import unnamed.ProgressInfo
import unnamed.downloadFailure
import unnamed.isSuccess
import unnamed.requestSuspend

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.concurrent.CancellationException

import kotlinx.coroutines.withContext

internal class FileDownloaderImpl(
    private val httpClientFactory: HttpClientFactory,
    private val dispatchersProvider: DispatchersProvider,
) : FileDownloader {
    override suspend fun downloadFile(
        url: String,
        file: File,
        onProgress: suspend (progress: ProgressInfo) -> Unit
    ): DownloadResult {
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
        val httpClient = httpClientFactory.createInsecure()
        val response = httpClient.requestSuspend(url)
        if (!response.status.isSuccess()) return response.downloadFailure()
        val responseHeaders = response.headers
        fun containsFileTotalSizeHeader() = responseHeaders["Content-Length"] != null
        fun getFileTotalSizeByHeader() = responseHeaders["Content-Length"]?.toLong()
        fun supportsRangeDownload() =
            "bytes".equals(responseHeaders["Accept-Ranges"], true)

        val fileTotalSize: Long = if (containsFileTotalSizeHeader()) getFileTotalSizeByHeader()!! else 0L

        if (fileTotalSize == 0L) return ErrorWithCause("Zero length file at $url", null)

        val destinationFile = file.takeIf { !it.exists() || !it.isDirectory } ?: run {
            val fileName = url.substringAfterLast("/")
            File(file, fileName)
        }

        val isServerSupportRangeDownload = supportsRangeDownload()
        val alreadyDownloadedBytes = if (destinationFile.exists()) destinationFile.length().coerceAtLeast(0L) else 0L
        val needDownloadFullFile = !isServerSupportRangeDownload || (alreadyDownloadedBytes < fileTotalSize)
        if (needDownloadFullFile) {
            val startPosition = if (isServerSupportRangeDownload) alreadyDownloadedBytes else 0L
            val requestHeaders = if (
                isServerSupportRangeDownload &&
                alreadyDownloadedBytes > 0L
            ) {
                val bytesRange = "bytes=$alreadyDownloadedBytes-"
                Headers.of("Range", bytesRange)
            } else Headers.Empty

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
                httpClient.requestSuspend(url, outputStream, onBytesWritten) {
                    headers {
                        appendAll(requestHeaders)
                    }
                }
            }
            return if (downloadResponse.status.isSuccess()) {
                DownloadResult.Success(destinationFile)
            } else {
                downloadResponse.downloadFailure()
            }
        } else {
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
        FileOutputStream(this@withProgressFileOutputStream, startPosition > 0L).use { output ->
            block(output, onProgress)
        }
    }
}
