/*
 * Five list kinds the favorites manager works with, including Favorites.
 */
package com.dorrarex.passwordmanager.favorites;

public enum Kpm8FavoritesManager$ListType {
    WebAccounts, AppAccounts, Identities, Memos, Favorites
}
