package unnamed

/** The main screen list moved to another page; handled once list events settle. */
class PageChangeEvent : FileCategoryItem
