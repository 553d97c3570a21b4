/*
 * Three states, with UNKNOWN kept apart from an explicit ALLOW or DENY.
 */
package com.dorrarex.passwordmanager.platformspecific.appopsmanager

enum class State {
    UNKNOWN,
    ALLOW,
    DENY
}
