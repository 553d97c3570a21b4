/*
 * Pairs an integer level with a message built only when invoked.
 */
package unnamed

class LeveledMessage(
    val level: Int,
    val message: () -> String
)
