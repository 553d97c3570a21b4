package unnamed

/** Held by HttpHeaderValidator; the checks themselves are HttpHeaderValidator.validateName. */
class HttpHeaderRules
