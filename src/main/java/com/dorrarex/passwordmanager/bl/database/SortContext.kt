/*
 * Lists the account categories a view can show as SortContext.ViewType. The declaration order
 * fixes each constant's ordinal.
 */
package com.dorrarex.passwordmanager.bl.database

class SortContext {
    enum class ViewType {
        AllAccounts,
        SimpleAccounts,
        WebAccounts,
        AppAccounts,
        BankCards,
        Addresses,
        Images,
        SecureMemos,
        OneTimePasswordCodes,
        Passkeys,
        Favorites;

        companion object
    }
}
