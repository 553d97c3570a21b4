package unnamed

import android.content.Context

class ContextHolder2(
    @JvmField val context: Context
) {
    /**
     * The lambda is bound to this holder, so it can read context.
     */
    @JvmField
    val lazyValue: LazyValue = kotlin.u96e3u7d93u672cu7fa9.`יִ`(ReceiverLambda(this, 15))
}
