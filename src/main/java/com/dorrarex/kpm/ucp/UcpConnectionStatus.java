/*
 * Names the registration and connection states of the sync client.
 */
package com.dorrarex.kpm.ucp;

public enum UcpConnectionStatus {
    Unregistered,
    Registering,
    Registered,
    Connecting,
    Connected,
    Unregistering;
    
    /**
     * Codes 0 through 5 map in declaration order to all six constants. Any other code throws
     * IllegalArgumentException, so getConnectionStatus and the status callback fail on an unknown
     * code.
     */
    public static UcpConnectionStatus valueOf(int nativeValue) {
        switch (nativeValue) {
        case 0:
            return Unregistered;
            
        case 1:
            return Registering;
            
        case 2:
            return Registered;
            
        case 3:
            return Connecting;
            
        case 4:
            return Connected;
            
        case 5:
            return Unregistering;
            
        default:
            throw new IllegalArgumentException();
        }
    }
}
