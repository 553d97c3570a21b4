/*
 * Three states a form control's data can be in, for notifications.
 */
package com.dorrarex.kpm.shared;

public enum EditUtils$FormControlDataStateNotifier$ControlDataState {
    NOT_INITED,
    INCORRECT,
    CORRECT
}
