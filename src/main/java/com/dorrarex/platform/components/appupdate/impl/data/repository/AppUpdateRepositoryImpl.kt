package com.dorrarex.platform.components.appupdate.impl.data.repository

import com.dorrarex.platform.components.appupdate.impl.data.model.ApkDownloadInfo
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo

import unnamed.AppUpdateEndpoint
import unnamed.AppUpdateRepository
import unnamed.HttpClientFactory
import unnamed.Logger
import unnamed.isSuccess
import unnamed.requestSuspend

import java.io.IOException

internal class AppUpdateRepositoryImpl(
    private val appUpdateEndpoint: AppUpdateEndpoint,
    private val provider: HttpClientFactory,
) : AppUpdateRepository {

    override suspend fun getApkDownloadInfo(url: String): Result<ApkDownloadInfo> {
        return runCatching {
            val httpClient = provider.createInsecure()
            val response = httpClient.requestSuspend(url)
            if (!response.status.isSuccess()) {
                throw IOException("Failed to get download info with code: ${response.status}")
            }
            val responseHeaders = response.headers

            val contentType: String? = responseHeaders["Content-Type"]
            check(
                "application/vnd.android.package-archive".equals(contentType, true) ||
                    "application/octet-stream".equals(contentType, true)
            ) { "Url Content-Type should be application/vnd.android.package-archive, but was $contentType" }

            val contentLenght: Long = requireNotNull(responseHeaders["Content-Length"]).toLong()

            val lastModified: String = requireNotNull(responseHeaders["Last-Modified"] ?: responseHeaders["Date"])

            ApkDownloadInfo(
                downloadLink = url,
                apkSize = contentLenght,
                lastModified = lastModified,
            )
        }.onSuccess { response ->
            Logger.info("Loaded apk download info: $response")
        }.onFailure { error ->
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
            Logger.error("Failed to get update info")
        }
    }
}
