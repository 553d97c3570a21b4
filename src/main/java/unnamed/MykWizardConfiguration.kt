package unnamed

/**
 * The look of the auth wizard the app hands ComponentsMykAuthDiConnectionModule as a function
 * (ModuleFactory kind 5 builds it from the app's colours, strings and clock); the auth screens and
 * factories take it from the container.
 */
interface MykWizardConfiguration
