/*
 * Plain stand-in for the Kodein compose module (org.kodein.di:kodein-di-framework-compose), which
 * no registry serves for this Kodein version: only the members the app calls. LocalDI carries the
 * DI container down the composition; localDI() reads the nearest one.
 */
package org.kodein.di.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import org.kodein.di.DI

val LocalDI: ProvidableCompositionLocal<DI> = compositionLocalOf { error("No DI container provided: wrap the content in withDI") }

@Composable
fun localDI(): DI = LocalDI.current
