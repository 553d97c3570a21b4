package unnamed

/** What an activation-link check ends with (SimulationError carries a licensing result code). */
interface ResultCodeContract
