package unnamed

/**
 * Carries a YandexErrorType2 as a sign-in intent.
 */
data class NewYandexState(
    val state: YandexErrorType2
) : SignInIntent
