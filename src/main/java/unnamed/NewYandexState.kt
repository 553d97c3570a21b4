package unnamed

/**
 * Carries a YandexState as a sign-in intent.
 */
data class NewYandexState(
    val state: YandexState
) : SignInIntent
