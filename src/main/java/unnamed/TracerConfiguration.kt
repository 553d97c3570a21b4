package unnamed

/** The native tracing settings the service locator is created with; no caller reads a member yet. */
class TracerConfiguration
