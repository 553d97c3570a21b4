package com.dorrarex.passwordmanager.shared.utils;

/**
 * Class for wrapping common network-oriented states enum
 */
public class NetworkStateProvider
{

    public enum NetworkState
    {
        /**
         * DISCONNECTED is the only constant without a connection type.
         */
        DISCONNECTED, WIFI, MOBILE
    }

}
