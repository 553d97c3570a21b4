package unnamed

/** The activity-scoped app state binding MainActivity is injected with; the code calls nothing on it. */
class AppStateManager
