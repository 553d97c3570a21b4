package com.dorrarex.platform.components.appupdate.impl.data.network.download

import com.dorrarex.platform.components.common.commonjdk.io.SuspendProgressListener
import java.io.File
import java.io.OutputStream
import java.io.RandomAccessFile
import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineDispatchers
import unnamed.CountingOutputStream
import unnamed.ForwardingOutputStream

/**
 * Represents a class that tracks the progress of a file download and writes data to a specified file.
 */
internal class ProgressFileWriter<T>(
    private val outputFile: File,
    private val seekPosition: Long,
    private val dispatchers: CoroutineDispatchers,
    private val onProgress: suspend (Long) -> Unit,
    private val block: suspend (OutputStream) -> T
) : suspend (CoroutineScope) -> T {

    /**
     * Downloads the file, tracks the progress and writes the downloaded data to the [outputFile].
     *
     * @param scope The coroutine scope in which the operation is executed.
     * @return the result of [block].
     */
    override suspend fun invoke(scope: CoroutineScope): T {
        // "rw" creates the file if it is missing and keeps existing bytes, so a resumed download
        // does not truncate earlier data.
        return RandomAccessFile(outputFile, "rw").use { file ->
            // seek already downloaded file length
            if (seekPosition > 0) {
                // With seekPosition 0 writing starts at the file's beginning and overwrites in
                // place.
                file.seek(seekPosition)
            }

            // Progress callbacks run through the listener with dispatchers.dispatcher rather than
            // directly from the write path.
            val listener = SuspendProgressListener(dispatchers.dispatcher, onProgress)
            // The counting stream closes before the file, and the result of block is returned
            // after both have closed.
            CountingOutputStream(
                ForwardingOutputStream(file), listener
            ).use { progressStream ->
                block.invoke(progressStream)
            }
        }
    }
}
