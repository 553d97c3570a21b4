package unnamed

/** A MykConnectWrapper listener set's element type: told when the account owner id changes (the wrapper hands it to MykConnectRepositoryImpl). */
interface RegistrationListener
