package unnamed

/** What adding one picked PDF gives (PdfAddResult), as PdfAddResultMapper reads it. */
interface PdfImportResult
