package unnamed

/** Yandex sign-in states (YandexErrorType2) besides YandexError, UisErrorResult and UisTokenSuccess2. */
object YandexIdle : YandexErrorType2

/** The Yandex SDK sign-in was launched (SsoActivity: onYandexSignInStarted). */
object YandexStarted : YandexErrorType2

object YandexConnecting : YandexErrorType2
