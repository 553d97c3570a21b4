package unnamed

/** How many devices a licence on the account is activated on, of how many it allows. */
data class LicenseLimitations2(val activationsCount: Int, val activationsLimit: Int?)
