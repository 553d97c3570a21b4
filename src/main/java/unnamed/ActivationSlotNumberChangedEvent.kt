package unnamed

/** The XMPP channel's news that a licence's occupied activation slots changed (ActivationEventListener.activationFlow). */
data class ActivationSlotNumberChangedEvent(
    val licenseId: String,
    val numberOfOccupiedSlots: Int,
    val activationSlotNumberVersion: Long,
)
