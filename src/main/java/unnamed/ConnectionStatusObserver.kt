package unnamed

/** A MykConnectWrapper listener set's element type: told when the account was deleted (the wrapper hands it to MykConnectRepositoryImpl). */
interface ConnectionStatusObserver
