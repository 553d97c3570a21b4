package com.dorrarex.platform.components.appupdate.impl.data.network.download

import unnamed.ProgressInfo

/**
 * Represents a class that reports on downloaded file's progress.
 */
internal class ProgressReporter(
    private val actualFileSeekPosition: Long,
    private val contentLength: Long,
    private val onProgress: suspend (ProgressInfo) -> Unit
) : suspend (Long) -> Unit {

    /**
     * Reports on progress of a file download.
     *
     * @param count amount of bytes written to a file.
     */
    override suspend fun invoke(count: Long) {
        // Adds the resume offset so progress covers the whole file: an offset of 1000 plus 500
        // bytes written reports 1500 of contentLength.
        onProgress(ProgressInfo(actualFileSeekPosition + count, contentLength))
    }
}
