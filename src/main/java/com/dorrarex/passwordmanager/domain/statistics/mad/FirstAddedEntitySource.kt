/*
 * Numeric sourceId for where the first entity came from, with None as 0.
 */
package com.dorrarex.passwordmanager.domain.statistics.mad

internal enum class FirstAddedEntitySource(val sourceId: Int) {
    None(0),
    ByUser(1),
    SaveOut(2),
    MainMenuImportFromBrowser(3),
    PromoImportFromBrowser(4),
    FromThirdPartyProduct(5),
    FromBackup(6),
}
