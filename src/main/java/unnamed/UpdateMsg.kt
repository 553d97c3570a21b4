package unnamed

/** The update sheet store's messages (UpdateSheetExecutor dispatches them, Variant's reducer reads them). */
sealed interface UpdateMsg
