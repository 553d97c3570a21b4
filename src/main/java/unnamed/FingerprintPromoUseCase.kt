package unnamed

/**
 * The fingerprint promo use case the promo view model is built with; the view model shows the
 * promo itself (toggleFingerprintPromo) and calls nothing on it.
 */
class FingerprintPromoUseCase
