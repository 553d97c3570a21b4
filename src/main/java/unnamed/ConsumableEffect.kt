package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** A one-shot UI effect: [state] is set once it has been consumed (LambdaSwitch2 kind 22 lets it pass only while unset). */
open class ConsumableEffect {
    val state: AtomicBoolean = AtomicBoolean(false)
}
