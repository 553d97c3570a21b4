package com.dorrarex.kpm.gui.controls;

/**
 * Control's mode: normal, actions shown, actions-dragging and fling scrolling
 */
public enum BaseSlideControl$ControlState {
    /** Actions are not visible */
    NORMAL,

    /** User drags to the left to open actions */
    TRACKING_LEFT,

    /** Actions are shown */
    ACTIONS_SHOWN,

    /** User drags to the right to close actions */
    TRACKING_RIGHT,

    /** Fling animation is playing */
    FLINGING
}
