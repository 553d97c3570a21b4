/*
 * Provides a suspend progress callback that accepts each ProgressInfo and ignores it.
 */
package com.dorrarex.platform.components.appupdate.impl.data.network.download

import unnamed.ProgressInfo

class DownloadFileProgressListener : suspend (ProgressInfo) -> Unit {
    override suspend operator fun invoke(value: ProgressInfo) {}
}
