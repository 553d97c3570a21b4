/*
 * Ignores its Unit argument entirely; INSTANCE is the single reusable no-op callback.
 */
package ru.rustore.sdk.appupdate

internal class UnitNoopAction : (Unit) -> Unit {
    override fun invoke(p: Unit) { }

    companion object {
        val INSTANCE = UnitNoopAction()
    }
}
