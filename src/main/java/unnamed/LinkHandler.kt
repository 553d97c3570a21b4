package unnamed

/**
 * What the agreement screens hand the links the user taps in their texts to.
 */
interface LinkHandler
