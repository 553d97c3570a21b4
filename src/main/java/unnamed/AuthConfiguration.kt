package unnamed

/** The auth feature flags handed to the sessions; no caller reads a member of it yet. */
class AuthConfiguration
