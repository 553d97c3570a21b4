/*
 * Gives each app filling action a fixed numeric actionId.
 */
package com.dorrarex.passwordmanager.domain.statistics.mad

internal enum class AppFillingActions(val actionId: Int) {
    Show(1),
    Fill(2),
    Copy(3),
}
