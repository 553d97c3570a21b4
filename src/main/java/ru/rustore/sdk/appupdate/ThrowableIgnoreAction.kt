/*
 * Swallows any Throwable; the shared INSTANCE acts as a no-op error handler.
 */
package ru.rustore.sdk.appupdate

internal class ThrowableIgnoreAction : (Throwable) -> Unit {
    override fun invoke(p: Throwable) { }

    companion object {
        val INSTANCE = ThrowableIgnoreAction()
    }
}
