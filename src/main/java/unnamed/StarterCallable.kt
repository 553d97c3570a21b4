package unnamed

import com.dorrarex.passwordmanager.starter.AppState
import java.util.concurrent.Callable

/** Kind 2 is the start task: it runs the start work and yields the state it reached. */
class StarterCallable(private val starter: Starter, private val kind: Int) : Callable<Any> {
    override fun call(): Any {
        starter.start()
        return AppState.Ready
    }
}
