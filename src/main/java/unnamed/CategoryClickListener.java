package unnamed;

/**
 * Receives clicks on the password check's category cards (InsecureCategoryAdapter,
 * SecurityItemsListView; the categories screen's CategoriesRefreshListener implements it).
 */
public interface CategoryClickListener {
}
