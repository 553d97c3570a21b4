package unnamed

/*
 * The app-update module's logging calls (AppStoreUpdaterInteractor, UpdateSheetExecutor,
 * DownloadApkWorker, MykLicenseRepositoryImpl), written to the app's Logger.
 */

fun log(message: String) = Logger.log(message)

fun logd(message: String) = Logger.d(message)

fun logWarning(message: String) = Logger.w(message)

fun logError(message: String) = Logger.e(message)
