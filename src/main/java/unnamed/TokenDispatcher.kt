/*
 * Sends each new token value to every consumer that the repository returns and skips repeats.
 * updateToken retries a compare-and-set, so only the thread that installs a changed value notifies
 * the consumers.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Класс, предназначенный для уведомления внешних сервисов о получении нового значения токена
 */
internal class TokenDispatcher(
    private val reportersLazy: EntityRepository
) {
    private val currentToken = AtomicReference<String?>()

    fun updateToken(token: String) {
        while (true) {
            val current = currentToken.get()
            if (current == token) {
                return
            }
            if (currentToken.compareAndSet(current, token)) {
                (reportersLazy.get() as Iterable<*>).forEach {
                    (it as StringConsumer).accept(token)
                }
                return
            }
        }
    }
}
