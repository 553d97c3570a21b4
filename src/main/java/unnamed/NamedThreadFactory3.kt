/*
 * Every thread this factory creates gets the same fixed name and daemon flag.
 */
package unnamed

import java.util.concurrent.ThreadFactory

class NamedThreadFactory3(
    private val name: String, private val daemon: Boolean
) : ThreadFactory {

    override fun newThread(command: Runnable): Thread = Thread(command, name).apply {
        isDaemon = daemon
    }
}
