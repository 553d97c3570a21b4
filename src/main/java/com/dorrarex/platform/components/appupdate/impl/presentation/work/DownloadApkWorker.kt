/*
 * Downloads an update APK in a WorkManager background job, checks it and returns its path and hash
 * as work output. enqueueDownloadWork starts a unique, network-constrained request that carries
 * the URL, the expected SHA-256 and a resume flag. doWork promotes the worker to a foreground
 * service, prepares the cache folder and calls downloadApk. The downloader reports through
 * reportProgress, which throttles updates to the work progress and the notification. A finished
 * file then goes through validateDownload, which deletes a rejected file and renames an accepted
 * one; runCatchingDownload turns every thrown error into a failure whose ERROR key says why.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.work

import android.text.format.Formatter
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import androidx.work.WorkerParameters
import androidx.work.WorkManager
import com.dorrarex.platform.components.appupdate.impl.R
import com.dorrarex.platform.components.appupdate.impl.presentation.notification.AppUpdateNotificationManager
import com.dorrarex.platform.components.appupdate.impl.presentation.receiver.CancelDownloadReceiver
import com.dorrarex.platform.components.common.logging.LogLevel
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import unnamed.AppEventsSink
import unnamed.AppUpdateConfiguration
import unnamed.DispatchersProvider
import unnamed.DownloadResult
import unnamed.ErrorWithCause
import unnamed.FileDownloader
import unnamed.isNotEmptyFile
import unnamed.NotificationHelper
import unnamed.PackageSignatureUtils
import unnamed.ProgressInfo
import unnamed.SignatureMismatchMessage
import unnamed.getArchiveAppVersion
import unnamed.getArchivePackageInfo
import unnamed.getOwnAppVersion
import unnamed.log
import unnamed.logError
import unnamed.logInfo
import unnamed.logWarning
import unnamed.HexEncoder

public class DownloadApkWorker(
    context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters), DIAware {

    public override val di: DI by closestDI(context)

    /**
     * Each dependency is resolved lazily from the closest Kodein container on first access, so
     * nothing is looked up until doWork or getForegroundInfo touches it.
     */
    private val downloader: FileDownloader by instance()
    private val configuration: AppUpdateConfiguration by instance()
    private val notificationFactory: NotificationHelper by instance()
    private val notificationManager: AppUpdateNotificationManager by instance()
    private val appUpdateAnalytics: AppEventsSink by instance()
    private val dispatchersProvider: DispatchersProvider by instance()

    /**
     * Byte count at the last progress report. Starting at Long.MIN_VALUE means the first callback
     * clears the 5% threshold, so the first progress update is always published; doWork resets it
     * at each start.
     */
    private var lastReportedBytes: Long = Long.MIN_VALUE

    public override suspend fun doWork(): ListenableWorker.Result =
        withContext(dispatchersProvider.io) {
            // Runs the download as a foreground service with the notification from
            // getForegroundInfo before any network or file work begins.
            setForeground(getForegroundInfo())

            val resumeDownload = inputData.getBoolean(ARG_RESUME_DOWNLOAD, false)

            logInfo("$TAG.doWork()")

            lastReportedBytes = Long.MIN_VALUE
            // A fresh download wipes the app_update folder first, while a resumed one keeps
            // whatever files are already there.
            val downloadDirectory = ensureDownloadDir(!resumeDownload)

            val sha256 = inputData.getString(ARG_APK_SHA256)

            val fileName =
                if (sha256.isNullOrBlank()) {
                    "app_update.tmp"
                } else {
                    // Uses the expected hash, capped at 64 characters (the length of a hex
                    // SHA-256), as the temporary file name, so a resumed download reuses the same
                    // name. Without a hash the fixed name app_update.tmp is used.
                    sha256.substring(0, min(sha256.length, 64))
                }

            val destinationFile = File(downloadDirectory, fileName)

            downloadApk(destinationFile)
        }

    public override suspend fun getForegroundInfo(): ForegroundInfo {
        // Builds the notification with the context and channel held by the injected helpers, not
        // the worker's own context.
        val context = notificationFactory.context
        val channelId = notificationManager.channelId

        val title = context.getString(R.string.platform__app_update__str_download_title)
        val text = context.getString(R.string.platform__app_update__str_download_starting)
        val actionTitle = context.getString(R.string.platform__app_update__str_action_cancel)

        val cancelIntent =
            Intent(context, CancelDownloadReceiver::class.java).apply {
                action = "com.dorrarex.platform.components.appupdate.ACTION_CANCEL"
            }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single broadcast PendingIntent.
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        val cancelPendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                cancelIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        val notification =
            NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setTicker(title)
                .setContentText(text)
                // Small icon of the download notification
                .setSmallIcon(2131231571)
                .setProgress(100, 0, false)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(true)
                .setSilent(true)
                .addAction(R.drawable.platform_app_update_cancel_icon, actionTitle, cancelPendingIntent)
                .build()

        // The notification is posted under id 777. The data-sync foreground service type must
        // match the type the service declares when the app targets Android 14 or later.
        return ForegroundInfo(777, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    private fun ensureDownloadDir(shouldCleanDir: Boolean): File {
        // Every download lives in the app_update folder under the configured cache directory;
        // validateDownload also calls this, with cleaning off, to locate the final file.
        val downloadDir = File(configuration.cacheDirectory, "app_update")

        if (shouldCleanDir && downloadDir.exists()) {
            downloadDir.deleteRecursively()
        }
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir
    }

    /**
     * Downloads the APK to [destinationFile] and, once it passes verification, moves it to "app_update.apk".
     * Failures are turned into a failed [ListenableWorker.Result] by [runCatchingDownload].
     */
    private suspend fun downloadApk(destinationFile: File): ListenableWorker.Result =
        runCatchingDownload(destinationFile) {
            val url = inputData.getString(ARG_APK_URL)
            // error() throws IllegalStateException, which reaches handleException and produces
            // ERROR_UNKNOWN.
            if (url.isNullOrBlank()) {
                error("Empty download url")
            }
            notificationManager.notificationManager.cancel(778)
            // Re-enables the notification manager, because the failure and cancellation handlers
            // set isEnabled to false.
            notificationManager.isEnabled = true

            // The downloader writes into destinationFile and calls reportProgress as bytes arrive.
            val downloadResult = downloader.downloadFile(url, destinationFile, ::reportProgress)

            when (downloadResult) {
                is DownloadResult.Success -> {
                    // A null result is thrown as IllegalStateException("ERROR_INTEGRITY").
                    // handleException matches that exact message to return ERROR_INTEGRITY, and it
                    // also deletes the temporary file if it still exists.
                    val validatedFile = validateDownload(destinationFile)
                        ?: error(ERROR_INTEGRITY)

                    val (apk, hash) = validatedFile
                    appUpdateAnalytics.logEvent("app_update_is_ready")
                    // Send "Update downloaded" notification
                    notificationManager.sendSuccessDownloadNotification(apk)

                    logInfo("$TAG::Download success: " + Formatter.formatFileSize(applicationContext, apk.length()))

                    val successResult =
                        Data.Builder()
                            .putString(RESULT_DOWNLOADED_APK, apk.absolutePath)
                            .putString(RESULT_DOWNLOADED_APK_HASH, hash)
                            .build()
                    // Callers read the final APK path and its lowercase-or-as-encoded hex hash
                    // from this output under the RESULT_ keys.
                    ListenableWorker.Result.success(successResult)
                }
                is ErrorWithCause -> {
                    logError("$TAG::Download error")
                    sendSomethingWentWrongNotificationIfhideProgressDialog()
                    // A failure that carries a cause is rethrown so runCatchingDownload can
                    // classify it: an IOException becomes ERROR_NO_SPACE or ERROR_NETWORK, and
                    // anything else becomes ERROR_UNKNOWN. Only a cause-less error falls through
                    // to the result below.
                    downloadResult.cause?.let { throw it }

                    appUpdateAnalytics.logEvent("app_update_error_other")

                    val errorResult =
                        Data.Builder()
                            .putString(ARG_ERROR, ERROR_UNKNOWN)
                            .build()
                    ListenableWorker.Result.failure(errorResult)
                }
            }
        }

    /**
     * Runs [block] and maps cancellation, I/O and any other errors to a failed result.
     */
    private suspend fun runCatchingDownload(
        file: File,
        block: suspend () -> ListenableWorker.Result,
    ): ListenableWorker.Result =
        coroutineScope {
            // Catch order matters. On the JVM, the coroutine CancellationException is this same
            // java.util.concurrent class, so cancellation must be caught before the catch-all
            // Throwable, and IOException must be caught before it too.
            try {
                block()
            } catch (e: CancellationException) {
                handleCancellation(e)
            } catch (e: IOException) {
                handleIOException(e)
            } catch (e: Throwable) {
                handleException(e, file)
            }
        }

    /**
     * Validates the downloaded file integrity, by checking its apk structure, package name, version
     * and signature.
     */
    private fun validateDownload(downloadedFile: File): Pair<File, String>? {
        // Checks run cheapest first and stop at the first failure: non-empty file, same package
        // name, version not lower than the installed one, optional checksum, then signing
        // certificates.
        val expectedSha256 = inputData.getString(ARG_APK_SHA256)

        // An empty or missing file is not deleted here, but handleException removes it after
        // downloadApk throws the integrity error.
        if (!isNotEmptyFile(downloadedFile)) {
            logIntegrityFailure { "Invalid file" }
            return null
        }

        val updatePackageName =
            runCatching {
                // An unreadable archive or a null package info becomes a null name, which then
                // fails the comparison below.
                requireNotNull(applicationContext.getArchivePackageInfo(downloadedFile)).packageName
            }.getOrNull()

        if (updatePackageName != applicationContext.packageName) {
            downloadedFile.delete()
            logIntegrityFailure { "$updatePackageName" }
            return null
        }

        val updateVersion = applicationContext.getArchiveAppVersion(downloadedFile).getOrNull()
        val currentVersion = applicationContext.getOwnAppVersion().getOrNull()

        // An unreadable update version always fails. An unknown installed version skips the
        // comparison, and an equal version passes, so reinstalling the same build is allowed.
        if (updateVersion == null || (currentVersion != null && updateVersion < currentVersion)) {
            downloadedFile.delete()
            logIntegrityFailure { "Invalid versions. Current: ($currentVersion), Update: ($updateVersion)" }
            return null
        }

        // Hashes the file in 8 KB chunks to keep memory flat. Any read error leaves checksum null,
        // which fails the check below whenever an expected hash was given.
        val checksum = runCatching {
            val md = MessageDigest.getInstance("SHA-256")
            FileInputStream(downloadedFile).use { fis ->
                val buffer = ByteArray(8192)
                var read: Int
                while (fis.read(buffer).also { read = it } != -1) {
                    md.update(buffer, 0, read)
                }
            }
            HexEncoder.toHex(md.digest())
        }.getOrNull()

        // The comparison runs only when a hash was supplied, and letter case is ignored. For
        // example, an expected "AB12…" matches a computed "ab12…".
        if (!expectedSha256.isNullOrBlank() && !expectedSha256.equals(checksum, ignoreCase = true)) {
            downloadedFile.delete()
            logIntegrityFailure { "Checksum mismatch" }
            return null
        }

        val packageManager = applicationContext.packageManager
        val appPackage = applicationContext.packageName

        val apkCertificates = PackageSignatureUtils.getApkSigningCertificates(
            packageManager,
            downloadedFile.getAbsolutePath(),
        )
        val appCertificates = PackageSignatureUtils.getPackageSigningCertificates(packageManager, appPackage)

        // The instance built with 0 is invoked and its result cast to Boolean to decide the check.
        // The instance built with 1 is handed to logIntegrityFailure as the message provider.
        val isSignatureValid = SignatureMismatchMessage(appCertificates, apkCertificates, 0).invoke() as Boolean
        if (!isSignatureValid) {
            downloadedFile.delete()
            logIntegrityFailure(SignatureMismatchMessage(appCertificates, apkCertificates, 1))
            return null
        }

        // ensureDownloadDir(false) only recreates the folder if it is missing, so the downloaded
        // file is never wiped before the move. If the rename fails, null is returned and the
        // download is reported as an integrity error; a null checksum is returned as an empty
        // hash.
        val updateFile = File(ensureDownloadDir(false), "app_update.apk")
        val isRenamed = downloadedFile.renameTo(updateFile)
        return if (isRenamed) updateFile to (checksum ?: "") else null
    }

    /**
     * Send progress notification and updates [setProgress] when downloaded more than 5% or if
     * download is complete.
     */
    private suspend fun reportProgress(progressInfo: ProgressInfo) {
        // Five percent of the total size is the reporting step. With totalSize 10,000,000 the step
        // is 500,000, so after a report at 600,000 the next one comes once bytesRead exceeds
        // 1,100,000, or when bytesRead equals the total.
        val deltaForUpdateProgress = (progressInfo.totalSize * 0.05).toLong()

        val isProgressChanged =
            progressInfo.bytesRead > (lastReportedBytes + deltaForUpdateProgress) ||
                progressInfo.bytesRead == progressInfo.totalSize

        if (!isProgressChanged) {
            return
        }

        lastReportedBytes = progressInfo.bytesRead

        val dataBuilder =
            Data.Builder()
                .putLong(PROGRESS_BYTES_LOADED, progressInfo.bytesRead)
                .putLong(PROGRESS_BYTES_TOTAL, progressInfo.totalSize)

        val progress = dataBuilder.build()

        // Publishes loaded and total byte counts under the PROGRESS_ keys, where observers of the
        // work can read them.
        setProgress(progress)

        notificationManager.sendDownloadNotification(progressInfo.bytesRead, progressInfo.totalSize)
    }

    /**
     * The message lambda runs only when the warning is built, so the second
     * SignatureMismatchMessage is invoked only on a mismatch.
     */
    private fun logIntegrityFailure(message: () -> Any?) {
        logWarning("$TAG::Failed apk integrity check:\n" + message())
    }

    /**
     * Handles cancellation of the download.
     */
    private suspend fun handleCancellation(e: CancellationException): ListenableWorker.Result {
        // Disables the notification manager before clearing its notifications. The download path
        // re-enables it on the next run.
        notificationManager.isEnabled = false
        notificationManager.cancel()
        logWarning("$TAG::Cancelled: ")
        appUpdateAnalytics.onAppUpdateCancelled()
        val outputData = Data.Builder().putString(ARG_ERROR, ERROR_CANCELLED).build()
        return ListenableWorker.Result.failure(outputData)
    }

    /**
     * Distinguishes a full device storage from other I/O (network) errors.
     */
    private suspend fun handleIOException(e: IOException): ListenableWorker.Result {
        notificationManager.isEnabled = false
        logError("$TAG::IOException: ")
        val message = e.message
        // A storage-full error is recognised only by "ENOSPC" in the exception message. Every
        // other IOException, including one with no message, is treated as a network failure.
        return if (message != null && message.contains("ENOSPC", ignoreCase = true)) {
            appUpdateAnalytics.logEvent("app_update_error_no_space_on_device")
            notificationManager.sendErrorNoSpaceNotification()
            val outputData = Data.Builder().putString(ARG_ERROR, "ERROR_NO_SPACE").build()
            ListenableWorker.Result.failure(outputData)
        } else {
            appUpdateAnalytics.logEvent("app_update_error_no_internet")
            // The original input data is handed to the network-error notification along with the
            // failure.
            notificationManager.sendNetworkErrorNotification(inputData)
            val outputData = Data.Builder().putString(ARG_ERROR, "ERROR_NETWORK").build()
            ListenableWorker.Result.failure(outputData)
        }
    }

    private suspend fun handleException(e: Throwable, file: File): ListenableWorker.Result {
        notificationManager.isEnabled = false
        sendSomethingWentWrongNotificationIfhideProgressDialog()
        logError("$TAG::Exception: ")
        // Removes the partial or rejected file so a later run does not reuse it.
        if (file.exists()) {
            file.delete()
        }

        appUpdateAnalytics.logEvent("app_update_error_other")

        // Only an exception whose message is exactly ERROR_INTEGRITY, as thrown by downloadApk,
        // maps to the integrity error; every other exception reports ERROR_UNKNOWN.
        return if (e.message == ERROR_INTEGRITY) {
            val outputData = Data.Builder().putString(ARG_ERROR, ERROR_INTEGRITY).build()
            ListenableWorker.Result.failure(outputData)
        } else {
            val errorData = Data.Builder().putString(ARG_ERROR, ERROR_UNKNOWN).build()
            ListenableWorker.Result.failure(errorData)
        }
    }

    /**
     * Clears the current notifications first, so the error notice replaces the progress
     * notification.
     */
    private suspend fun sendSomethingWentWrongNotificationIfhideProgressDialog() {
        notificationManager.cancel()
        notificationManager.sendSomethingWentWrongNotification()
    }

    public companion object {
        private val TAG = DownloadApkWorker::class.simpleName

        public const val PROGRESS_BYTES_LOADED: String = "PROGRESS_BYTES_LOADED"
        public const val PROGRESS_BYTES_TOTAL: String = "PROGRESS_BYTES_TOTAL"

        public const val ARG_RESUME_DOWNLOAD: String = "ARG_RESUME_DOWNLOAD"
        public const val ARG_APK_URL: String = "APK_URL"
        public const val ARG_APK_SHA256: String = "ARG_APK_SHA256"
        /**
         * Key for every failure reason in the output data. Its values are ERROR_CANCELLED,
         * ERROR_INTEGRITY, ERROR_UNKNOWN and the literal strings ERROR_NO_SPACE and ERROR_NETWORK.
         */
        public const val ARG_ERROR: String = "ERROR"
        public const val ERROR_INTEGRITY: String = "ERROR_INTEGRITY"

        public const val RESULT_DOWNLOADED_APK: String = "RESULT_DOWNLOADED_APK"
        public const val RESULT_DOWNLOADED_APK_HASH: String = "RESULT_DOWNLOADED_APK_HASH"
        public const val ERROR_CANCELLED: String = "ERROR_CANCELLED"
        public const val ERROR_UNKNOWN: String = "ERROR_UNKNOWN"

        /** The unique work name the download is enqueued, observed and cancelled under. */
        public const val DOWNLOAD_WORK_NAME: String = "PlatformAppUpdateDownloadWork"

        /**
         * Enqueues the APK download (UpdateSheetExecutor, RetryDownloadReceiver); REPLACE puts the
         * new request in place of any earlier one under the same name.
         */
        public fun enqueueDownloadWork(workManager: WorkManager, url: String, sha256: String, resumeDownload: Boolean) {
            // WorkManager holds the request until a network connection is available, then runs
            // doWork with these three inputs.
            val request = OneTimeWorkRequestBuilder<DownloadApkWorker>()
                .setInputData(
                    workDataOf(
                        ARG_APK_URL to url,
                        ARG_APK_SHA256 to sha256,
                        ARG_RESUME_DOWNLOAD to resumeDownload,
                    )
                )
                .setConstraints(Constraints(NetworkType.CONNECTED))
                .build()
            // Because of the unique name and the REPLACE policy, only one download request exists
            // at a time.
            workManager.enqueueUniqueWork(DOWNLOAD_WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
