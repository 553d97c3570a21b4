/*
 * Holds the same three values as the appopsmanager State, but is a separate type in its own
 * package.
 */
package com.dorrarex.passwordmanager.platformspecific.xiaomi.permission.other

enum class State {
    UNKNOWN,
    ALLOW,
    DENY
}
