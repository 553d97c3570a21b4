package unnamed

/** A MykConnectWrapper listener set's element type: told when the service was removed from the portal (the wrapper hands it to MykConnectRepositoryImpl). */
interface DisposableListener
