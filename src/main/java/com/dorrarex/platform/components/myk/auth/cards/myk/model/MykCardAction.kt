package com.dorrarex.platform.components.myk.auth.cards.myk.model

/**
 * The card offers only these two actions.
 */
enum class MykCardAction {
    ManageAccount, DeleteAccount
}
