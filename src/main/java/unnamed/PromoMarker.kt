package unnamed

/** The import state before any import action arrived (ImportDocumentViewModel starts with it); nothing is shown. */
class PromoMarker : LoadingResult()
