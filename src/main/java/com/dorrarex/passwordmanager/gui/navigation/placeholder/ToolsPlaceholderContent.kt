/*
 * Names the three tools as enum constants in a holder object.
 */
package com.dorrarex.passwordmanager.gui.navigation.placeholder

object ToolsPlaceholderContent {

    enum class ToolId {
        PassGen,
        PassCheck,
        ChromeImport
    }
}
