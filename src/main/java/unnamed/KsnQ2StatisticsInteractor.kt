package unnamed

/** Sends the Q2 statistics through KSN when they are switched on. */
interface KsnQ2StatisticsInteractor {
    suspend fun sendKsnQ2(): Boolean
}
