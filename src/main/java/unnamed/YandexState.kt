package unnamed

/** The outcome of a Yandex sign-in: a UIS token (UisTokenSuccess2) or an error (YandexError, UisErrorResult). */
interface YandexState
