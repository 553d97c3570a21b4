/*
 * Fetches app update data and wraps each outcome in a Result, logging success and failure while
 * letting coroutine cancellation escape as a thrown exception. getApkDownloadInfo requests the APK
 * URL without pinned certificates and builds ApkDownloadInfo from the response headers.
 * getLatestUpdateInfo delegates to the endpoint.
 */
package com.dorrarex.platform.components.appupdate.impl.data.repository

import com.dorrarex.platform.components.appupdate.impl.data.model.ApkDownloadInfo
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo

import unnamed.AppUpdateEndpoint
import unnamed.AppUpdateRepository
import unnamed.CertificateHttpClientFactory
import unnamed.DiHolder
import unnamed.HttpStatus
import unnamed.Logger

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

internal class AppUpdateRepositoryImpl(
    private val appUpdateEndpoint: AppUpdateEndpoint,
    private val provider: DiHolder,
) : AppUpdateRepository {

    override suspend fun getApkDownloadInfo(url: String): Result<ApkDownloadInfo> {
        return runCatching {
            val httpClient = CertificateHttpClientFactory.createClient(provider, certificateCollectionTypes = emptySet())
            val response = httpClient.requestSuspend(url)
            // A non-success status becomes an IOException captured by runCatching, so callers
            // receive a failed Result rather than a throw.
            if (!HttpStatus.isSuccess(response.status)) {
                throw IOException("Failed to get download info with code: ${response.status}")
            }
            val responseHeaders = response.headers

            val contentType: String? = responseHeaders.getFirst("Content-Type")
            // The comparison ignores case. A missing header matches neither type and fails the
            // check with IllegalStateException.
            check(
                "application/vnd.android.package-archive".equals(contentType, true) ||
                    "application/octet-stream".equals(contentType, true)
            ) { "Url Content-Type should be application/vnd.android.package-archive, but was $contentType" }

            // A missing header throws IllegalArgumentException, and a non-numeric one throws
            // NumberFormatException; both end up in the failed Result.
            val contentLenght: Long = requireNotNull(responseHeaders.getFirst("Content-Length")).toLong()

            // Falls back to the Date header when Last-Modified is absent; with neither header, the
            // call fails.
            val lastModified: String = requireNotNull(responseHeaders.getFirst("Last-Modified") ?: responseHeaders.getFirst("Date"))

            ApkDownloadInfo(
                url = url,
                size = contentLenght,
                date = lastModified,
            )
        }.onSuccess { response ->
            Logger.info("Loaded apk download info: $response")
        }.onFailure { error ->
            if (error is CancellationException) throw error
            Logger.error("Failed to get apk download info")
        }
    }

    override suspend fun getLatestUpdateInfo(): Result<UpdateInfo> {
        return runCatching {
            Logger.info("Checking for update...")
            appUpdateEndpoint.getLatestUpdateInfo()
        }.onSuccess { response ->
            Logger.info("Loaded update info: $response")
        }.onFailure { error ->
            if (error is CancellationException) throw error
            Logger.error("Failed to get update info")
        }
    }
}
