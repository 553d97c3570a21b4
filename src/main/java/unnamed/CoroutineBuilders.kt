/*
 * Static factories that wrap a two-argument block, either in an IteratorSource2 or in a
 * CoroutineBlock.
 */
package unnamed

open class CoroutineBuilders() {
    /**
     * The Int is ignored; this constructor behaves like the no-argument one.
     */
    constructor(@Suppress("UNUSED_PARAMETER") variant: Int) : this()

    companion object {
        @JvmStatic
        fun iterator(block: Function2<Any?, Any?, Any?>): IteratorSource2 {
            return IteratorSource2(block)
        }

        @JvmStatic
        fun launchBlock(block: Function2<Any?, Any?, Any?>): CoroutineBlock {
            val coroutineBlock = CoroutineBlock(0)
            // The same block object is passed as both arguments, and it then stores the created
            // result.
            coroutineBlock.result = CoroutineBuilders2.createCoroutine(block, coroutineBlock, coroutineBlock)
            return coroutineBlock
        }
    }
}
