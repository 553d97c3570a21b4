package unnamed

/** What an activation-link check ends with (SimulationError carries a licensing result code). */
interface ResultCodeContract {

    /** The code is valid but its license is not account-based. */
    object NotAccountBased : ResultCodeContract

    /** The link carries a well-formed e-mail, but no license owner is known for the code. */
    object InvalidEmail : ResultCodeContract

    /** A request failed for want of a connection. */
    object NoConnectionError : ResultCodeContract

    /** Any other failure. */
    object GeneralError : ResultCodeContract
}
