package unnamed

/** What adding one picked PDF gives (PdfAddResult), as ImportDocumentProcessAllPdf1 reads it. */
interface PdfImportResult
