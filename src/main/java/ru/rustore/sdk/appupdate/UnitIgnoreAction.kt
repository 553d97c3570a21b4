/*
 * Accepts Unit and does nothing; INSTANCE provides one shared no-op success handler.
 */
package ru.rustore.sdk.appupdate

internal class UnitIgnoreAction : (Unit) -> Unit {
    override fun invoke(p: Unit) { }

    companion object {
        val INSTANCE = UnitIgnoreAction()
    }
}
