/*
 * Auto-start permission states; the activities in this program treat only ALLOW as granted.
 */
package com.dorrarex.passwordmanager.platformspecific.autostart;

public enum IAutoStartManager$AutoStartState {
    UNKNOWN,
    DENY,
    ALLOW
}
