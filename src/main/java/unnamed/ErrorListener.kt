package unnamed

/** A MykConnectWrapper listener set's element type: told when the account password changed (the wrapper hands it to MykConnectRepositoryImpl). */
interface ErrorListener
