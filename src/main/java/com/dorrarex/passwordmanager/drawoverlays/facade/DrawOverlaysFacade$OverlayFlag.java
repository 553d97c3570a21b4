/*
 * Three flags a draw-overlays facade caller can set on an overlay.
 */
package com.dorrarex.passwordmanager.drawoverlays.facade;

public enum DrawOverlaysFacade$OverlayFlag {
    RESIZED_WHEN_AN_INPUT_METHOD_SHOWN, REMOVE_THEN_SCREEN_LOCK_OR_OFF, NOT_FOCUSABLE
}
