package unnamed

/** The navigation router binding MainActivity is injected with; the code calls nothing on it. */
class RouterHolder
