package unnamed

import com.dorrarex.platform.components.ksn.statistics.domain.KsnQ2Service

class TypeTokenHolder() : TypeHolder<KsnQ2Service>() {
	/**
	 * The kind argument is ignored.
	 */
	constructor(kind: Int) : this()
}
