/*
 * Connectivity state: none, mobile or Wi-Fi; the empty companion allows companion extensions.
 */
package com.dorrarex.platform.components.common.network.models

enum class NetworkState {
    Disconnected,
    ConnectedMobile,
    ConnectedWIFI;

    companion object
}
