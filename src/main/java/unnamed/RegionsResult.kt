package unnamed

/** The outcome of a regions request (RegionsSuccess with the regions). */
interface RegionsResult
