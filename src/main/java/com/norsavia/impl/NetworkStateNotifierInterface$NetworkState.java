package com.norsavia.impl;

public enum NetworkStateNotifierInterface$NetworkState
{
    Disconnected,
    ConnectedMobile,
    ConnectedWIFI;
    
    /**
     * The ordinal is the index, so reordering or inserting constants changes the returned values.
     */
    public int getNativeIndex() {
        return this.ordinal();
    }
}
