package unnamed

/** Yandex sign-in states (YandexState) besides YandexError, UisErrorResult and UisTokenSuccess2. */
object YandexIdle : YandexState

/** The Yandex SDK sign-in was launched (SsoActivity: onYandexSignInStarted). */
object YandexStarted : YandexState

object YandexConnecting : YandexState
