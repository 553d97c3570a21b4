package unnamed

import io.reactivex.Observable

/**
 * The vault's "has active entries" updates for the banners (ServiceProvider2 kind 4): each time
 * the DAO's entity list is READY, whether any entity in it is active.
 */
class DataUpdatesProvider(val updates: Observable<Any?>)
