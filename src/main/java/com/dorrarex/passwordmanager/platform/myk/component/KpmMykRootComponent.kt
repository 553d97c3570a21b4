package com.dorrarex.passwordmanager.platform.myk.component

/** The app's account wizard root (KpmMykRootComponentImpl): a stack of children, one per screen. */
interface KpmMykRootComponent {
    /** A child of the root's stack (KpmMykRootComponentImpl.child builds one per configuration). */
    interface Child
}
