package unnamed

/**
 * Handed to the licence interactor, which reads nothing from it.
 */
class SubscriptionStatusFactory
