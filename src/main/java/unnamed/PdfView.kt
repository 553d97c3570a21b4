package unnamed

/** The screen a document merge reports to (SelectDocumentsDialog). */
interface PdfView {
    /** The missing documents were downloaded (true) or not, in which case the merge stops. */
    fun showDownloadResult(success: Boolean)
}
