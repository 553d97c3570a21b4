package unnamed

import io.reactivex.functions.Consumer

/**
 * Success steps of the unlock screen's vault open, by kind. Kind 28 is the step between the open
 * and the notification update (KpmEnterCodeActivity.onSecretReceived); its body is not in the
 * decompiled code, so the result passes on untouched.
 */
class ResultMapper(private val kind: Int) : Consumer<Any?> {
    override fun accept(result: Any?) {
        when (kind) {
            28 -> {}
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
