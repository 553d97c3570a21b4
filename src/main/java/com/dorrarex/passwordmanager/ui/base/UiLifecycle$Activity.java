package com.dorrarex.passwordmanager.ui.base;

/**
 * Three activity states, with no states for start or resume.
 */
public enum UiLifecycle$Activity {
    /**
     * These states are used to mark Activity's life cycle
     */
    OnPause, OnStop, OnDestroy
}
