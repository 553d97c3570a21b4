package unnamed

/** The outcome of a UIS token request (UisTokenSuccess with the token). */
interface UisTokenResult
