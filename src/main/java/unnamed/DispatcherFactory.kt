package unnamed

/**
 * The app's navigation pair, from the one dispatcher the main component builds: kind 1 hands out
 * the bus that screens post their commands to, kind 0 the holder that the showing screen attaches
 * to (the bus's command buffer).
 */
class DispatcherFactory(private val dispatcher: TypedDispatcher, private val kind: Int) : Provider3 {
    override fun get(): Any? {
        val eventBus = (dispatcher.payload as TaggedHolder).target as EventBus2
        return when (kind) {
            0 -> eventBus.commandBuffer
            else -> eventBus
        }
    }
}
