/*
 * Pairs each license tier with a fixed integer id; declaration order does not follow id order.
 */
package com.dorrarex.platform.components.myk.core.domain.models

enum class LicenseTier(val id: Int) {
    TierFree(230),
    TierBasic(232),
    TierStandard(234),
    TierPlus(236),
    TierKav(252),
    TierPremium(290),
    TierKscFree(262),
    TierKscPersonal(258),
    TierKscFamily(260),
    TierKis(254),
    TierKts(264),
    TierKsos(300);

    /**
     * Declared empty so that companion extension functions can be defined for it elsewhere.
     */
    companion object
}
