package com.norsavia.impl;

/**
 * The network notifier's contract; it holds the network states the native side is told.
 */
public interface NetworkStateNotifierInterface {
    enum NetworkState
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
}
