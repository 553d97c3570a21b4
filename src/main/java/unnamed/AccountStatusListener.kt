package unnamed

/** Hears the account status (an element of MykConnectWrapper's registration listeners: MykConnectRepositoryImpl). */
interface AccountStatusListener
