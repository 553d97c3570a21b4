/*
 * Assigns each entity kind a fixed typeId, 1 to 12, which addEntityStatistics sends to native
 * code.
 */
package com.dorrarex.passwordmanager.domain.statistics.mad

internal enum class EntityType(val typeId: Int) {
    WebAccount(1),
    BankCard(2),
    Address(3),
    SecureMemo(4),
    AppAccount(5),
    Document(6),
    Folder(7),
    SimpleAccount(8),
    OneTimePassword(9),
    Passkey(10),
    GenericFile(11),
    Unknown(12),
}
