package unnamed

/** What the Facebook sign-in reports its outcome to (FacebookAuthViewModel). */
interface SsoResultListener
