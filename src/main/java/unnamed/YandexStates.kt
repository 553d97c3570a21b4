package unnamed

/** Yandex sign-in states (YandexState) besides YandexError, UisErrorResult and YandexTokenReceived. */
object YandexIdle : YandexState

/** The Yandex SDK sign-in was launched (SsoActivity: onYandexSignInStarted). */
object YandexStarted : YandexState

object YandexConnecting : YandexState
