package unnamed

/** An event of the renewal web page: a form submitted (SubmitRenewalRequest2), an SSL error to decide (HandleRenewalSslError2). */
interface RenewalEvent {
    /** The renewal screen is closed: the component reports the renewal as done. */
    object DefaultActivationAction : RenewalEvent
}
