package unnamed

/** The screen side of the rate-us dialog flow (the base RateUsFragment is one). */
interface RateUsView
