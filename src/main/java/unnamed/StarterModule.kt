package unnamed

import javax.inject.Provider

/** Hands out the one [Starter] of the startup graph. */
class StarterModule(@JvmField val starter: Provider<Starter>)
