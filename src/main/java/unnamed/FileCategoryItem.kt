package unnamed

/** One row of the files list: a category, a section, an entity type, a scroll position or a set of items. */
interface FileCategoryItem
