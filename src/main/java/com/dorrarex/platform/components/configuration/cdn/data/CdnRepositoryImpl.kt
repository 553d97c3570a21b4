/*
 * Downloads CDN-hosted configuration over HTTP: feature flags, per-country strings, a resources
 * version list and raw resource files. The three JSON fetches follow one pattern: a GET bounded by
 * a 20-second timeout, a status check, a Content-Length check, and then decoding with a lenient
 * Json. Each of these fetches reports its outcome through its own analytics event object. Results
 * come back as Result values rather than thrown exceptions. All four methods share one lazily
 * built HTTP client.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import com.dorrarex.platform.components.configuration.cdn.data.models.CdnFlagDto
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesVersionDto
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnStringDto
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnStringsDto
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.CdnRepository
import unnamed.CdnUpdateConfigReporter
import unnamed.ComponentsCdnConfiguration
import unnamed.CertificateHttpClientFactory
import unnamed.DiHolder
import unnamed.HttpStatus
import unnamed.InfoAnalyticsEvent
import unnamed.MutableHeaders
import unnamed.StringsAnalyticsEvent
import unnamed.appendPath

internal class CdnRepositoryImpl(
    private val configuration: ComponentsCdnConfiguration,
    private val analytics: Analytics,
    platformHttpClientFactory: DiHolder
) : CdnRepository {

    private companion object {
        private const val INITIAL_RETRY_COUNT = 0
        /**
         * Bounds each JSON GET; fetchRaw is not wrapped in it.
         */
        private val REQUEST_TIMEOUT = 20.toDuration(DurationUnit.SECONDS)
    }

    /**
     * Payload fields that the DTOs do not declare are skipped, so extra keys on the server side
     * don't become a SerializationException.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Built on the first request and reused after that; the factory argument is held only by this
     * lambda.
     */
    private val httpClient by lazy { CertificateHttpClientFactory.createClient(platformHttpClientFactory) }

    override suspend fun fetchStrings(): Result<CdnStringsDto> {
        // Takes the locale from the flow's first value, so country "DE" gives "de.json" and the
        // URL resourcesUrl + "strings/de.json", joined with no separator added.
        val country = configuration.localeProvider.first().country
        val fileName = country.lowercase(Locale.ROOT) + ".json"
        val url = configuration.resourcesUrl + "strings/" + fileName
        val analyticsEvent: AnalyticsEvent = StringsAnalyticsEvent
        val result: Result<List<CdnStringDto>> = try {
            val response = withTimeout(REQUEST_TIMEOUT) {
                httpClient.getForString(url, MutableHeaders(), Charsets.UTF_8)
            }
            val status = response.status

            if (HttpStatus.isSuccess(status)) {
                // OK is logged before the body is checked, so a 2xx response with an empty or
                // unparseable body also logs a second, error event.
                analyticsEvent.logOk(analytics)
                // A missing or zero Content-Length is treated as an empty response
                val contentLength = response.headers.getValues("Content-Length")?.firstOrNull()
                if (contentLength != null && contentLength.toLong() != 0L) {
                    Result.success(json.decodeFromString<List<CdnStringDto>>(response.body as String))
                } else {
                    analyticsEvent.logOpenError(analytics)
                    Result.failure(IllegalAccessError())
                }
            } else {
                analyticsEvent.logErrorWithCode(analytics, status)
                Result.failure(IllegalStateException(HttpStatus.getStatusMessage(status)))
            }
        } catch (error: Exception) {
            // Only I/O and parse errors are logged; other exceptions, such as a timeout or a
            // non-numeric Content-Length, are returned as a failure with no event.
            when (error) {
                is IOException -> {
                    analyticsEvent.logConnectError(analytics)
                }

                is SerializationException -> {
                    analyticsEvent.logParseError(analytics)
                }
            }
            Result.failure(error)
        }

        // Turns the list into a key-to-value map tagged with the country; on duplicate keys the
        // last entry wins, so [a→1, a→2] gives a→2, and failures pass through unchanged.
        return result.mapCatching { dto ->
            CdnStringsDto(
                country,
                dto.associate { it.key to it.value }
            )
        }
    }

    /**
     * Same request flow as fetchStrings, against configuration.url, returning the decoded flag
     * list as it is.
     */
    override suspend fun fetch(): Result<List<CdnFlagDto>> {
        val url = configuration.url
        val analyticsEvent: AnalyticsEvent = CdnUpdateConfigReporter

        return try {
            val response = withTimeout(REQUEST_TIMEOUT) {
                httpClient.getForString(url, MutableHeaders(), Charsets.UTF_8)
            }
            val status = response.status

            if (HttpStatus.isSuccess(status)) {
                analyticsEvent.logOk(analytics)
                val contentLength = response.headers.getValues("Content-Length")?.firstOrNull()
                if (contentLength != null && contentLength.toLong() != 0L) {
                    Result.success(json.decodeFromString<List<CdnFlagDto>>(response.body as String))
                } else {
                    analyticsEvent.logOpenError(analytics)
                    Result.failure(IllegalAccessError())
                }
            } else {
                analyticsEvent.logErrorWithCode(analytics, status)
                Result.failure(IllegalStateException(HttpStatus.getStatusMessage(status)))
            }
        } catch (error: Exception) {
            when (error) {
                is IOException -> {
                    analyticsEvent.logConnectError(analytics)
                }

                is SerializationException -> {
                    analyticsEvent.logParseError(analytics)
                }
            }
            Result.failure(error)
        }
    }

    /**
     * Streams a raw resource into workDirectory/raw/<id> and returns that file, and any exception,
     * including a rejected id, comes back as a failure; unlike the JSON fetches, it has no timeout
     * and logs no analytics.
     */
    override suspend fun fetchRaw(id: String): Result<File> = runCatching {
        val rawDir = File(configuration.workDirectory, "raw")
            .apply { if (!exists()) mkdirs() }
        val tempFile = File(rawDir, id)
        // After canonicalisation the id must resolve inside the raw directory, so an id like
        // "../x" fails here with IllegalArgumentException before any file is opened.
        require(tempFile.canonicalFile.toPath().startsWith(rawDir.canonicalFile.toPath())) {
            "Invalid resource id: $id"
        }

        // use closes the stream whether or not the request throws.
        FileOutputStream(tempFile).use { output ->
            httpClient.requestText(
                url = (configuration.resourcesUrl + "raw/" + id),
                outputStream = output
            )
        }
        tempFile
    }


    override suspend fun fetchResourcesVersion(): Result<List<CdnResourcesVersionDto>> {
        // appendPath joins the segment here, unlike the plain string concatenation used for the
        // other URLs.
        val url = appendPath(configuration.resourcesUrl, "info.json")
        val analyticsEvent: AnalyticsEvent = InfoAnalyticsEvent

        return try {
            val response = withTimeout(REQUEST_TIMEOUT) {
                httpClient.getForString(url, MutableHeaders(), Charsets.UTF_8)
            }
            val status = response.status

            if (HttpStatus.isSuccess(status)) {
                analyticsEvent.logOk(analytics)
                val contentLength = response.headers.getValues("Content-Length")?.firstOrNull()
                if (contentLength != null && contentLength.toLong() != 0L) {
                    Result.success(json.decodeFromString<List<CdnResourcesVersionDto>>(response.body as String))
                } else {
                    analyticsEvent.logOpenError(analytics)
                    Result.failure(IllegalAccessError())
                }
            } else {
                analyticsEvent.logErrorWithCode(analytics, status)
                Result.failure(IllegalStateException(HttpStatus.getStatusMessage(status)))
            }
        } catch (error: Exception) {
            when (error) {
                is IOException -> {
                    analyticsEvent.logConnectError(analytics)
                }

                is SerializationException -> {
                    analyticsEvent.logParseError(analytics)
                }
            }
            Result.failure(error)
        }
    }
}
