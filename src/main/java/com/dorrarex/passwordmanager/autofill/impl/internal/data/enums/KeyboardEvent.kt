/*
 * Enumerates the two keyboard events, OPENED and CLOSED.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.data.enums

enum class KeyboardEvent {
    OPENED,
    CLOSED,
}
