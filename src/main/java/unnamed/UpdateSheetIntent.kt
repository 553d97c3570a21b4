package unnamed

/**
 * The update sheet's intents (UpdateSheetComponent.accept casts to this type); the executor's
 * executeIntent handles each one.
 */
interface UpdateSheetIntent

/** The confirmed exit from the cancel dialog: stops the download and closes the sheet. */
object CancelClick : UpdateSheetIntent

/** The main button of TimeToUpdate and of the error screens. */
object NextClick : UpdateSheetIntent

/** The dismiss of TimeToUpdate. */
object RemindLaterClick : UpdateSheetIntent

/** The install button of DownloadComplete. */
object InstallClick : UpdateSheetIntent

/** The download button of ReadyToDownload. */
object RetryDownloadClick : UpdateSheetIntent

/** Sent after the install permission screen returns. */
object InstallPermissionGranted : UpdateSheetIntent

/** Label: the sheet asks for the permission to install unknown apps. */
object RequestInstallPermission
