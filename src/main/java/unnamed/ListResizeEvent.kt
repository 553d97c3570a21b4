package unnamed

/** The main screen list changed size; handled once list events settle. */
class ListResizeEvent : FileCategoryItem
