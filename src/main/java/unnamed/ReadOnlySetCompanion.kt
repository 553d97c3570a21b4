package unnamed

/**
 * A sealed interface whose only member is an empty companion object.
 */
sealed interface ReadOnlySetCompanion {
    companion object
}
