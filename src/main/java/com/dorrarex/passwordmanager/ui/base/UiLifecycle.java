package com.dorrarex.passwordmanager.ui.base;

/**
 * The lifecycle points at which an activity's or a fragment's subscriptions are disposed.
 */
public final class UiLifecycle {
    private UiLifecycle() {
    }

    /**
     * Three activity states, with no states for start or resume.
     */
    public enum Activity {
        /**
         * These states are used to mark Activity's life cycle
         */
        OnPause, OnStop, OnDestroy
    }

    /**
     * These states are used to mark Fragment's life cycle
     */
    public enum Fragment {
        /**
         * Adds OnDestroyView and OnDetach to the states used for activities.
         */
        OnPause, OnStop, OnDestroy, OnDestroyView, OnDetach
    }
}
