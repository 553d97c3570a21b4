package unnamed

/** What adding one picked image gives (ImageAddResult), as ImageAddResultMapper reads it. */
interface ImporterResult
