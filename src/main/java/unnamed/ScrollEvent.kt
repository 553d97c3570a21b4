package unnamed

/** The main screen list scrolled; handled once list events settle. */
class ScrollEvent : FileCategoryItem
