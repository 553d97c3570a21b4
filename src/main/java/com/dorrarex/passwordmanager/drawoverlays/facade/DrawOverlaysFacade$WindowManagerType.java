/*
 * Picks which of two window managers is meant: MAIN or ACCESSIBILITY.
 */
package com.dorrarex.passwordmanager.drawoverlays.facade;

public enum DrawOverlaysFacade$WindowManagerType {
    MAIN, ACCESSIBILITY
}
