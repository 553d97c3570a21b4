package unnamed

import ru.rustore.sdk.reactive.backpressure.processor.u96e3u7d93u672cu7fa9

class ItemBufferPutter(delegate: ProcessorScope, config: ProcessorConfig, val kind: Int) : u96e3u7d93u672cu7fa9(delegate, config) {
    override fun ᐡ(buffer: ShowAllBinding, item: BufferedItem) {
        when(kind) {
            // kind 0 drops the new item
            0 -> {
            }
            // other kinds keep only the latest item
            else -> {
                // Clearing before adding leaves exactly one item, the newest, in the buffer.
                buffer.clear()
                buffer.add(item)
            }
        }
    }
}
