package com.dorrarex.passwordmanager.shared.utils

import unnamed.DispatcherHolder
import unnamed.MainDispatcherHolder
import unnamed.MainThreadDispatcher

private object MainDispatcher : () -> MainThreadDispatcher {
    override operator fun invoke(): MainThreadDispatcher {
        // The dispatcher holder is touched before the main dispatcher is read.
        DispatcherHolder.defaultDispatcher
        // The value read above is discarded; it only makes DispatcherHolder initialize before this
        // read.
        return MainDispatcherHolder.dispatcher
    }
}
