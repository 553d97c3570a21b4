package unnamed

/**
 * Event carrying a loaded renewal form string, which may be null.
 */
data class RenewalFormLoaded(val renewalForm: String?) : ReceivedEvent
