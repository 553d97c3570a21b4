package unnamed

/** The XMPP channel's request to reactivate a licence (ActivationEventListener.reactivateFlow). */
data class MykReactivateLicenseEvent(
    val licenseId: String,
    val ticketSequenceId: String,
    val isAccountRegistrationRequired: Boolean,
)
