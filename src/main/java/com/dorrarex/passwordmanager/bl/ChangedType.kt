/*
 * Enumerates the kinds of records a change can concern. A lazily built set in the companion marks
 * a fixed subset of them as entity types.
 */
package com.dorrarex.passwordmanager.bl

enum class ChangedType {
    EntityMetadataBase,
    EntityDataContent,
    Group,
    SecureMemo,
    Image,
    GenericFile,
    BankCard,
    Address,
    WebAccount,
    AppAccount,
    SimpleAccount,
    Login,
    HOTP,
    TOTP,
    Passkey,
    OneTimePasswordCommonData,
    RecentWebAccount,
    GeneratedPassword,
    SortUnit,
    Unknown,
    ;

    /**
     * True only for the thirteen constants in entityTypes. Metadata, content, OTP common data,
     * recent accounts, generated passwords, sort units and Unknown give false.
     */
    val isEntityType: Boolean
        get() = ChangedType.entityTypes.contains(this)

    companion object {
        private val entityTypes by lazy {
            setOf(
                Group,
                SecureMemo,
                Image,
                GenericFile,
                BankCard,
                Address,
                WebAccount,
                AppAccount,
                SimpleAccount,
                Login,
                HOTP,
                TOTP,
                Passkey,
            )
        }
    }
}
