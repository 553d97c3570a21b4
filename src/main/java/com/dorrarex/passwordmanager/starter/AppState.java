/*
 * Startup states of the app; isReady is true only for Ready and false for null.
 */
package com.dorrarex.passwordmanager.starter;

public enum AppState {
    Ready,
    InitializingApp,
    Unavailable,
    Failed;

    public static boolean isReady(AppState state) {
        return state == Ready;
    }
}
