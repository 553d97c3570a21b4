package unnamed

/** The main screen list stopped scrolling; handled once list events settle. */
class ScrollSettledEvent : FileCategoryItem
