package unnamed

/** The import view model's promo event; PurchasePromoCallback puts a fresh one in once it has handled it. */
class PromoEvent
