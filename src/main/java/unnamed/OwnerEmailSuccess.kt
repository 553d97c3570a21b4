package unnamed

data class OwnerEmailSuccess(val ownerEmail: String) : OwnerEmailResult {
    /**
     * toString passes the email through maskedEmailToString instead of printing it raw.
     */
    override fun toString(): String {
        return "Success(ownerEmail=${ownerEmail.maskedEmailToString()})"
    }
}
