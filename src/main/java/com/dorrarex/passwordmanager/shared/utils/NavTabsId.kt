/*
 * Each tab constant carries a fixed lowercase string id, held in navId.
 */
package com.dorrarex.passwordmanager.shared.utils

enum class NavTabsId(val navId: String) {
    ENTRY_LIST("entries"),
    SUBSCRIPTION("subscription"),
    INSTRUMENTS("instruments"),
    SEARCH("search"),
    SETTINGS("settings")
}
