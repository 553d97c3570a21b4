package com.dorrarex.components.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.RequiresApi;

/**
 * Each constant holds a bitmask of AccessibilityEvent types its handler needs. The types are
 * combined with bitwise OR.
 */
public enum AccessibilityHandlerType {
    Url_Filter(getUrlFilterEventType()),
    App_Control(getAppControlEventTypes()),
    OverlapStatistics(AccessibilityEvent.TYPE_VIEW_CLICKED
            | AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED),

    /**
     * Shares the App_Control mask, so editing getAppControlEventTypes changes both constants.
     */
    Package_Utils(getAppControlEventTypes()),

    Protection_Defender(getProtectionDefenderEventType()),

    RateUs_Protection(
            AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                    | AccessibilityEvent.TYPE_VIEW_SCROLLED
                    | AccessibilityEvent.TYPE_VIEW_CLICKED
            ),

    Task_Reputation(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED),

    Force_Close(
            AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                    | AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
    ),
    All_Packages_Fake_Listener(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED),

    LockScreen_Defender(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED),

    App_Content_Filtering_Control(
            AccessibilityEvent.TYPE_VIEW_SCROLLED
                    | AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
                    | AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
    ),

    Protect_App_Switch_Monitor(
            AccessibilityEvent.TYPE_VIEW_CLICKED
                    | AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                    | AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
    ),

    User_Activity_Tooltip(
            AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                    | AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
    ),

    /**
     * TYPES_ALL_MASK subscribes this handler to every event type.
     */
    Accessibility_Service_Live_Event(AccessibilityEvent.TYPES_ALL_MASK);

    /**
     * Set once in the constructor and never changed afterwards.
     */
    private final int mEvents;
    AccessibilityHandlerType(final int events) {
        mEvents = events;
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private static int getUrlFilterEventType() {
        return AccessibilityEvent.TYPE_VIEW_FOCUSED
                | AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED
                | AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
                | AccessibilityEvent.TYPE_VIEW_SCROLLED
                | AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED
                | AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                | AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED;
    }

    /**
     * Window state changes plus window list changes. Also used by Package_Utils.
     */
    private static int getAppControlEventTypes() {
        return AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                | AccessibilityEvent.TYPE_WINDOWS_CHANGED;
    }

    private static int getProtectionDefenderEventType() {
        return AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                | AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
                | AccessibilityEvent.TYPE_VIEW_SCROLLED
                | AccessibilityEvent.TYPE_VIEW_FOCUSED
                | AccessibilityEvent.TYPE_VIEW_LONG_CLICKED
                | AccessibilityEvent.TYPE_VIEW_CLICKED;
    }

    /**
     * Test a single type with (getEvents() & type) != 0.
     */
    public int getEvents() {
        return mEvents;
    }
}
