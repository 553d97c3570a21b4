package unnamed

/** The buy button of the header was pressed: the main screen view model opens the sale screen. */
object OpenSaleEvent : FileCategoryItem
