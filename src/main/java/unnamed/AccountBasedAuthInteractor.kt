package unnamed

/**
 * Writes to technical support about a failed activation: the activation code (or what the request
 * came from) and the error number go into the support e-mail (MykTechnicalSupportInteractorImpl).
 * False when no app could take the e-mail.
 */
interface AccountBasedAuthInteractor {
    suspend fun send(requestSource: String, errorCode: Int): Boolean
}
