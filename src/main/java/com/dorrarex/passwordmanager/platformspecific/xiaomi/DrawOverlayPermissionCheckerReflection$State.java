/*
 * Overlay permission state; unlike the auto-start enum, ALLOW precedes DENY here, so ordinals
 * differ.
 */
package com.dorrarex.passwordmanager.platformspecific.xiaomi;

public enum DrawOverlayPermissionCheckerReflection$State {
    UNKNOWN,
    ALLOW,
    DENY
}
