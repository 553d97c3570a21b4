/*
 * Names two keyboard events as enum constants: OPENED and CLOSED.
 */
package com.dorrarex.passwordmanager.ui.util

enum class KeyboardEvent {
    OPENED,
    CLOSED
}
