package unnamed

/**
 * An event that ends or changes the course of a wizard.
 */
interface WizardEvent
