package unnamed

/**
 * A child of the license renewal flow: the agreement step or the renewal activation, each holding
 * its component.
 */
interface RenewalAction
