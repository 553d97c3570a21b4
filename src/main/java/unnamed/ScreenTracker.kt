package unnamed

/** The activity-scoped screen tracking binding MainActivity is injected with; the code calls nothing on it. */
class ScreenTracker
