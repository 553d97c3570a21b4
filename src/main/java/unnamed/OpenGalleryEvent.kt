package unnamed

/** Asks the main screen to add an entry from the image gallery. */
object OpenGalleryEvent : FileCategoryItem
