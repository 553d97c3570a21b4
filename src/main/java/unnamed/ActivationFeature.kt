package unnamed

/**
 * The activation feature: what builds its store and its success and error dialogs.
 */
interface ActivationFeature
