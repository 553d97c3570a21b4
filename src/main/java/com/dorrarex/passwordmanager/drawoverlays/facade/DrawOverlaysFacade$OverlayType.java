/*
 * Two overlay kinds handled by the facade: application and accessibility.
 */
package com.dorrarex.passwordmanager.drawoverlays.facade;

public enum DrawOverlaysFacade$OverlayType {
    APPLICATION, ACCESSIBILITY
}
