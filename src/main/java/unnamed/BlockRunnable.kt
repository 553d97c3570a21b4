/*
 * Runnable that passes its no-argument block to a dispatch routine chosen by type; types 5, 6 and
 * any unknown type run the block directly on the calling thread.
 */
package unnamed

class BlockRunnable(
    val block: kotlin.jvm.functions.Function0<kotlin.Unit>,
    val type: Int
) : java.lang.Runnable {
    override fun run() {
        when (type) {
            1 -> androidx.compose.ui.platform.AndroidComposeView.`יִ`(block)
            3 -> androidx.compose.ui.viewinterop.AndroidViewHolder.難經本義(block)
            0 -> androidx.compose.ui.Actual_androidKt.難經本義(block)
            2 -> androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider.ᐟ(block)
            7 -> androidx.core.view.ViewKt.難經本義(block)
            // Type 4 wraps the block again as type 5 and queues it on a thread-pool executor, so
            // the block later runs directly on a pool thread.
            4 -> (ru.rustore.sdk.reactive.core.u96e3u7d93u672cu7fa9.`יִ`.value as java.util.concurrent.ThreadPoolExecutor).execute(BlockRunnable(block, 5))
            5, 6 -> block.invoke()
            else -> block.invoke()
        }
    }
}
