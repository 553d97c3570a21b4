package unnamed

/** A list divider's colour and its thickness in pixels (SeparatorItemDecoration). */
data class DividerParams(val color: Int, val thickness: Int)
