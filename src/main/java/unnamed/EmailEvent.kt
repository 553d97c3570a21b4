package unnamed

/**
 * A message of the e-mail sign-up store: the title error to show, the region chosen.
 */
interface EmailEvent
