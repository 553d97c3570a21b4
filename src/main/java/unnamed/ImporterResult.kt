package unnamed

/** What adding one picked image gives (ImageAddResult), as ImportDocumentProcessAllImage1 reads it. */
interface ImporterResult
