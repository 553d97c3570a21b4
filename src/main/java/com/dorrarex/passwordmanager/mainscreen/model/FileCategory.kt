/*
 * Pairs each document category with two string resources: one for its display name and one for the
 * text shown when that category has no files.
 */
package com.dorrarex.passwordmanager.mainscreen.model

import androidx.annotation.StringRes
import com.dorrarex.passwordmanager.R

enum class FileCategory(
    @StringRes
    val nameRes: Int,
    @StringRes
    val emptyTitleRes: Int
) {
    /**
     * All is declared first, so its ordinal is 0; Other is last.
     */
    All(R.string.documents_all, R.string.files_empty_all),
    DriverLicense(R.string.documents_driving_licence, R.string.files_empty_driving_licences),
    Passport(R.string.documents_passport, R.string.files_empty_passport),
    BankCard(R.string.documents_bank_card, R.string.files_empty_bank_cards),
    Insurance(R.string.documents_insurance, R.string.files_empty_insurance),
    Contract(R.string.documents_contract, R.string.files_empty_contracts),
    Other(R.string.documents_other, R.string.files_empty_other)
}
