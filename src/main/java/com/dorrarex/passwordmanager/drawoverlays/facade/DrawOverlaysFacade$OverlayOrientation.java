/*
 * Overlay orientation choices: portrait, landscape, or following the sensor.
 */
package com.dorrarex.passwordmanager.drawoverlays.facade;

public enum DrawOverlaysFacade$OverlayOrientation {
    PORTRAIT, LANDSCAPE, SENSOR
}
