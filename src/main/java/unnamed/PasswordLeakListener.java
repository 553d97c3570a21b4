package unnamed;

/**
 * Receives the leaked-password card's check action (InsecureCategoryAdapter; the categories screen's
 * CategoriesRefreshListener implements it, ViewClickListener kind 8 carries the action out).
 */
public interface PasswordLeakListener {
}
