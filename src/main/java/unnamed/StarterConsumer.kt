package unnamed

import android.util.Log
import com.dorrarex.passwordmanager.starter.AppState
import io.reactivex.functions.Consumer

/**
 * The start task's callbacks: kind 0 marks the start as running when it is subscribed, kind 1
 * publishes the state it reached, kind 2 marks it failed and reports the error.
 */
class StarterConsumer(private val starter: Starter, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> starter.state.onNext(AppState.InitializingApp)
            1 -> starter.state.onNext(value as AppState)
            else -> {
                Log.e("Starter", "app start failed", value as Throwable)
                starter.state.onNext(AppState.Failed)
            }
        }
    }
}
