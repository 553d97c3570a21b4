/*
 * Three values for the draw-overlays permission: UNKNOWN, DENY or ALLOWED.
 */
package com.dorrarex.passwordmanager.drawoverlays.impl.utils;

public enum DrawOverlaysPermissionWatcher$State {
    UNKNOWN, DENY, ALLOWED
}
