/*
 * Plain stand-in for the Kodein compose module (org.kodein.di:kodein-di-framework-compose), which
 * no registry serves for this Kodein version: only the members the app calls.
 */
package org.kodein.di.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import org.kodein.di.DI

/** Makes di the container that localDI() returns inside content. */
@Composable
fun withDI(di: DI, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalDI provides di) {
        content()
    }
}
