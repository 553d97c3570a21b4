package unnamed

/**
 * The auto sign-in screen in DefaultAutoLoginComponent's stack: it has no child component (the
 * decompiled component names it AutoLoginState, the name of the screen's UI state).
 */
object AutoLoginScreenChild
