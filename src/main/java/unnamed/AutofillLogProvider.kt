package unnamed

/** The logging implementation behind AutofillLogger: the platform log. */
class AutofillLogProvider
