package unnamed

/** The outcome of a Yandex sign-in: a UIS token (YandexTokenReceived) or an error (YandexError, UisErrorResult). */
interface YandexState
