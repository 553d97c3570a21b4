package unnamed

data class OwnerEmailSuccess(val ownerEmail: String) : OwnerEmailResult {
    /**
     * toString passes the email through UiUtils.maskedEmailToString instead of printing it raw.
     */
    override fun toString(): String {
        return "Success(ownerEmail=${UiUtils.maskedEmailToString(ownerEmail)})"
    }
}
