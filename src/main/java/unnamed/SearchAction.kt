package unnamed

/**
 * What the search screen is asked to do, such as search for the typed query (QueryInput).
 */
interface SearchAction : FileCategoryItem
