/*
 * Enumerates three account kinds: web, app and simple.
 */
package com.dorrarex.passwordmanager.domain.data.dao

enum class AccountType {
    Web, App, Simple
}
