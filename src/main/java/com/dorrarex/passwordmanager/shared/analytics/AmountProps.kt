/*
 * Pairs entry types with their analytics names; EntityTypeNames wraps the builder in a lazy, so
 * the map is created once, on first access.
 */
package com.dorrarex.passwordmanager.shared.analytics

import com.dorrarex.passwordmanager.bl.model.metadata.EntityMetaType

private object AmountProps : () -> Map<EntityMetaType, String> {

    /**
     * Both one-time-password types share "authenticators", so there are nine keys but eight
     * distinct names.
     */
    override fun invoke() = mapOf(
        EntityMetaType.Address to "addresses",
        EntityMetaType.WebAccount to "websites",
        EntityMetaType.AppAccount to "apps",
        EntityMetaType.SimpleAccount to "others",
        EntityMetaType.BankCard to "bankcards",
        EntityMetaType.Document to "documents",
        EntityMetaType.SecureMemo to "notes",
        EntityMetaType.TimeBasedOneTimePassword to "authenticators",
        EntityMetaType.HmacBasedOneTimePassword to "authenticators",
    )
}

/** The analytics names of the entry types, read for the "<name>_amount" events. */
object EntityTypeNames {
    @JvmField
    val names: Lazy<Map<EntityMetaType, String>> = lazy(AmountProps)
}
