/*
 * Enumerates the six states a connection status can take.
 */
package com.dorrarex.platform.wrappers.myk.core.models

enum class MykConnectionStatusNative {
    Unregistered,
    Registering,
    Registered,
    Connecting,
    Connected,
    Unregistering
}
