/*
 * Two result values, OK and FAILED, for the draw-overlays manager.
 */
package com.dorrarex.passwordmanager.drawoverlays;

public enum DrawOverlaysManager$Result {
    OK, FAILED
}
