package unnamed

/** The outcome of a UIS authentication request (SuccessResult4 with the token, UisErrorResult2, ...). */
interface AuthResult
