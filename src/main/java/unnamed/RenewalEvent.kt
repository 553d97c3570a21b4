package unnamed

/** An event of the renewal web page: a form submitted (SubmitRenewalRequest2), an SSL error to decide (HandleRenewalSslError2). */
interface RenewalEvent
