/*
 * Defines three status values, LOADED, SYNCED and FAILED, which carry no data.
 */
package com.dorrarex.passwordmanager.mainscreen.domain

enum class Status {
    LOADED,
    SYNCED,
    FAILED
}
