/*
 * Title screen effect carrying a nullable Int, compared by value as a data class.
 */
package unnamed

data class ShowTitleError(
    @JvmField val titleError: Int?
) : TitleScreenEffect
