/*
 * A TypeReference2 subclass bound to KsnLinService; both constructors call the same super
 * constructor and ignore the Int.
 */
package unnamed

import com.dorrarex.platform.components.ksn.statistics.domain.lin.KsnLinService

class KsnStatisticsObserver : TypeReference2<KsnLinService> {
    constructor() : super()

    constructor(i: Int) : super()
}
