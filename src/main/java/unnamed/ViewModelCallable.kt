package unnamed

import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel
import java.util.concurrent.Callable

/**
 * Callables over the unlock screen's view model, by kind. Kind 26: whether the unlock screen shows
 * the enhanced-security notice (EnterCodeCallback kind 15): the vault's crypto info is outdated, so
 * this unlock moves it to the current encryption (DispatchingCallable kind 4 compares the flag before
 * and after the unlock).
 */
class ViewModelCallable(private val model: OpenDbViewModel, private val kind: Int) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        26 -> model.database.isCryptoInfoOutdated
        else -> throw IllegalArgumentException("kind $kind")
    }
}
