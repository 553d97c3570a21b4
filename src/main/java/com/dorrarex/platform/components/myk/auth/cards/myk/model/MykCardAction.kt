/*
 * Defines the two view-item actions a card can raise: managing the account or deleting it.
 */
package com.dorrarex.platform.components.myk.auth.cards.myk.model

import unnamed.ViewItemAction

enum class MykCardAction : ViewItemAction {
    ManageAccount, DeleteAccount
}
