package unnamed

/**
 * Update-sheet states of a running download (Downloading, BackgroundDownloading): the sheet may be
 * closed from them, and progress changes between them are not animated as a new screen.
 */
interface DownloadProgressState : UpdateInfoProvider
