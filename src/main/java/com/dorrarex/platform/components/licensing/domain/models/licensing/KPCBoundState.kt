package com.dorrarex.platform.components.licensing.domain.models.licensing

/**
 * Status of the license bound to the account.
 */
enum class KPCBoundState {
    /**
     * License was never bound to the account.
     */
    NeverBeenBound,
    /**
     * License is bound to the account.
     */
    Bound,
    /**
     * License is unbound from the account.
     */
    Unbound
}
