package unnamed

/**
 * The purchase flows' access to activity results (the billing services take it; the
 * implementation is ActivityRepositoryImpl).
 */
interface ActivityRepository
