package com.dorrarex.passwordmanager.ui.base;

/**
 * These states are used to mark Fragment's life cycle
 */
public enum UiLifecycle$Fragment {
    /**
     * Adds OnDestroyView and OnDetach to the states used for activities.
     */
    OnPause, OnStop, OnDestroy, OnDestroyView, OnDetach
}
