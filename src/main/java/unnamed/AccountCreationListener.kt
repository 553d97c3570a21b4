package unnamed

/** A MykConnectWrapper listener set's element type: told when the account starts accepting commands (the wrapper hands it to MykConnectRepositoryImpl). */
interface AccountCreationListener
