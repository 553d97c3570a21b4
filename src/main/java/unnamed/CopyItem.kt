package unnamed

/** One row of the copy dialog: the label shown and the value copied. */
class CopyItem(val label: String, val value: String)
