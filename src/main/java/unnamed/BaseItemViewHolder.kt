package unnamed

/** The list adapters and their helpers name the row holder base BaseItemViewHolder. */
typealias BaseItemViewHolder = BaseViewHolder
