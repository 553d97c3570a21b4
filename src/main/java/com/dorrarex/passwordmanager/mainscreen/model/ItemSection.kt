/*
 * Lists the main screen's sections, each with a string resource for its title and a drawable for
 * its icon. Declaration order sets each constant's ordinal, so inserting a constant mid-list
 * shifts every later ordinal, including Favorites'. Two constants share the same resources, so
 * title and icon alone cannot tell them apart.
 */
package com.dorrarex.passwordmanager.mainscreen.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorrarex.passwordmanager.R

enum class ItemSection(
    @StringRes
    val titleRes: Int,
    @DrawableRes
    val iconRes: Int
) {
    All(R.string.menu_all, R.drawable.ic_category_white),
    WebAccounts(R.string.menu_web_accounts, R.drawable.ic_web_account),
    AppAccounts(R.string.menu_app_accounts, R.drawable.ic_app_account),
    SimpleAccounts(R.string.menu_simple_accounts, R.drawable.ic_simple_account),
    BankCards(R.string.menu_bank_cards, R.drawable.ic_bank),
    Files(R.string.menu_files, R.drawable.ic_file),
    Addresses(R.string.menu_addresses, R.drawable.ic_address),
    Notes(R.string.menu_notes, R.drawable.ic_note),
    OneTimePasswordCodes(R.string.menu_one_time_password_codes, R.drawable.ic_otp),
    Passkeys(R.string.menu_passkeys, R.drawable.ic_passkey),
    Groups(R.string.menu_groups, R.drawable.ic_group),
    /**
     * Reuses All's title and icon, so anything that shows only these draws it exactly like All.
     */
    Unsupported(R.string.menu_all, R.drawable.ic_category_white),
    Favorites(R.string.menu_favorites, R.drawable.ic_favorite_star)
    ;
}
